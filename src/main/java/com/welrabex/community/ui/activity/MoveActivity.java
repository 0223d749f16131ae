/*
 * Shows the activity goods page on top of GoodsListActivity, which owns order, columns, page,
 * emptyView, initList and initData. onCreate points emptyView at the empty layout and hands the
 * recycler and refresh layout to initList. Each sort tab goes through sort, which recolors the
 * tabs, writes order and columns, resets page to 1 and reloads.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 活动商品：GIF 头图下的商品列表（Goods/goodsList），综合/销量/价格/上新四种排序，下拉刷新、上拉加载。
 */
public class MoveActivity extends GoodsListActivity {
    ImageView ivBack;
    TextView title;
    TextView tvGoodsZh;
    RelativeLayout relGoodsZh;
    TextView tvGoodsXl;
    RelativeLayout relGoodsXl;
    TextView tvGoodsJg;
    ImageView ivGoodsJg;
    RelativeLayout relGoodsJg;
    TextView tvGoodsSx;
    RelativeLayout relGoodsSx;
    GifImageView gifImageView;
    RecyclerView recyShopList;
    SmartRefreshLayout refreshLayout;
    ImageView ivFensiKong;
    LinearLayout lineProductKong;

    /**
     * Survives taps on the other tabs, so price, then sales, then price again sends "desc" and
     * then "asc".
     */
    private boolean flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_move;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("活动专区");
        // Assigns the inherited empty view before initList runs.
        emptyView = lineProductKong;
        initList(recyShopList, refreshLayout);
    }

    public void back() {
        finish();
    }

    public void goods_zh() {
        sort(tvGoodsZh, "", "");
        // Every tab except price puts the price arrow back to its neutral icon.
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
    }

    public void goods_xl() {
        sort(tvGoodsXl, "", "sales");
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
    }

    /** Price alternates: the first tap sends "desc", the next "asc". */
    public void goods_jg() {
        flag = !flag;
        ivGoodsJg.setImageResource(flag ? R.mipmap.di_gao : R.mipmap.gao_di);
        sort(tvGoodsJg, flag ? "desc" : "asc", "price");
    }

    public void goods_sx() {
        sort(tvGoodsSx, "", "new");
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
    }

    /**
     * All four tabs are set to black, then only the tapped one is highlighted.
     */
    private void sort(TextView tab, String order, String columns) {
        tvGoodsZh.setTextColor(getResources().getColor(R.color.black));
        tvGoodsXl.setTextColor(getResources().getColor(R.color.black));
        tvGoodsJg.setTextColor(getResources().getColor(R.color.black));
        tvGoodsSx.setTextColor(getResources().getColor(R.color.black));
        tab.setTextColor(getResources().getColor(R.color.mian_text_calor));
        this.order = order;
        this.columns = columns;
        // The page is reset so the new order loads from the first page instead of appending to the
        // old one.
        page = 1;
        initData();
    }
}
