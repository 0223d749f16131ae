package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrabex.community.R;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 礼品商城：可搜索、分页的商品列表（Goods/goodsList，关键词来自顶部搜索框）。
 */
public class LiPingShangChengActivity extends BaseActivity {
    private static final String TAG = "LiPingShangCheng";

    ImageView ivBack;
    TextView title;
    TextView tvTitleRight;
    RecyclerView recy_lipin;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rel_top_search;
    EditText edit_top_search;
    TextView tv_top_search;

    private final List<ProductArrayBean> productArrayBeanList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private int page = 1;
    private String keywords = "";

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
        recy_lipin.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter(this, productArrayBeanList);
        recy_lipin.setAdapter(productListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });
        productListAdapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int data, String goods_id) {
                Intent intent = new Intent(LiPingShangChengActivity.this, ShangPingXiangQingActivity.class);
                intent.putExtra("product_id", goods_id);
                startActivity(intent);
            }
        });
        initData();
    }

    private void initData() {
        String url = RequestUrl.goods_list("Goods", "goodsList", SPUtils.getString(this, "user_token", "user_token"), "", keywords, String.valueOf(page), "10", "", "");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.test(url), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                response.close();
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
                        if (page == 1) {
                            productListAdapter.clear();
                        }
                        if (bean.getData().size() > 0) {
                            productListAdapter.addList(bean.getData());
                        } else {
                            ToastUtil.showLongToast("已经到底了！！！");
                        }
                    }
                });
            }
        });
    }

    public void back() {
        finish();
    }

    /** Searches the mall for the words typed above, from page 1. */
    public void top_search() {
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
