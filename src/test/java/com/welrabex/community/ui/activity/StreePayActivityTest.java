package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StreePayActivityTest extends PointsTest {

    private String order;

    private StreePayActivity open() {
        signInWithPayPassword("13800000001");
        order = post("m=Shop&a=integralOrder&amount=50&user_token=" + token("13800000001")).getAsJsonObject("data").get("order_sn").getAsString();
        ActivityController<StreePayActivity> controller = Robolectric.buildActivity(StreePayActivity.class, new Intent()
                .putExtra("activiti", "PurchasePointsActivity").putExtra("order_sn", order).putExtra("money", "50.0").putExtra("pay_type", "taxform"));
        StreePayActivity activity = controller.create().start().postCreate(null).get();
        // onCreate and onResume each load the pay methods, and each answer selects the first one:
        // let the first answer land before resuming, so a later pick is not reset.
        waitFor(() -> text(activity, R.id.tv_stree_gopay).startsWith("红包"));
        ((TextView) activity.findViewById(R.id.tv_stree_gopay)).setText("");
        controller.resume().visible();
        waitFor(() -> text(activity, R.id.tv_stree_gopay).startsWith("红包"));
        return activity;
    }

    private boolean paid() {
        return post("m=Home&a=getPayment&order_sn=" + order + "&user_token=" + token("13800000001")).get("status").getAsInt() != 0;
    }

    @Test
    public void paysFromTheBalanceWithThePayPassword() {
        StreePayActivity activity = open();
        click(activity, R.id.tv_stree_gopay);
        typePayPassword("112233");
        assertEquals(WXPayEntryActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        assertEquals("750.00", post("m=Home&a=getPayment&order_sn=&user_token=" + token("13800000001")).getAsJsonObject("data").get("balance").getAsString());
        assertEquals("550.00", points("13800000001").get("consumption_points").getAsString());
    }

    @Test
    public void aWrongPayPasswordLeavesTheOrderUnpaid() {
        StreePayActivity activity = open();
        click(activity, R.id.tv_stree_gopay);
        typePayPassword("000000");
        waitForToast("支付密码错误");
        assertEquals(false, paid());
    }

    @Test
    public void alipayAnswersUnpaid() {
        StreePayActivity activity = open();
        clickRow(activity.findViewById(R.id.recy_pay), 2);
        assertEquals("支付宝¥50.0", text(activity, R.id.tv_stree_gopay));
        click(activity, R.id.tv_stree_gopay);
        waitForToast("支付失败");
        assertEquals(false, paid());
    }

    @Test
    public void weChatHandsTheRequestOnAndLeavesTheOrderUnpaid() {
        StreePayActivity activity = open();
        clickRow((RecyclerView) activity.findViewById(R.id.recy_pay), 1);
        click(activity, R.id.tv_stree_gopay);
        waitFor(activity::isFinishing);
        assertEquals(false, paid());
    }
}
