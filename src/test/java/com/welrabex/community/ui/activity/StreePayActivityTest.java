/*
 * Exercises the payment screen against the stub server for a points purchase and for a goods
 * order. Helpers create the order on the server, open the screen with its order number, amount and
 * kind, and wait until the pay methods have loaded, so each test can pick a method and press pay.
 * Outcomes are checked on the device, through the next screen, a toast or a dialog, and on the
 * server, through the balance, the points and whether the order counts as paid.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StreePayActivityTest extends PointsTest {

    /**
     * Order number shared by the helpers and paid(); open() and the goods test set it before the
     * screen is built from it.
     */
    private String order;

    private StreePayActivity open() {
        signInWithPayPassword("13800000001");
        // A 50 points order; paying it from the seeded balance of 800.00 leaves the 750.00 checked
        // below.
        order = post("m=Shop&a=integralOrder&amount=50&user_token=" + token("13800000001")).getAsJsonObject("data").get("order_sn").getAsString();
        return open("PurchasePointsActivity", "50.0", "taxform");
    }

    private StreePayActivity open(String activiti, String money, String payType) {
        ActivityController<StreePayActivity> controller = Robolectric.buildActivity(StreePayActivity.class, new Intent()
                .putExtra("activiti", activiti).putExtra("order_sn", order).putExtra("money", money).putExtra("pay_type", payType));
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
        // The payment query reports status 0 for an unpaid order, so any other status counts as
        // paid.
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
    public void paysAGoodsOrderWithTheBalanceAndTheOwnerHasItToShip() {
        signInWithPayPassword("13800000001");
        // Two units of one sku at 29.90 each make the 59.80 the screen is opened with, and the
        // balance then drops from 800.00 to 740.20.
        order = post("m=SupplierOrder&a=createOrder&is_shop_car=0&user_token=" + token("13800000001") + "&goods_json="
                + enc("[{\"goods_id\":\"102\",\"sku_id\":\"1021\",\"sku_num\":\"2\",\"logistics_type\":\"1\"}]")).getAsJsonObject("data").get("order_sn").getAsString();
        StreePayActivity activity = open("TiJiaoDingDanActivity", "59.80", "goods");
        click(activity, R.id.tv_stree_gopay);
        typePayPassword("112233");
        assertEquals(WXPayEntryActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        assertEquals("740.20", post("m=Home&a=getPayment&order_sn=&user_token=" + token("13800000001")).getAsJsonObject("data").get("balance").getAsString());

        MerchantOrdersActivity orders = start(MerchantOrdersActivity.class, new Intent().putExtra("status", 1).putExtra("shop_id", "1"));
        ListView list = orders.findViewById(R.id.lv_orders);
        // The shop's list of orders waiting to ship holds two other orders, and this one lands
        // third, at position 2.
        waitFor(() -> list.getCount() == 3);
        assertEquals("赣南脐橙 5斤装  ¥59.80  待发货", list.getItemAtPosition(2));
        shadowOf(list).performItemClick(2);
        assertEquals("1008", shadowOf(orders).getNextStartedActivity().getStringExtra("order_id"));
    }

    @Test
    public void anEmptyOrderNumberIsRefused() {
        assertEquals("订单不存在", post("m=Home&a=toPay&payid=1&pay_password=112233&order_sn=&user_token=" + token("13800000001")).get("msg").getAsString());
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
        // Row 2 is the Alipay entry, and the button label then reads the method name followed by
        // the amount extra.
        clickRow(activity.findViewById(R.id.recy_pay), 2);
        assertEquals("支付宝¥50.0", text(activity, R.id.tv_stree_gopay));
        click(activity, R.id.tv_stree_gopay);
        waitForToast("支付失败");
        assertEquals(false, paid());
    }

    @Test
    public void weChatHandsTheRequestOnAndLeavesTheOrderUnpaid() {
        StreePayActivity activity = open();
        clickRow(activity.findViewById(R.id.recy_pay), 1);
        click(activity, R.id.tv_stree_gopay);
        waitFor(activity::isFinishing);
        assertEquals(false, paid());
    }

    @Test
    public void theGoodsPaymentDialogShowsTheMoneyItCharges() throws Exception {
        signInWithPayPassword("13800000001");
        // Every request gets this canned answer, so both loads of the pay methods see the same
        // balance and methods; row 1 is the shop method with payid 4.
        answerEveryRequest("{\"status\":0,\"data\":{\"balance\":\"800.00\",\"discount\":\"9\",\"options_money\":\"45.00\",\"pay_type\":["
                + "{\"code\":\"bal\",\"payid\":\"1\"},{\"code\":\"shop\",\"payid\":\"4\"}]}}");
        StreePayActivity activity = start(StreePayActivity.class, new Intent().putExtra("activiti", "TiJiaoDingDanActivity")
                .putExtra("order_sn", "1").putExtra("money", "50.00").putExtra("pay_type", "goods"));
        // Waiting for two answers covers the loads from onCreate and onResume, so a late answer
        // selecting the first method cannot undo the pick of row 1.
        waitFor(() -> gatewayAnswers.get() == 2);
        waitForGatewayAnswer();
        clickRow(activity.findViewById(R.id.recy_pay), 1);
        assertEquals("货款¥50.00", text(activity, R.id.tv_stree_gopay));
        click(activity, R.id.tv_stree_gopay);
        // The dialog must show the 50.00 passed in, not the 45.00 options_money or the discount of
        // 9 from the answer.
        assertEquals("50.00元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_money)).getText().toString());
    }
}
