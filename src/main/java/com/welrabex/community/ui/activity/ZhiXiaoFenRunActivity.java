/*
 * Shows a merchant's sales subsidy records in one RecyclerView with two tabs: paged records for
 * the current month, and one list of monthly totals. onCreate tints the status bar, initView sets
 * up the list with the current-month adapter and a load-more listener, and then the first page is
 * fetched. Both fetches post to the same endpoint with the stored user token and parse the JSON
 * with Gson. They then use runOnUiThread to change views. The page counter is shared by the
 * load-more listener, the current-month tab handler and the fetch callbacks.
 */
package com.welrabex.community.ui.activity;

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
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.DyxsbtmxBean;
import com.welrabex.community.model.MyxsbtBean;
import com.welrabex.community.ui.adapter.DyxsbtmxAdapter;
import com.welrabex.community.ui.adapter.MyxsbtAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 直销分润
 */
public class ZhiXiaoFenRunActivity extends BaseActivity {

    /**
     * ZhiXiaoFenRunActivity$$ViewBinder writes these package-visible fields. They must be bound by
     * the time initView uses them, right after super.onCreate.
     */
    ImageView ivBack;
    TextView title;
    TextView tv_dyxsbtmx;
    TextView tv_myxsbtmx;
    TextView tv_month_number;
    RecyclerView recy_integral_list;
    SmartRefreshLayout refreshLayout;
    LinearLayout line_busin_kong;

    private String TAG = "RepurchaseRecords";

    /**
     * These are the backing lists handed to the adapters. initView creates both empty.
     */
    private List<DyxsbtmxBean.DyxsbtmxDataBean.OptionsListBean> optionsListBean;
    private List<MyxsbtBean.MyxsbtDataBea.MonthDataBea> monthDataBea;
    private MyxsbtAdapter myxsbtAdapter;//月销售补贴
    private DyxsbtmxAdapter dyxsbtmxAdapter;//当月销售补贴


    /**
     * This is the 1-based page of current-month records. Each request asks for 10 rows of this
     * page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhitui_fenrun;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(ZhiXiaoFenRunActivity.this);
        tintManager.setStatusBarTintEnabled(true);//通知栏所需颜色
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        initView();
        initDyxsbtmxData();
    }

    private void initView() {
        title.setText("销售补贴");
        optionsListBean = new ArrayList<>();
        monthDataBea = new ArrayList<>();
        recy_integral_list.setLayoutManager(new LinearLayoutManager(this));
        dyxsbtmxAdapter = new DyxsbtmxAdapter(this, optionsListBean);
        recy_integral_list.setAdapter(dyxsbtmxAdapter);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page of current-month records; the callback appends it.
                page++;
                initDyxsbtmxData();
            }
        });
    }

    /**
     * Resets both tab labels to the unselected look. Each tab handler calls this and then paints
     * its own label red with white text.
     */
    private void initBackGround() {
        tv_dyxsbtmx.setBackgroundResource(R.color.white);
        tv_myxsbtmx.setBackgroundResource(R.color.white);
        tv_dyxsbtmx.setTextColor(getResources().getColor(R.color.shop_font_color));
        tv_myxsbtmx.setTextColor(getResources().getColor(R.color.shop_font_color));
    }


    /**
     * 商家（当月销售补贴记录）
     */
    private void initDyxsbtmxData() {
        // The page size of 10 sent here must match the size check that decides whether load-more
        // stays on.
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.dyxsbtmx("Integral", "marketShareList", SPUtils.getString(this, "user_token", "user_token"), String.valueOf(page), "10"));
        ProgressDialog.show(ZhiXiaoFenRunActivity.this, "");
        OkHttpUtils.doPost("https://api.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // The rollback runs on the UI thread, the same thread that runs the load-more
                // listener that raises page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Example: if page 3 fails, page drops to 2, and the next load-more asks
                        // for 3 again. Page 1 is never lowered, so page cannot reach 0.
                        if (page > 1) {
                            page--;// the failed page is asked for again on the next load-more
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                DyxsbtmxBean bean = new Gson().fromJson(response.body().string(), DyxsbtmxBean.class);
                if (bean != null) {
                    // Status 0 is the success case. Any other status shows the server's msg and
                    // rolls page back, just as a failure does.
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_month_number.setVisibility(View.VISIBLE);
                                tv_month_number.setText("当月商家累计销售" + bean.getData().getMonth_number() + "积分");
                                // Page 1, on first open or on a tab click, replaces the rows.
                                // Later pages append to them.
                                if (page == 1) {
                                    dyxsbtmxAdapter.Clear();
                                }
                                dyxsbtmxAdapter.addList(bean.getData().getOptions_list());
                                // Example: a first page of 7 rows turns load-more off, and a page
                                // of 10 keeps it on, so the next scroll asks for page 2.
                                refreshLayout.finishLoadmore();
                                // Load-more stays enabled only after a full page of 10.
                                refreshLayout.setEnableLoadmore(bean.getData().getOptions_list() != null
                                        && bean.getData().getOptions_list().size() == 10);
                                // The empty placeholder shows only when the adapter holds no rows
                                // at all, for example when page 1 comes back empty.
                                if (dyxsbtmxAdapter.getItemCount() <= 0) {
                                    line_busin_kong.setVisibility(View.VISIBLE);
                                } else {
                                    line_busin_kong.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                                refreshLayout.finishLoadmore();
                                if (page > 1) {
                                    page--;
                                }
                            }
                        });
                    }
                }
                // The response is closed after its body has been read, in both status branches.
                response.close();
            }
        });
    }

    /**
     * 商家（月销售补贴记录） 当月数据没有 只加载月数据
     */
    private void initMyxsbtData() {
        // Unlike the current-month request, this one sends no page or size fields.
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.myxsbtmx("Integral", "marketMonthList", SPUtils.getString(this, "user_token", "user_token")));
        ProgressDialog.show(ZhiXiaoFenRunActivity.this, "");
        OkHttpUtils.doPost("https://api.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                // On failure only the dialog is closed. The list keeps what it already showed.
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                MyxsbtBean bean = new Gson().fromJson(response.body().string(), MyxsbtBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The month total line belongs to the current-month tab, so it is
                                // hidden here.
                                tv_month_number.setVisibility(View.GONE);
                                // myxsbtAdapter is created only in tv_myxsbtmx, so this fetch
                                // relies on that handler having run first. Clearing before adding
                                // makes a repeated tab click replace the months rather than
                                // duplicate them.
                                myxsbtAdapter.Clear();
                                myxsbtAdapter.addList(bean.getData().getMonth_date());
                                if (myxsbtAdapter.getItemCount() <= 0) {
                                    line_busin_kong.setVisibility(View.VISIBLE);
                                } else {
                                    line_busin_kong.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    /**
     * This is the monthly tab's click handler. Each click builds a fresh adapter over
     * monthDataBea, swaps it into the list, styles the tab and then fetches.
     */
    public void tv_myxsbtmx() {//月销售补贴
        myxsbtAdapter = new MyxsbtAdapter(this, monthDataBea);
        recy_integral_list.setAdapter(myxsbtAdapter);
        // The months come in one answer, so there is nothing more to load on this tab.
        refreshLayout.setEnableLoadmore(false);
        initBackGround();
        tv_myxsbtmx.setBackgroundResource(R.color.main_red);
        tv_myxsbtmx.setTextColor(getResources().getColor(R.color.white));
        initMyxsbtData();
    }

    public void tv_dyxsbtmx() {  //当月销售补贴
        // Resetting to page 1 makes the callback clear the adapter. The monthly tab switches
        // load-more off, and only this first page's callback can turn it back on, and only when it
        // returns 10 rows.
        page = 1;
        dyxsbtmxAdapter = new DyxsbtmxAdapter(this, optionsListBean);
        recy_integral_list.setAdapter(dyxsbtmxAdapter);
        initBackGround();
        tv_dyxsbtmx.setBackgroundResource(R.color.main_red);
        tv_dyxsbtmx.setTextColor(getResources().getColor(R.color.white));
        initDyxsbtmxData();
    }

    /**
     * This is the back arrow's click handler. It closes the activity.
     */
    public void back() {
        finish();
    }
}
