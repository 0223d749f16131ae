/*
 * Pages through the balance movements with a pull-to-refresh and load-more list. page and type are
 * shared by the refresh listener, the filter dialog and the response callbacks. Every request
 * reads them when it is built, and the callbacks read page again to decide which spinner to end
 * and whether to clear the list. A filter pick resets page to 1 and reloads, so the list is
 * replaced rather than mixed across types.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.welrabex.community.model.IntegralDetailsBean;
import com.welrabex.community.ui.adapter.IntegralDetailsAdapter;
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
 * 余额明细: the balance movements (Member/BalanceDetails), 10 a page, filtered by the sheet
 * (type 0 all, 1 income, 2 expense). Pull-to-refresh reloads page 1, load-more appends the next.
 */
public class BalanceSheetActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title_right;
    View v_title_line;
    RecyclerView recy_sheet;
    TextView title;
    RelativeLayout rel_balance_kong;
    SmartRefreshLayout refreshLayout;
    /**
     * The index of the chosen label is sent as the type, so the order must match the server's 0, 1
     * and 2.
     */
    private static final String[] FILTERS = {"全部", "收入", "支出"};
    private String TAG = "BalanceSheet";
    /**
     * Pages start at 1. Page 1 means a fresh load that replaces the list, and any higher page is
     * appended.
     */
    private int page = 1;
    private int type = 0;
    private final List<IntegralDetailsBean.DataBean> list = new ArrayList<>();
    private IntegralDetailsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_sheet;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("余额明细");
        tv_title_right.setText(FILTERS[0]);
        recy_sheet.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralDetailsAdapter(this, list);
        recy_sheet.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request is built, so the request asks for the next
                // page.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        // The first load runs with page 1 and type 0, filling the list on entry.
        initData();
    }

    private void initData() {
        // The arguments are the page, a page size of "10" and the type, all sent as strings.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.BalanceDetails("Member", "BalanceDetails",
                SPUtils.getString(this, "user_token", "user_token"), page + "", "10", type + ""));
        // A progress dialog covers every request, including refreshes and load-more.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // page picks which spinner to stop: page 1 ends the refresh, any other page ends
                // the load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final IntegralDetailsBean bean = new Gson().fromJson(response.body().string(), IntegralDetailsBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                        if (bean != null && bean.getStatus() == 0) {
                            if (page == 1) {
                                // Only page 1 clears the list, so refreshes and filter changes
                                // replace the items while later pages add to them.
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            // Load-more stays on only when a full page came back. For example, 7
                            // items mark the last page and switch it off. Exactly 10 items leave
                            // it on, and the next page may then come back empty.
                            refreshLayout.setEnableLoadmore(bean.getData().size() == 10);
                            adapter.notifyDataSetChanged();
                            // The empty view shows whenever no item is held after the update,
                            // including a filter with no results.
                            rel_balance_kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (bean != null) {
                            // A non-zero status shows the server message. A null bean shows
                            // nothing.
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
                // The response is closed after its body has been read into the bean.
                response.close();
            }
        });
    }

    public void back() {
        finish();
    }

    public void sheet() {
        new AlertDialog.Builder(this)
                .setItems(FILTERS, (dialog, which) -> {
                    dialog.dismiss();
                    tv_title_right.setText(FILTERS[which]);
                    type = which;
                    page = 1;
                    initData();
                })
                .show();
    }
}
