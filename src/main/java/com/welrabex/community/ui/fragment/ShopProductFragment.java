/*
 * Lists a shop's goods in pages of 10 with pull-to-refresh and load-more, and opens
 * ShangPingXiangQingActivity with the product id on a tap. page and category_id are the shared
 * state. Refresh sets page to 1, load-more increments it, and setCategory_id resets it to 1. Each
 * of these then calls initData, which posts getProductList with the SID, the page, "10" and
 * category_id. On the UI thread, a reply for page 1 first clears the list, an empty page shows an
 * end-of-list toast, and the items are appended.
 */
package com.welrabex.community.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.model.ProductArrayBean;
import com.welrabex.community.model.ShangPingListBean;
import com.welrabex.community.ui.activity.ShangPingXiangQingActivity;
import com.welrabex.community.ui.adapter.ProductListAdapter;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The shop's goods (SP "SID"), all of them or those of one category (Shop/getProductList, the
 * category going as keywords as ShopGoodsListActivity sends it), 10 a page with refresh and load-more.
 */
public class ShopProductFragment extends Fragment {
    private static final String TAG = "ShopProduct";
    private ProductListAdapter adapter;
    /**
     * Shared with the adapter, which changes it through clear and addList.
     */
    private final List<ProductArrayBean> list = new ArrayList<>();
    /**
     * Starts empty, so the first load sends an empty category.
     */
    private String category_id = "";
    /**
     * A 1-based page number sent with each request.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_product, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recy_shop_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductListAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View v, int position, String goods_id) {
                Intent intent = new Intent(getContext(), ShangPingXiangQingActivity.class);
                intent.putExtra("product_id", goods_id);
                startActivity(intent);
            }
        });
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The spinner is closed after a fixed 2000 ms delay, without waiting for the
                // reply.
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after two load-mores from a fresh list, page is 3.
                page = page + 1;
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });
        initData();
        return view;
    }

    /**
     * May be called before the view exists. In that case adapter is null, so the value is only
     * stored and the first initData in onCreateView uses it.
     */
    public void setCategory_id(String category_id) {
        this.category_id = category_id;
        page = 1;
        if (adapter != null) {
            initData();
        }
    }

    public String getCategory_id() {
        return category_id;
    }

    private void initData() {
        // The SID is read on every request, so a change to it applies to the next page.
        String sid = SPUtils.getString(getContext(), "SID", "SID");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.shop_goods_list("Shop", "getProductList", sid, String.valueOf(page), "10", category_id)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                response.close();
                if (bean != null && bean.getStatus() == 0 && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // page is checked when the reply is handled, not when the request was
                            // sent.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // An empty page means the end was passed: a toast is shown and nothing
                            // is added.
                            if (bean.getData().isEmpty()) {
                                ToastUtil.showLongToast("已经到底了！！！");
                            }
                            adapter.addList(bean.getData());
                        }
                    });
                }
            }
        });
    }
}
