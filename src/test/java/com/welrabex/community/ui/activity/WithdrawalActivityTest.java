/*
 * Tests the withdrawal screen for an account without an agent, which gets a sign-in toast on
 * opening yet still computes the charge hint and checks for a bank card. It also tests the
 * add-card dialog's checks and its close button.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WithdrawalActivityTest extends PointsTest {

    @Test
    public void withoutAnAgentTheFormSaysSoAndStillWorks() {
        signIn("13800000001");
        WithdrawalActivity activity = start(WithdrawalActivity.class, null);
        waitForToast("请先登录");
        type(activity, R.id.edit_balance_money, "200");
        assertEquals(true, text(activity, R.id.tv_withdrawl_charge).startsWith("提现金额不能少于100元，提现将收取"));
        click(activity, R.id.rel_choice_bank_car);
        click(activity, R.id.tv_withdrawal_save);
        // Opening the card chooser selects nothing, so saving is refused for lack of a card.
        waitForToast("请选择银行卡");
    }

    @Test
    public void addBankCardShowsItsFormWhichChecksTheNumberThenTheBranch() {
        signIn("13800000001");
        WithdrawalActivity activity = start(WithdrawalActivity.class, null);
        click(activity, R.id.tv_withrawal_bank);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals(true, form.isShowing());
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_bankcar_number)).setText("6222020200112233445");
        // With a number filled in, the same submit moves on to the branch check, which shows that
        // the checks run in that order.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入开户支行", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_withdrawal_close).performClick();
        assertEquals(false, form.isShowing());
    }
}
