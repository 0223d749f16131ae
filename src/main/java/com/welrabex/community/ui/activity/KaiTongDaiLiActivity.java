/*
 * Presents the merchant-opening screen. onCreate sets the header and a vertical layout manager but
 * attaches no adapter, so recyShopDetail stays empty. saoma_kt and direct_kt each open a screen,
 * while shop_kt only shows a 暂未开放 toast.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * Opening merchants: the quotas left, the merchants opened, and the ways to open one (by a QR
 * code the merchant scans, or directly). No request serves an agent, so the list stays empty.
 */
public class KaiTongDaiLiActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    RecyclerView recyShopDetail;
    TextView tvSurplusShopNum;
    TextView tvSurplusEnjoyShopNum;
    SmartRefreshLayout refreshLayout;
    LinearLayout line_agent_kong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_tong_dai_li;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("开通商家");
        recyShopDetail.setLayoutManager(new LinearLayoutManager(this));
        // A pull-down ends at once, with no delay, and loads nothing.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.finishRefresh(0));
        // Load-more is switched off, so only the pull-down gesture responds.
        refreshLayout.setEnableLoadmore(false);
    }

    public void back() {
        finish();
    }

    public void saoma_kt() {
        // Each call starts a new screen on top, and this one stays underneath.
        startActivity(new Intent(this, SaoMaKaiTongActivity.class));
    }

    public void direct_kt() {
        startActivity(new Intent(this, DirectKaiTongActivity.class));
    }

    public void shop_kt() {
        ToastUtil.showShortToast("暂未开放");
    }
}
