package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 店铺设置："type" 为是否赠送库存券（is_give_inventory，1 = 是）
 */
public class ShopSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺设置");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((CheckBox) findViewById(R.id.cb_give_inventory)).setChecked(getIntent().getIntExtra("type", 0) == 1);
    }
}
