/*
 * Gives subclasses a shared paged product list. A subclass calls initList with its RecyclerView
 * and SmartRefreshLayout, and may change keywords, order, columns or emptyView before calling
 * initData again. page is the state that the two gesture listeners and the reply handler share:
 * refresh resets it to 1, load-more increments it, and the reply clears the adapter only on page
 * 1.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ProductArrayBean;
import com.welrabex.community.model.ShangPingListBean;
import com.welrabex.community.ui.adapter.ProductListAdapter;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品列表（Goods/goodsList）by keywords, order and columns, ten a page: pull to refresh, pull up
 * for the next page, a tap opens the product. 活动专区, 新品专区 and 礼品商城 extend it.
 */
public abstract class GoodsListActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();

    protected ProductListAdapter productListAdapter;
    /**
     * Starts at 1; while it is 1, the next reply replaces the rows rather than extending them.
     */
    protected int page = 1;
    protected String keywords = "";
    protected String order = "";
    protected String columns = "";
    /** Shown while the list is empty, where the screen has such a view. */
    protected View emptyView;

    /** Sets up the list and its refresh layout, then loads page 1. */
    protected void initList(RecyclerView recy, SmartRefreshLayout refreshLayout) {
        recy.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter(this, new ArrayList<ProductArrayBean>());
        recy.setAdapter(productListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The spinner is closed on a fixed 2000 ms delay, not when the data arrives; the
                // request below runs separately from it.
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, a pull-up sets page to 3, and that reply is
                // added below the 20 rows already listed.
                page += 1;
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });
        productListAdapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String goods_id) {
                Intent intent = new Intent(GoodsListActivity.this, ShangPingXiangQingActivity.class);
                intent.putExtra("product_id", goods_id);
                startActivity(intent);
            }
        });
        initData();
    }

    protected void initData() {
        // Ten rows per page. The fourth argument is sent empty, and keywords, order and columns go
        // as their current field values, which are empty strings unless a subclass sets them.
        String url = RequestUrl.goods_list("Goods", "goodsList", SPUtils.getString(this, "user_token", "user_token"), "", keywords, String.valueOf(page), "10", order, columns);
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(url), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the callback's own thread; only the view work
                // below is posted to the UI thread.
                final ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                response.close();
                // A null parse, such as from an empty body, returns here with no toast and no
                // change to the list.
                if (bean == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getStatus() != 0) {
                            ToastUtil.showShortToast(bean.getMsg());
                            return;
                        }
                        // The clear waits for the reply, so the old rows stay on screen until the
                        // page 1 data has arrived.
                        if (page == 1) {
                            productListAdapter.clear();
                        }
                        if (bean.getData().size() > 0) {
                            productListAdapter.addList(bean.getData());
                        } else {
                            // An empty page shows the end-of-list toast, and page keeps its
                            // incremented value, so the next pull-up asks for the page after it.
                            ToastUtil.showLongToast("已经到底了！！！");
                        }
                        if (emptyView != null) {
                            // This uses the adapter's total count, not this page's size, so an
                            // empty later page does not bring the empty view back.
                            emptyView.setVisibility(productListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });
            }
        });
    }
}
