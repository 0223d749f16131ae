/*
 * Withdraws from the shop's goods payment with the pay password and checks the result in several
 * places. These are the success screen's order number, the remaining goods payment on the server,
 * the withdrawal record and the payment details. An amount above what is available is refused, and
 * no screen starts.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;

public class CashWithdrawalActivityTest extends PointsTest {

    /**
     * Waits for the available amount of 58.50 before typing, so the amount check runs against the
     * loaded figure.
     */
    private CashWithdrawalActivity withdraw(String money) {
        signInWithPayPassword("13800000001");
        CashWithdrawalActivity activity = start(CashWithdrawalActivity.class, null);
        waitFor(() -> text(activity, R.id.tv_payment_goods).equals("可提现货款：58.50"));
        type(activity, R.id.edit_cash_money, money);
        click(activity, R.id.tv_cash_save);
        return activity;
    }

    /**
     * Reads a text view from the first row only.
     */
    private static String row(RecyclerView list, int id) {
        return ((TextView) GoodsScreens.row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void aWithdrawalLowersTheGoodsPaymentAndIsListed() {
        CashWithdrawalActivity activity = withdraw("50");
        typePayPassword("112233");
        Intent next = waitForNext(activity);
        String orderno = next.getStringExtra("orderno");
        assertEquals(WithdrawlSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("订单号：" + orderno, text(start(WithdrawlSuccessActivity.class, next), R.id.tv_orderno));
        // 58.50 minus the 50 withdrawn leaves 8.50 on the server.
        assertEquals("8.50", post("m=Shop&a=MyShop&user_token=" + token("13800000001")).getAsJsonObject("data").get("payment_goods").getAsString());

        RecyclerView records = start(WithdrawalsRecordActivity.class, null).findViewById(R.id.recy_ledger);
        waitFor(() -> GoodsScreens.count(records) == 1);
        assertEquals("订单号：" + orderno, row(records, R.id.tv_row_title));
        assertEquals("50.00", row(records, R.id.tv_row_value));
        RecyclerView details = start(PaymentDetailsActivity.class, null).findViewById(R.id.recy_ledger);
        // After the withdrawal the details list holds three rows, and the first shows the
        // withdrawal as -50.00.
        waitFor(() -> GoodsScreens.count(details) == 3);
        assertEquals("-50.00", row(details, R.id.tv_row_value));
    }

    @Test
    public void moreThanTheGoodsPaymentIsRefused() {
        // 58.51 is one cent over the 58.50 available.
        CashWithdrawalActivity activity = withdraw("58.51");
        waitForToast("提现金额不能大于可提现货款");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
