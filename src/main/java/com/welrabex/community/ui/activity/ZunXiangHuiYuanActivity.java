/*
 * Sets the title, makes the back arrow close the screen, and picks the state text from the
 * "is_super_merchant" extra.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 尊享会员："is_super_merchant" 为 "1" 时已是会员，否则未开通。
 */
public class ZunXiangHuiYuanActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zun_xiang_hui_yuan;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("尊享会员");
        // The state line below uses "1".equals, so a missing extra (null) reads as not a member.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_super_state)).setText("1".equals(getIntent().getStringExtra("is_super_merchant")) ? "您已是尊享会员" : "您还不是尊享会员");
    }
}
