/*
 * Shows the new-goods page on top of GoodsListActivity, which owns order, columns, page, initList
 * and initData. It has two sort bars that behave the same: one inside the scroll content and a
 * sticky copy (the *1 views) that appears once the first has scrolled off. Each *1 handler calls
 * its plain counterpart, and sort colors the matching tab in both bars together, so the two bars
 * never disagree.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

/**
 * 新品专区：商品列表（Goods/goodsList），推荐（最新）/综合/销量/价格四种排序；
 * 排序条滚出屏幕时顶部的吸顶排序条（…1）出现，两条做同样的事。
 */
public class NewZuanQuActivity extends GoodsListActivity {
    ImageView ivBack;
    TextView title;
    RelativeLayout relNewTuijan;
    RelativeLayout relNewXiaoliang;
    RelativeLayout relNewJiage;
    RecyclerView recy_new_product;
    NestedScrollView sc;
    SmartRefreshLayout refreshLayout;
    RecyclerView recy_new_banner;
    RelativeLayout activityMain;
    RecyclerView recy_new_top;
    TextView tv_new_tuijan;
    TextView tv_new_zonghe;
    TextView tv_xiaoliang;
    ImageView iv_xiaoliang_jg;
    TextView tv_jiage;
    ImageView iv_jiage_jg;
    LinearLayout line_new_title;
    LinearLayout line_new_title1;
    TextView tv_new_tuijan1;
    TextView tv_new_zonghe1;
    TextView tv_xiaoliang1;
    ImageView iv_xiaoliang_jg1;
    TextView tv_jiage1;
    ImageView iv_jiage_jg1;
    ImageView ivBack1;
    RelativeLayout rel_new_title;

    /**
     * Survives taps on other tabs, so the next price tap flips from whatever price order was last
     * sent.
     */
    private boolean flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_zuan_qu;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("新品专区");
        // Lets the list scroll with the NestedScrollView instead of on its own, so scrollY follows
        // the whole page, sort bar included.
        recy_new_product.setNestedScrollingEnabled(false);
        // Starts with the 推荐 sort (columns "new", empty order) before initList runs.
        columns = "new";
        sc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The sticky bar shows once scrollY reaches the inline bar's top; for a top of
                // 600, 650 shows it and 200 hides it. The scrollY > 0 check keeps it hidden at the
                // very top.
                rel_new_title.setVisibility(scrollY >= line_new_title.getTop() && scrollY > 0 ? View.VISIBLE : View.GONE);
            }
        });
        initList(recy_new_product, refreshLayout);
    }

    public void back() {
        finish();
    }

    public void back1() {
        finish();
    }

    /** 推荐: newest first. */
    public void new_tuijian() {
        sort(0, "", "new");
    }

    public void new_zonghe() {
        sort(1, "", "");
    }

    public void new_zonghe1() {
        new_zonghe();
    }

    public void new_xiaoliang() {
        sort(2, "", "sales");
    }

    public void new_xiaoliang1() {
        new_xiaoliang();
    }

    /** Price alternates: the first tap sends "desc", the next "asc". */
    public void new_jiage() {
        flag = !flag;
        iv_jiage_jg.setImageResource(flag ? R.mipmap.di_gao : R.mipmap.gao_di);
        iv_jiage_jg1.setImageResource(flag ? R.mipmap.di_gao : R.mipmap.gao_di);
        sort(3, flag ? "desc" : "asc", "price");
    }

    public void new_jiage1() {
        new_jiage();
    }

    private void sort(int tab, String order, String columns) {
        // Row i pairs the inline and sticky text views for tab i: 0 推荐, 1 综合, 2 销量, 3 价格.
        TextView[][] tabs = {{tv_new_tuijan, tv_new_tuijan1}, {tv_new_zonghe, tv_new_zonghe1}, {tv_xiaoliang, tv_xiaoliang1}, {tv_jiage, tv_jiage1}};
        for (int i = 0; i < tabs.length; i++) {
            int color = getResources().getColor(i == tab ? R.color.mian_text_calor : R.color.black);
            tabs[i][0].setTextColor(color);
            tabs[i][1].setTextColor(color);
        }
        // Any tab but price resets both price arrows; new_jiage sets them itself before calling
        // in.
        if (tab != 3) {
            iv_jiage_jg.setImageResource(R.mipmap.moren_jiage);
            iv_jiage_jg1.setImageResource(R.mipmap.moren_jiage);
        }
        this.order = order;
        this.columns = columns;
        // The page is reset so the new order loads from the first page.
        page = 1;
        initData();
    }
}
