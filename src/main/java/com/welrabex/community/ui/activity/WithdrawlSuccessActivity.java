/*
 * Shows the withdrawal order number from the intent and offers three exits. Two of them simply
 * finish; the third starts CashWithdrawalActivity and then finishes.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/** 提现成功 after a goods-payment withdrawal: its order number ("orderno" extra); back, or withdraw again. */
public class WithdrawlSuccessActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_orderno;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawl_success;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("提现成功");
        String orderno = getIntent().getStringExtra("orderno");
        // A missing orderno extra shows the label with nothing after it, rather than the word
        // null.
        tv_orderno.setText("订单号：" + (orderno == null ? "" : orderno));
    }

    public void banck() {
        finish();
    }

    public void tv_back_fhgzt() {
        finish();
    }

    public void tv_back_jxtx() {
        startActivity(new Intent(this, CashWithdrawalActivity.class));
        // Finishing after the start replaces this screen, so going back from the new withdrawal
        // does not return here.
        finish();
    }
}
