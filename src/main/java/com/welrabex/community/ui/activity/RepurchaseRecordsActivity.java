/*
 * Shows a paged list of repurchase records filtered by status, with pull-to-refresh, load-more and
 * four filter tabs. initView builds the adapter and hooks up the refresh layout; initData then
 * posts a request for the current page and status and merges the reply into the adapter on the
 * main thread. The page and status fields are shared state: the refresh, load-more and tab
 * handlers change them before each call to initData, and the failure branches step page back after
 * a failed load-more. Tapping a row opens the detail screen for that record's id.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.RepurchaseRecordsBean;
import com.welrabex.community.model.RepurchaseRecordsListBean;
import com.welrabex.community.ui.adapter.RepurchaseRecordsAdapter;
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

public class RepurchaseRecordsActivity extends BaseActivity {

    private String TAG = "RepurchaseRecords";

    ImageView ivBack;
    TextView title;
    TextView tv_integral_det;
    TextView tv_integral_dai;
    TextView tv_integral_yi;
    TextView tv_integral_wu;
    RecyclerView recy_integral_list;
    SmartRefreshLayout refreshLayout;
    LinearLayout line_busin_kong;

    /**
     * Page numbers start at 1; load-more raises this before requesting, and a failed load-more
     * lowers it again.
     */
    private int page=1;
    private RepurchaseRecordsAdapter recordsAdapter;
    private List<RepurchaseRecordsListBean>  recordsListBeans;
    /**
     * Status filter, sent as text. -1 means all: it stays -1 until a tab is tapped, so the first
     * load goes out with "-1", and the 全部 tab sets it back to -1.
     */
    private int status=-1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_repurchase_records;
    }

    @Override
    protected boolean hasToolBar() {
        // The layout carries its own back icon and title view, bound as ivBack and title.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        // initView must run before initData, because the response handler writes into the adapter
        // and refresh layout that initView sets up.
        initView();
        initData();
    }

    private void initView() {
        title.setText("兑换记录");
        recordsListBeans=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recy_integral_list.setLayoutManager(layoutManager);
        recordsAdapter=new RepurchaseRecordsAdapter(this,recordsListBeans);
        recy_integral_list.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemClickListener(new RepurchaseRecordsAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String id) {
                // The adapter passes the record id with each click, and it travels to
                // BuyBackDetailsActivity as the "id" extra.
                startActivity(new Intent(RepurchaseRecordsActivity.this, BuyBackDetailsActivity.class).putExtra("id", id));
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page; because page is now above 1, the reply is appended
                // rather than replacing the list.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the reply clear the adapter before adding rows.
                page = 1;
                initData();
            }
        });
    }

    /**
     * Resets all four tabs to the plain look; each tab handler calls this first and then
     * highlights only the tapped tab.
     */
    private void initBackGround(){
        tv_integral_det.setBackgroundResource(R.color.white);
        tv_integral_dai.setBackgroundResource(R.color.white);
        tv_integral_yi.setBackgroundResource(R.color.white);
        tv_integral_wu.setBackgroundResource(R.color.white);
        tv_integral_det.setTextColor(getResources().getColor(R.color.shop_font_color));
        tv_integral_dai.setTextColor(getResources().getColor(R.color.shop_font_color));
        tv_integral_yi.setTextColor(getResources().getColor(R.color.shop_font_color));
        tv_integral_wu.setTextColor(getResources().getColor(R.color.shop_font_color));

    }

    private void initData() {
        // The request carries the saved user token (the literal "user_token" when none is stored),
        // the page number, a page size of 10 and the status filter, all as strings.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.IntegralRepurchase("Integral", "IntegralRepurchase", SPUtils.getString(this, "user_token", "user_token"),
                page+"", "10", status+""));
        // The progress dialog stays up until one of the callbacks dismisses it.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api",map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // View changes go through runOnUiThread, so they run on the main thread whatever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                            page--;// the failed page is asked for again on the next load-more
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Gson returns null for an empty body, which leads to the last branch below.
                final RepurchaseRecordsBean bean = new Gson().fromJson(response.body().string(), RepurchaseRecordsBean.class);
                if (bean != null) {
                    // Status 0 means success; any other value is treated as an error whose message
                    // is shown.
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing data list counts as zero rows.
                                final int listsize = (bean.getData() == null) ? 0 : bean.getData().size();
                                if (page == 1) {
                                    // On page 1 the old rows are dropped before the new ones are
                                    // added, so refreshes and tab changes replace the list.
                                    recordsAdapter.Clear();
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadmore();
                                }
                                // Load-more stays on only when a full page of 10 came back: 10
                                // rows means more may follow, while 7 rows marks the last page and
                                // turns it off.
                                refreshLayout.setEnableLoadmore(listsize==10);
                                recordsAdapter.addList(bean.getData());
                                // The empty-state layout is shown only when the adapter holds no
                                // rows at all after the merge.
                                if(recordsAdapter.getItemCount()>0){
                                    line_busin_kong.setVisibility(View.GONE);
                                }else{
                                    line_busin_kong.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Error replies get the same page rollback as network failures,
                                // after the server's message is shown.
                                ToastUtil.showShortToast(bean.getMsg());
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadmore();
                                    page--;
                                }
                            }
                        });


                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null result gets the same cleanup, without any message.
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadmore();
                                page--;
                            }
                        }
                    });
                }
                // Closes the response after its body has been read, on every branch.
                response.close();
            }
        });
    }


    /**
     * Tab handlers highlight the tapped tab, set the status filter and request page 1 again.
     */
    public void integral_wu() {
        initBackGround();
        // After the reset, only this tab gets the red background and white text.
        tv_integral_wu.setBackgroundResource(R.color.main_red);
        tv_integral_wu.setTextColor(getResources().getColor(R.color.white));
        // Status 2 is sent for this tab, and page goes back to 1 so the list is replaced, not
        // appended to.
        status=2;
        page=1;
        initData();
    }

    /**
     * Same steps as integral_wu, with status 3.
     */
    public void integral_yi() {
        initBackGround();
        tv_integral_yi.setBackgroundResource(R.color.main_red);
        tv_integral_yi.setTextColor(getResources().getColor(R.color.white));
        status=3;
        page=1;
        initData();

    }

    /**
     * Same steps, with status 0.
     */
    public void integral_dai() {
        initBackGround();
        tv_integral_dai.setBackgroundResource(R.color.main_red);
        tv_integral_dai.setTextColor(getResources().getColor(R.color.white));
        status=0;
        page=1;
        initData();
    }

    /**
     * Same steps, with status -1.
     */
    public void integral_det() {
        initBackGround();
        tv_integral_det.setBackgroundResource(R.color.main_red);
        tv_integral_det.setTextColor(getResources().getColor(R.color.white));
        status=-1;
        page=1;
        initData();
    }
    public void back() {
        finish();
    }

}
