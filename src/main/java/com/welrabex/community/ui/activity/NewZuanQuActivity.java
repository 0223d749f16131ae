package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

/**
 * 新品专区：商品列表（Goods/goodsList），推荐（最新）/综合/销量/价格四种排序；
 * 排序条滚出屏幕时顶部的吸顶排序条（…1）出现，两条做同样的事。
 */
public class NewZuanQuActivity extends BaseActivity {
    private static final String TAG = "NewZuanQu";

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

    private final List<ProductArrayBean> productArrayBeanList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private int page = 1;
    private String order = "";
    private String columns = "new";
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
        recy_new_product.setLayoutManager(new LinearLayoutManager(this));
        recy_new_product.setNestedScrollingEnabled(false);
        productListAdapter = new ProductListAdapter(this, productArrayBeanList);
        recy_new_product.setAdapter(productListAdapter);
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
        sc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                rel_new_title.setVisibility(scrollY >= line_new_title.getTop() && scrollY > 0 ? View.VISIBLE : View.GONE);
            }
        });
        productListAdapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int data, String goods_id) {
                Intent intent = new Intent(NewZuanQuActivity.this, ShangPingXiangQingActivity.class);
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
                    }
                });
            }
        });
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
        TextView[][] tabs = {{tv_new_tuijan, tv_new_tuijan1}, {tv_new_zonghe, tv_new_zonghe1}, {tv_xiaoliang, tv_xiaoliang1}, {tv_jiage, tv_jiage1}};
        for (int i = 0; i < tabs.length; i++) {
            int color = getResources().getColor(i == tab ? R.color.mian_text_calor : R.color.black);
            tabs[i][0].setTextColor(color);
            tabs[i][1].setTextColor(color);
        }
        if (tab != 3) {
            iv_jiage_jg.setImageResource(R.mipmap.moren_jiage);
            iv_jiage_jg1.setImageResource(R.mipmap.moren_jiage);
        }
        this.order = order;
        this.columns = columns;
        page = 1;
        initData();
    }
}
