/*
 * Tests redeeming points to the bound bank card. It covers the pay-password dialog, the checks on
 * the pay password and on the minimum amount, being asked for a card when none is bound, and
 * editing the card after an SMS check. One test shows the home screen writing each account's
 * pay-password flag from the server.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RepurchasePointsActivityTest extends PointsTest {

    @Test
    public void redeemsPointsToTheBoundCard() {
        // The flag lets the save button open the pay dialog; the second test checks the same flow
        // with the flag taken from the server.
        signInWithPayPassword("13800000001");
        RepurchasePointsActivity activity = start(RepurchasePointsActivity.class, null);
        // The card label is loaded from the server; waiting for it makes sure the card is known
        // before saving.
        waitFor(() -> text(activity, R.id.tv_choice_num).equals("中国银行(2222)"));
        type(activity, R.id.edit_balance_money, "300");
        click(activity, R.id.tv_withdrawal_save);
        typePayPassword("112233");
        waitForToast("兑换成功！");
        // The starting balance of 1000.00 less the 300 redeemed.
        assertEquals("700.00", points("13800000001").get("general_points").getAsString());
    }

    @Test
    public void theHomeScreenKeepsTheServersPayPasswordSoItGoesStraightToThePayDialog() {
        signIn("13800000001");
        start(MainActivity.class, null);
        // The default value equals the key, so only a value written after the home screen loads
        // reads as "1".
        waitFor(() -> "1".equals(SPUtils.getString(AppContext.getContext(), "is_set_paypwd", "is_set_paypwd")));
        RepurchasePointsActivity activity = start(RepurchasePointsActivity.class, null);
        waitFor(() -> text(activity, R.id.tv_choice_num).equals("中国银行(2222)"));
        type(activity, R.id.edit_balance_money, "300");
        click(activity, R.id.tv_withdrawal_save);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.in_pay) != null);
        // No screen was started: with the server's flag, save went straight to the pay dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the next account on the phone has none: it does not inherit the flag
        signIn("13800000002");
        start(MainActivity.class, null);
        waitFor(() -> "0".equals(SPUtils.getString(AppContext.getContext(), "is_set_paypwd", "is_set_paypwd")));
    }

    @Test
    public void theServerChecksTheDesPasswordAndTheLimits() {
        signInWithPayPassword("13800000001");
        RepurchasePointsActivity activity = start(RepurchasePointsActivity.class, null);
        waitFor(() -> text(activity, R.id.tv_choice_num).equals("中国银行(2222)"));
        type(activity, R.id.edit_balance_money, "300");
        click(activity, R.id.tv_withdrawal_save);
        typePayPassword("000000");
        waitForToast("支付密码错误");
        type(activity, R.id.edit_balance_money, "50");
        click(activity, R.id.tv_withdrawal_save);
        typePayPassword("112233");
        // 50 is below the minimum of 100 per redemption named in the toast.
        waitForToast("单笔兑换数量不能少于100个");
        // Neither refused attempt took any points from the balance.
        assertEquals("1000.00", points("13800000001").get("general_points").getAsString());
    }

    @Test
    public void withoutACardItAsksToBindOne() {
        signInWithPayPassword("13800000002");
        RepurchasePointsActivity activity = start(RepurchasePointsActivity.class, null);
        // Once loaded, the hint shows the amount that can be redeemed; this account has 0.00.
        waitFor(() -> "可兑换数量：0.00".equals(String.valueOf(((EditText) activity.findViewById(R.id.edit_balance_money)).getHint())));
        type(activity, R.id.edit_balance_money, "100");
        click(activity, R.id.tv_withdrawal_save);
        assertEquals("bank", waitForNext(activity).getStringExtra("from"));
    }

    @Test
    public void editsTheCardAfterTheSmsCheck() {
        signInWithPayPassword("13800000001");
        RepurchasePointsActivity activity = start(RepurchasePointsActivity.class, null);
        waitFor(() -> text(activity, R.id.tv_choice_num).equals("中国银行(2222)"));
        click(activity, R.id.rel_choice_bank_car);
        Intent check = waitForNext(activity);
        assertEquals("bank_edit", check.getStringExtra("from"));
        String code = server.store().sendSms("13800000001", "paypwd");
        // The code is taken from the store and handed back as the check screen's result, so that
        // screen's UI is skipped.
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, new Intent().putExtra("code", code));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.edit_bankcar_number)).setText("6222000033334444");
        sheet.findViewById(R.id.tv_submit).performClick();
        waitForToast("操作成功！");
        // The submitted number is now the account's card on the server.
        assertEquals("6222000033334444", server.store().byLogin("13800000001").bank_number);
    }
}
