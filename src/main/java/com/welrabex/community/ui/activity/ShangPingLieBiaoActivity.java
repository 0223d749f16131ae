/*
 * Shows a paged product list for a category id or keyword, fetched ten items at a time and
 * re-sorted by four sort buttons. initView reads the intent extras and wires the adapter, the
 * pull-to-refresh and load-more listeners, and the item click. initData sends a request built from
 * the shared page, order and columns fields. On the UI thread it then replaces the list when page
 * is 1 or appends to it otherwise. Each request remembers the page it asked for, so a response for
 * an outdated page is dropped and a failed or refused load-more steps page back. Tapping an item
 * opens the product detail screen, and tapping the title opens the search history screen.
 */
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
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ProductArrayBean;
import com.welrabex.community.model.ShangPingListBean;
import com.welrabex.community.ui.adapter.ProductListAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品分类列表
 */

public class ShangPingLieBiaoActivity extends BaseActivity {

    /**
     * These fields are assigned directly by ShangPingLieBiaoActivity$$ViewBinder in the same
     * package, so they must not become private.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recy_shop_list)
    RecyclerView recyShopList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rel_goods_zh)
    RelativeLayout relGoodsZh;
    @BindView(R.id.rel_goods_xl)
    RelativeLayout relGoodsXl;
    @BindView(R.id.rel_goods_jg)
    RelativeLayout relGoodsJg;
    @BindView(R.id.rel_goods_sx)
    RelativeLayout relGoodsSx;

    @BindView(R.id.tv_goods_zh)
    TextView tvGoodsZh;
    @BindView(R.id.tv_goods_xl)
    TextView tvGoodsXl;
    @BindView(R.id.tv_goods_jg)
    TextView tvGoodsJg;
    @BindView(R.id.iv_goods_jg)
    ImageView ivGoodsJg;
    @BindView(R.id.tv_goods_sx)
    TextView tvGoodsSx;
    @BindView(R.id.title)
    TextView title;
    /**
     * Shown only when the adapter holds no items after a successful response.
     */
    @BindView(R.id.line_product_kong)
    LinearLayout line_product_kong;
    private String TAG = "ShangPingLieBiao";
    private Intent intent;
    private String category_id;
    private String keywords = "";
    private List<ProductArrayBean> productArrayBeanList;
    private ProductListAdapter productListAdapter;
    /**
     * One-based page number, shared by the refresh and load-more listeners, the sort buttons and
     * the response callbacks. Refresh and every sort button reset it to 1.
     */
    private int page = 1;
    private String order = "";//排序方式
    /**
     * Sort column sent with each request: "" for the default order, "sales", "price" or "new", as
     * set by the four sort buttons.
     */
    private String columns = "";

    /**
     * Direction toggle for price sorting: false means the next price tap sorts "desc". The other
     * sort buttons never reset it.
     */
    private boolean flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shang_ping_lie_biao;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because the response handling uses the adapter, the
        // list and category_id that initView sets up.
        super.onCreate(savedInstanceState);
        SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintResource(R.color.dc_bg);
        initView();
        initData();
    }


    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        intent = getIntent();
        // Both extras are expected. keywords is dereferenced right away, and passing an empty
        // string keeps the layout's own title text.
        category_id = intent.getExtras().getString("category_id");
        keywords = intent.getExtras().getString("keywords");
        if (!keywords.equals("")) {
            title.setText(keywords);
        }
        productArrayBeanList = new ArrayList<>();
        recyShopList.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter(this, productArrayBeanList);
        recyShopList.setAdapter(productListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // This closes the refresh header after a fixed 2000 ms delay, not when the request
                // completes.
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, so the next call asks for the following
                // block of 10. A failed or refused load moves it back.
                page += 1;
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });

        /**
         * 商品列表点击监听
         */
        productListAdapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String goods_id) {
                // Reuses the intent field, so after a tap it no longer refers to the intent that
                // started this screen.
                intent = new Intent();
                intent.putExtra("product_id", goods_id);
                intent.setClass(ShangPingLieBiaoActivity.this, ShangPingXiangQingActivity.class);
                startActivity(intent);
            }
        });


    }

    private void initData() {
        String identifier = SPUtils.getString(ShangPingLieBiaoActivity.this, "identifier", UniqueIdentifierUtil.getIMEI(ShangPingLieBiaoActivity.this));
        // Captures the page this request is for, so the callbacks can tell whether page has
        // changed since.
        final int requested = page;
        // Builds the request for ten items at the current page, using the current category,
        // keywords, order and columns.
        String goods_list_url = RequestUrl.goods_list("Goods", "goodsList", SPUtils.getString(ShangPingLieBiaoActivity.this, "user_token", "user_token"), category_id, keywords, String.valueOf(page), "10", order, columns);
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(goods_list_url), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // Steps back a failed load-more only if no refresh or sort changed page meanwhile.
                // For example, if page 3 fails, page becomes 2; but if a refresh already set page
                // to 1, it stays 1.
                if (requested == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // The body is read fully as a string and parsed into a ShangPingListBean.
                final ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                if (bean != null) {
                    // A status of 0 marks success; any other status goes to the branch below,
                    // which shows the server's message.
                    if (bean.getStatus() == 0) {
                        //数据请求成功
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An answer for a page no longer wanted (a refresh came
                                // meanwhile) is dropped.
                                if (requested != page) {
                                    return;
                                }
                                // On page 1 (refresh, a sort tap or the first load), old rows are
                                // cleared so the response replaces the list instead of extending
                                // it.
                                if (page == 1) {
                                    productListAdapter.clear();
                                    productArrayBeanList.clear();
                                }
                                // The field is replaced with just this page's data, so afterwards
                                // it holds the latest page rather than everything shown.
                                productArrayBeanList = bean.getData();
                                if (productArrayBeanList.size() > 0) {
                                    productListAdapter.addList(bean.getData());
                                } else {
                                    // An empty page only shows a toast; the rows already shown are
                                    // kept.
                                    ToastUtil.showLongToast("已经到底了！！！");
                                }
                                // The empty-state view depends on the adapter's total count, so an
                                // empty later page still leaves earlier rows visible.
                                if (productListAdapter.getItemCount() > 0) {
                                    line_product_kong.setVisibility(View.GONE);
                                } else {
                                    line_product_kong.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A refused load-more gets the same page rollback as a network
                                // failure, and this runs on the UI thread before the message is
                                // shown.
                                if (requested == page && page > 1) {
                                    page--;
                                }
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // The response is closed only after the parsed data has been handed off to the UI
                // thread.
                response.close();
            }
        });
    }


    /**
     * 返回
     */
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * 综合
     */
    @OnClick(R.id.rel_goods_zh)
    public void goods_zh() {
        // Every sort button first resets all four labels and the price icon, then highlights its
        // own label and restarts from page 1.
        background();
        tvGoodsZh.setTextColor(getResources().getColor(R.color.mian_text_calor));
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
        page = 1;
        // Empty order and columns request the default ordering.
        order = "";
        columns = "";
        initData();
    }

    /**
     * 销量
     */
    @OnClick(R.id.rel_goods_xl)
    public void goods_xl() {
        background();
        tvGoodsXl.setTextColor(getResources().getColor(R.color.mian_text_calor));
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
        page = 1;
        order = "";
        columns = "sales";
        initData();
    }

    /**
     * 价格
     */
    @OnClick(R.id.rel_goods_jg)
    public void goods_jg() {
        background();
        tvGoodsJg.setTextColor(getResources().getColor(R.color.mian_text_calor));
        page = 1;
        // Alternates direction on each price tap: the first tap sends "desc" with the di_gao icon,
        // the second sends "asc" with gao_di, and so on. Because flag is never reset, the
        // direction continues from the last price tap.
        if (!flag) {
            ivGoodsJg.setImageResource(R.mipmap.di_gao);
            flag = true;
            order = "desc";
        } else {
            ivGoodsJg.setImageResource(R.mipmap.gao_di);
            flag = false;
            order = "asc";
        }
        columns = "price";
        initData();
    }

    /**
     * 上新
     */
    @OnClick(R.id.rel_goods_sx)
    public void goods_sx() {
        background();
        tvGoodsSx.setTextColor(getResources().getColor(R.color.mian_text_calor));

        // Overrides the di_gao icon that background() set, since this sort does not use price.
        ivGoodsJg.setImageResource(R.mipmap.moren_jiage);
        page = 1;
        order = "";
        columns = "new";
        initData();
    }

    /**
     * 去搜索
     */
    @OnClick(R.id.title)
    public void go_searh() {
        Intent intent = new Intent();
        // Opens the search history screen with empty category and keywords extras instead of this
        // screen's values.
        intent.putExtra("category_id", "");
        intent.putExtra("keywords", "");
        intent.setClass(ShangPingLieBiaoActivity.this, HistoricalRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * Resets all four sort labels to black and the price icon to di_gao. Each caller then
     * highlights its own label, and the callers other than goods_jg also replace the icon.
     */
    private void background() {
        tvGoodsZh.setTextColor(getResources().getColor(R.color.black));
        tvGoodsXl.setTextColor(getResources().getColor(R.color.black));
        tvGoodsJg.setTextColor(getResources().getColor(R.color.black));
        tvGoodsSx.setTextColor(getResources().getColor(R.color.black));
        ivGoodsJg.setImageResource(R.mipmap.di_gao);
    }

    // =====================友盟统计======================

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics SDK can track time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
