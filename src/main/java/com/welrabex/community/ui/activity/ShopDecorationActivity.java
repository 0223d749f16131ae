package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 店铺装修
 */
public class ShopDecorationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_decoration;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺装修");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
