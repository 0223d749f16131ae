package com.welrabex.community.ui.activity;

/**
 * 提现记录: the shop's goods-payment withdrawals (order number, amount, time) (Shop/withdrawalList, newest first), as PaymentDetailsActivity lists the goods payment.
 */
public class WithdrawalsRecordActivity extends PaymentDetailsActivity {

    @Override
    protected String ledgerTitle() {
        return "提现记录";
    }

    @Override
    protected String ledgerAction() {
        return "withdrawalList";
    }
}
