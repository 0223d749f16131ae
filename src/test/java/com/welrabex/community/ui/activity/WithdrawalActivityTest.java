package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import com.welrabex.community.R;

import org.junit.Test;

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
        waitForToast("请选择银行卡");
    }
}
