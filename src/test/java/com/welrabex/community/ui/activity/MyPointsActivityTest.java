/*
 * Tests the points screen for a signed-in account. open passes the real-name state as the trueName
 * extra and waits for the balance to load. The tests check the balances, rate and fee, the ledger
 * each detail row opens, and that the redeem row needs a real name. They also check that home
 * passes the server's real-name state on, and that the screen still loads without any extras.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyPointsActivityTest extends PointsTest {

    /**
     * A trueName of 1 lets the redeem rows open directly, while 0 makes the screen ask for a real
     * name first.
     */
    private MyPointsActivity open(int trueName) {
        signIn("13800000001");
        MyPointsActivity activity = start(MyPointsActivity.class, new Intent().putExtra("trueName", trueName));
        // 1000.00 is the first balance, so its arrival shows the screen's request has finished.
        waitFor(() -> "1000.00".equals(text(activity, R.id.tv_points_ty)));
        return activity;
    }

    @Test
    public void showsBothBalancesTheRateAndTheFee() {
        MyPointsActivity activity = open(1);
        assertEquals("500.00", text(activity, R.id.tv_points_xf));
        assertEquals("转换率0.5%", text(activity, R.id.tv_points_lv));
        // The rate and fee are shown as the server returns them, wrapped in the screen's fixed
        // text.
        assertEquals("（转换手续费1%)", text(activity, R.id.tv_points_fei));
    }

    @Test
    public void detailRowsOpenTheEntriesOfEachBalance() {
        MyPointsActivity activity = open(1);
        click(activity, R.id.line_tongying_integral);
        Intent next = waitForNext(activity);
        assertEquals("generalIntegralDetails", next.getStringExtra("class"));
        click(activity, R.id.line_xiaofei_integral);
        Intent consumption = waitForNext(activity);
        // The class extra names which ledger the details screen loads, one value for each balance.
        assertEquals("detailedConsumptionPoints", consumption.getStringExtra("class"));

        // A paid service fee shows as an entry of the consumption points.
        String sn = post("m=Shop&a=integralOrder&amount=30&user_token=" + token("13800000001")).getAsJsonObject("data").get("order_sn").getAsString();
        // Paying the fee order of 30 with payment method 1 should add one consumption entry, and
        // that entry is what the details list waits for.
        post("m=Home&a=toPay&payid=1&pay_password=112233&order_sn=" + sn + "&user_token=" + token("13800000001"));
        IntegralDetailsActivity details = start(IntegralDetailsActivity.class, consumption);
        RecyclerView list = details.findViewById(R.id.recy_integral_details);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void redeemingNeedsTheRealName() {
        MyPointsActivity named = open(1);
        click(named, R.id.line_integral_huigou);
        assertEquals(RepurchasePointsActivity.class.getName(), waitForNext(named).getComponent().getClassName());
        click(named, R.id.line_repurchase_record);
        assertEquals(RepurchaseRecordsActivity.class.getName(), waitForNext(named).getComponent().getClassName());
        click(named, R.id.line_integral_zhixiao);
        assertEquals(ZhiXiaoFenRunActivity.class.getName(), waitForNext(named).getComponent().getClassName());

        MyPointsActivity unnamed = open(0);
        click(unnamed, R.id.line_integral_huigou);
        // Without a real name, the redeem row shows a dialog, and its real-name button opens the
        // real-name screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_real_name).performClick();
        assertEquals(RealNameActivity.class.getName(), waitForNext(unnamed).getComponent().getClassName());
    }

    @Test
    public void homeAsksForTheRealNameOnlyWhenTheServerHasNone() {
        signIn("13800000002");
        MainActivity main = start(MainActivity.class, null);
        // is_set_paypwd is saved as "0" when home has handled its data, so waiting for it means
        // the home entries now carry the server's values.
        waitFor(() -> "0".equals(SPUtils.getString(AppContext.getContext(), "is_set_paypwd", "is_set_paypwd")));
        MyPointsActivity unnamed = start(MyPointsActivity.class, homeEntry(main, "我的红包"));
        click(unnamed, R.id.line_integral_huigou);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_real_name));

        // Marks the stored "lisi" account with real-name state 2, so the next home load passes 2
        // as trueName.
        server.store().byLogin("lisi").is_name_auth = 2;
        MainActivity again = start(MainActivity.class, null);
        // The new main screen loads asynchronously, so the test waits until its entry carries
        // trueName 2 before opening points.
        waitFor(() -> homeEntry(again, "我的红包").getIntExtra("trueName", 0) == 2);
        MyPointsActivity named = start(MyPointsActivity.class, homeEntry(again, "我的红包"));
        click(named, R.id.line_integral_huigou);
        assertEquals(RepurchasePointsActivity.class.getName(), waitForNext(named).getComponent().getClassName());
    }

    @Test
    public void opensWithoutExtras() {
        signIn("13800000001");
        // With no intent at all, the screen still reaches its loaded state.
        MyPointsActivity activity = start(MyPointsActivity.class, null);
        waitFor(() -> "1000.00".equals(text(activity, R.id.tv_points_ty)));
    }
}
