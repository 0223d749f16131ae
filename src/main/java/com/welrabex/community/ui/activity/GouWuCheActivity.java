package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 购物车。
 */
public class GouWuCheActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gou_wu_che;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("购物车");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
