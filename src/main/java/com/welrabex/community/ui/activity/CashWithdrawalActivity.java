package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 货款提现
 */
public class CashWithdrawalActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("货款提现");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
