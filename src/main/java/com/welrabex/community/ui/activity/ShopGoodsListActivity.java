/*
 * Shows a shop's products as a list loaded from a server ten at a time, with pull-to-refresh and
 * load-more. onCreate tints the status bar, then initView reads the shop id and search terms from
 * the launching intent and wires the list, adapter and listeners. initData then posts the request
 * for the current page. The page field is shared by the listeners and the response callbacks:
 * listeners change it before calling initData, and each callback compares it with the page it
 * asked for, dropping stale answers or stepping back after a refusal or failure. Tapping a product
 * opens its detail screen, and tapping the title opens search.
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
import com.welrabex.community.ui.util.StringUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShopGoodsListActivity extends BaseActivity {
    /**
     * These view fields are assigned and cleared by ShopGoodsListActivity$$ViewBinder.
     */
    ImageView ivBack;

    RecyclerView recyShopList;
    SmartRefreshLayout refreshLayout;
    TextView title;
    LinearLayout line_product_kong;

    private ProductListAdapter productListAdapter;
    /**
     * Starts as the adapter's backing list; after each successful load the field is replaced by
     * that page's data alone.
     */
    private List<ProductArrayBean> productArrayBeanList;
    private Intent intent;
    private String TAG = "ShangPingLieBiao";
    /**
     * keywords ends up as the search term sent to the server, which is category_id whenever that
     * is non-empty.
     */
    private String sid, keywords = "", category_id = "";
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);//通知栏所需颜色
        // initView must run first, because initData reads sid and keywords and its callback uses
        // the adapter and list set up there.
        initView();
        initData();
    }

    private String order = "";
    private String columns = "";
    private boolean flag = false;

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        intent = getIntent();
        // The intent must carry extras, and keywords must be non-null, because equals is called on
        // it directly.
        sid = intent.getExtras().getString("sid");
        keywords = intent.getExtras().getString("keywords");
        category_id = intent.getExtras().getString("category_id");
        if (!keywords.equals("")) {
            title.setText(keywords);
        }
        // A non-empty category overrides keywords as the search term, while the title keeps
        // showing the keywords text; with keywords "" and category_id "12", the request sends "12"
        // and the title is left unchanged.
        if (!StringUtil.isEmpty(category_id)) {
            keywords = category_id;
        }
        productArrayBeanList = new ArrayList<ProductArrayBean>();
        recyShopList.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter(this, productArrayBeanList);
        recyShopList.setAdapter(productListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so the response handler clears the old rows before
                // adding the new ones.
                page = 1;
                // The refresh indicator closes after 2000 ms, whatever the request's outcome.
                refreshlayout.finishRefresh(2000);
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request is sent. With page 3 loaded, the
                // next load-more asks for page 4. A failed or refused load moves it back.
                page = page + 1;
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });

        productListAdapter.setOnItemClickListener(new ProductListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String goods_id) {

                // Reuses the intent field, replacing the launching intent held there.
                intent = new Intent();
                intent.putExtra("product_id", goods_id);
                intent.setClass(ShopGoodsListActivity.this, ShangPingXiangQingActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        SPUtils.getString(ShopGoodsListActivity.this, "identifier", UniqueIdentifierUtil.getIMEI(ShopGoodsListActivity.this));
        SPUtils.getString(ShopGoodsListActivity.this, "user_token", "user_token");
        // Snapshot of the page this request is for, compared with page in the callbacks.
        final int requested = page;
        // Requests the current page with a page size of "10", using keywords, which may hold the
        // category id, as the search term.
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.shop_goods_list("Shop", "getProductList", sid, String.valueOf(page), "10", keywords)), new OkHttpCallback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // The body is read as a string and parsed; a null result skips all handling except
                // closing the response.
                final ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                if (bean != null) {
                    // Status 0 is the success path, and any other status shows the server's
                    // message.
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An answer for a page no longer wanted (a refresh came
                                // meanwhile) is dropped.
                                if (requested != page) {
                                    return;
                                }
                                // On page 1 both the adapter and the list are emptied, so a
                                // refresh does not append to old rows.
                                if (page == 1) {
                                    productListAdapter.clear();
                                    productArrayBeanList.clear();
                                }
                                productArrayBeanList = bean.getData();
                                int size = productArrayBeanList.size();
                                // An empty page adds nothing and shows a long toast, and the page
                                // number stays advanced.
                                if (size > 0) {
                                    productListAdapter.addList(bean.getData());
                                } else {
                                    ToastUtil.showLongToast("已经到底了！！！");
                                }
                                // The empty-state layout appears only when the adapter holds no
                                // rows at all, not whenever a single page comes back empty.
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
                                // Rolls back only while this response is still current and above
                                // page 1: if load-more moved page from 3 to 4 and the server
                                // refuses, page returns to 3, so the next load-more asks for 4
                                // again.
                                if (requested == page && page > 1) {
                                    page--;
                                }
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // The response is closed even when parsing gave null or the status was non-zero.
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // The same rollback is applied on a transport failure, and a failed refresh leaves
                // page at 1.
                if (requested == page && page > 1) {
                    page--;
                }
            }
        });
    }

    public void back() {
        finish();
    }

    public void go_searh() {
        Intent intent = new Intent();
        // The search screen opens with an empty category and empty keywords.
        intent.putExtra("category_id", "");
        intent.putExtra("keywords", "");
        intent.setClass(ShopGoodsListActivity.this, HistoricalRecordsActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource used for this screen.
        return R.layout.activity_shop_goods_list;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to the analytics agent so that time spent on this screen is
        // recorded.
        MobclickAgent.onResume(ShopGoodsListActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(ShopGoodsListActivity.this);
    }

}
