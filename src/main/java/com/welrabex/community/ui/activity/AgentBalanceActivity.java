/*
 * Builds the agent balance screen. onCreate titles the screen, gives the detail list a vertical
 * layout and wires the pull-to-refresh. The public methods act as click targets: one closes the
 * screen, one opens WithdrawalActivity for a balance withdrawal, and the record row only shows a
 * not-yet-open toast.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * The agent's balance and its detail list, with the way to withdraw it. No request serves an
 * agent, so the list stays empty and a pull only ends the refresh.
 */
public class AgentBalanceActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    RecyclerView recy_detail_withdrawal;
    RelativeLayout rel_yue_tixian;
    RelativeLayout rel_tixian_jilu;
    TextView tv_agent_balance;
    SmartRefreshLayout refreshLayout;
    LinearLayout line_balance_kong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_balance;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after this call, so the base class must have set the
        // layout and bound them by then.
        super.onCreate(savedInstanceState);
        title.setText("账户余额");
        recy_detail_withdrawal.setLayoutManager(new LinearLayoutManager(this));
        // finishRefresh(0) ends the pull at once, with no delay.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.finishRefresh(0));
        // Load-more is switched off, so only a pull down reaches the listener.
        refreshLayout.setEnableLoadmore(false);
    }

    public void back() {
        finish();
    }

    public void yue_tixian() {
        startActivity(new Intent(this, WithdrawalActivity.class));
    }

    public void tixian_jilu() {
        ToastUtil.showShortToast("暂未开放");
    }
}
