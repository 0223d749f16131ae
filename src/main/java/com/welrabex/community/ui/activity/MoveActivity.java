package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import pl.droidsonroids.gif.GifImageView;

/**
 * 活动商品：GIF 头图下的商品列表（Goods/goodsList），综合/销量/价格/上新四种排序，下拉刷新、上拉加载。
 */
public class MoveActivity extends BaseActivity {
    private static final String TAG = "Move";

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

    private final List<ProductArrayBean> productArrayBeanList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private int page = 1;
    private String order = "";
    private String columns = "";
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
        recyShopList.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter(this, productArrayBeanList);
        recyShopList.setAdapter(productListAdapter);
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
                Intent intent = new Intent(MoveActivity.this, ShangPingXiangQingActivity.class);
                intent.putExtra("product_id", goods_id);
                startActivity(intent);
            }
        });
        initData();
    }

    private void initData() {
        String url = RequestUrl.goods_list("Goods", "goodsList", SPUtils.getString(this, "user_token", "user_token"), "", "", String.valueOf(page), "10", order, columns);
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
                        lineProductKong.setVisibility(productListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    public void back() {
        finish();
    }

    public void goods_zh() {
        sort(tvGoodsZh, "", "");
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

    private void sort(TextView tab, String order, String columns) {
        tvGoodsZh.setTextColor(getResources().getColor(R.color.black));
        tvGoodsXl.setTextColor(getResources().getColor(R.color.black));
        tvGoodsJg.setTextColor(getResources().getColor(R.color.black));
        tvGoodsSx.setTextColor(getResources().getColor(R.color.black));
        tab.setTextColor(getResources().getColor(R.color.mian_text_calor));
        this.order = order;
        this.columns = columns;
        page = 1;
        initData();
    }
}
