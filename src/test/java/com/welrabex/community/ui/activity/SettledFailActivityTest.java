/*
 * Drives the settlement-result screen against the test server for two signed-in accounts, one
 * refused at audit and one passed. Each test signs in, starts the screen with a "number" extra or
 * with no intent at all, and then waits for the reply to fill in the title and choose which of the
 * two buttons shows. The refusal path goes on to the data screen and the passed path goes on to
 * the shop screen. The last test checks that a reply carrying only a status still shows the
 * refusal title.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.model.ExamineBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettledFailActivityTest extends ServerTest {

    @Test
    public void aRefusalShowsTheReasonAndOpensTheData() {
        signIn("13800000002");
        // "number" 0 is paired with the refused account. The reason text arrives later, so the
        // test waits for it instead of asserting at once.
        SettledFailActivity activity = start(SettledFailActivity.class, new Intent().putExtra("number", 0));
        TextView reason = activity.findViewById(R.id.tv_settfail_info);
        // contentEquals compares the CharSequence directly, so a non-String text such as a Spanned
        // still matches.
        waitFor(() -> "原因：营业执照照片不清晰".contentEquals(reason.getText()));
        assertEquals("很遗憾！入驻失败", ((TextView) activity.findViewById(R.id.tv_ruzhu_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fail_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_jihuo).getVisibility());
        // fail_info goes ahead only when TextDataUtil.isNotFastClick() lets it (500 ms after any other screen's click).
        Intent[] started = new Intent[1];
        // The condition clicks on each evaluation and stops only once the shadow has recorded a
        // started activity, so throttled clicks are simply repeated. started is a one-element
        // array because a lambda can assign only into an effectively final holder.
        waitFor(() -> {
            click(activity, R.id.tv_fail_info);
            return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        Intent next = started[0];
        assertEquals(RuZhuZiLiaoActivity.class.getName(), next.getComponent().getClassName());
        // The data screen is built from the captured intent alone, so what it shows depends only
        // on the extras the result screen put in, including the ExamineBean read back under
        // "CompanySettl".
        RuZhuZiLiaoActivity data = Robolectric.buildActivity(RuZhuZiLiaoActivity.class, next).setup().get();
        assertEquals("店铺名称：李四便利店", ((TextView) data.findViewById(R.id.tv_ruzhu_shop_name)).getText().toString());
        assertEquals("营业执照照片不清晰", ((ExamineBean) next.getSerializableExtra("CompanySettl")).getData().getShop_audit_remark());
    }

    @Test
    public void theHomeEntryShowsTheServersResult() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, null);
        // The home entry is looked up again until its "number" extra reads 1, and that same intent
        // then starts the result screen. This covers the intent exactly as the home screen builds
        // it.
        waitFor(() -> homeEntry(main, "入驻结果").getIntExtra("number", 0) == 1);
        SettledFailActivity activity = start(SettledFailActivity.class, homeEntry(main, "入驻结果"));
        waitFor(() -> "恭喜！入驻成功".contentEquals(((TextView) activity.findViewById(R.id.tv_ruzhu_title)).getText()));
    }

    @Test
    public void aPassedAuditActivatesIntoMyShop() {
        signIn("13800000001");
        // "number" 1 with the passed account: the activate button must turn visible and lead to
        // the shop screen.
        SettledFailActivity activity = start(SettledFailActivity.class, new Intent().putExtra("number", 1));
        View jihuo = activity.findViewById(R.id.tv_jihuo);
        waitFor(() -> jihuo.getVisibility() == View.VISIBLE);
        waitFor(() -> "恭喜！入驻成功".contentEquals(((TextView) activity.findViewById(R.id.tv_ruzhu_title)).getText()));
        click(activity, R.id.tv_jihuo);
        assertEquals(MyShopActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void aResultWithoutDataOrFlagStillShowsTheRefusal() throws Exception {
        signIn("13800000002");
        // Every request is now answered with a bare status, with no data and no flag.
        answerEveryRequest("{\"status\":0}");
        // A null intent means the screen gets no "number" extra at all.
        SettledFailActivity activity = start(SettledFailActivity.class, null);
        // The title check runs only after the canned reply has gone out.
        waitForGatewayAnswer();
        waitFor(() -> "很遗憾！入驻失败".contentEquals(((TextView) activity.findViewById(R.id.tv_ruzhu_title)).getText()));
    }
}
