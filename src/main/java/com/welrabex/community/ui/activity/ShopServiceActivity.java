package com.welrabex.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 店铺服务。
 */
public class ShopServiceActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShopServiceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_service;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺服务");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
