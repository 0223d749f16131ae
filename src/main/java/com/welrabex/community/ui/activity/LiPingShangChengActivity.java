/*
 * Runs the shared goods list from GoodsListActivity on this screen's RecyclerView and refresh
 * layout, with keywords taken from the top search box. No emptyView, order or columns are set, so
 * those keep the parent's defaults.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

/**
 * 礼品商城：可搜索、分页的商品列表（Goods/goodsList，关键词来自顶部搜索框）。
 */
public class LiPingShangChengActivity extends GoodsListActivity {
    ImageView ivBack;
    TextView title;
    TextView tvTitleRight;
    RecyclerView recy_lipin;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rel_top_search;
    EditText edit_top_search;
    TextView tv_top_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_li_ping_shang_cheng;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("礼品商城");
        tvTitleRight.setText("教程");
        // initList also loads page 1 at once, with the empty default keywords, before any search
        // is typed.
        initList(recy_lipin, refreshLayout);
    }

    public void back() {
        finish();
    }

    /** Searches the mall for the words typed above, from page 1. */
    public void top_search() {
        // The trimmed text is used, so an entry of only spaces searches with empty keywords; page
        // returns to 1 so the reply replaces the current rows.
        keywords = edit_top_search.getText().toString().trim();
        page = 1;
        initData();
    }

    public void right_jiaocheng() {
        new AlertDialog.Builder(this)
                .setTitle("教程")
                .setMessage("在上方输入商品名称搜索，点商品查看详情，下拉刷新，上拉加载更多。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
