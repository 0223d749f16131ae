package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 库存券明细
 */
public class InventoryIntegralActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_integral;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("库存券明细");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
