/*
 * Covers the voucher purchase screen. The typed amount is quoted as the user types, saving creates
 * an order on the server and hands it to StreePayActivity, and the bank-transfer link opens the
 * offline transfer form.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welrabex.community.R;

import org.junit.Test;

public class PurchasePointsActivityTest extends PointsTest {

    @Test
    public void quotesTheVouchersThenCreatesTheOrderToPay() {
        signIn("13800000001");
        PurchasePointsActivity activity = start(PurchasePointsActivity.class, null);
        type(activity, R.id.edit_pur_price, "50");
        waitFor(() -> text(activity, R.id.tv_pur_text).equals("获得消费券50张（发放至商家用户账户），获得库存消费券50张"));
        click(activity, R.id.tv_pur_save);
        Intent pay = waitForNext(activity);
        assertEquals(StreePayActivity.class.getName(), pay.getComponent().getClassName());
        // The amount is passed on as a formatted double, so 50 arrives as "50.0".
        assertEquals("50.0", pay.getStringExtra("money"));
        assertEquals("taxform", pay.getStringExtra("pay_type"));
        // Querying by the passed order_sn, with the same account's token, shows the order exists
        // on the server, with status "0".
        assertEquals("0", post("m=Home&a=getPayment&order_sn=" + pay.getStringExtra("order_sn") + "&user_token=" + token("13800000001"))
                .get("status").getAsString());
    }

    @Test
    public void bankTransferOpensTheOfflineTransferForm() {
        signIn("13800000001");
        PurchasePointsActivity activity = start(PurchasePointsActivity.class, null);
        click(activity, R.id.tv_transfer_recharge);
        assertEquals(XianXiaZhuanZhangActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }
}
