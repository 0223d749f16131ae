package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

/**
 * 余额明细: the balance statement with its filter sheet. No request serves the statement, so the
 * list stays empty and shows its empty view.
 */
public class BalanceSheetActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title_right;
    View v_title_line;
    RecyclerView recy_sheet;
    TextView title;
    RelativeLayout rel_balance_kong;
    SmartRefreshLayout refreshLayout;
    private static final String[] FILTERS = {"全部", "收入", "支出"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_sheet;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("余额明细");
        tv_title_right.setText(FILTERS[0]);
        recy_sheet.setLayoutManager(new LinearLayoutManager(this));
        rel_balance_kong.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
    }

    public void back() {
        finish();
    }

    public void sheet() {
        new AlertDialog.Builder(this)
                .setItems(FILTERS, (dialog, which) -> {
                    dialog.dismiss();
                    tv_title_right.setText(FILTERS[which]);
                })
                .show();
    }
}
