/*
 * Shows a shop ledger as a pull-to-refresh list. onCreate wires the title, back button,
 * RecyclerView and refresh listener, then calls initData, which posts a request built from
 * ledgerAction and the stored user token. The reply is parsed with Gson on the callback thread and
 * applied on the UI thread, refilling the shared list the adapter was built around. Subclasses
 * change only ledgerTitle and ledgerAction; layout, parsing and empty-state handling stay shared.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

import okhttp3.Call;
import okhttp3.Response;

/**
 * 货款明细: the entries of the goods payment, each completed order in and each withdrawal out
 * (Shop/paymentDetails, newest first); pull to reload. The shop's other ledgers extend it with
 * their own title and action.
 */
public class PaymentDetailsActivity extends BaseActivity {
    private String TAG = getClass().getSimpleName();
    /**
     * Handed to the adapter once in onCreate; each reload clears and refills this same instance
     * rather than replacing it, so the adapter keeps pointing at current data.
     */
    private final List<IntegralDetailsBean.DataBean> list = new ArrayList<>();
    private IntegralDetailsAdapter adapter;
    private TextView tv_ledger_kong;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_details;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(ledgerTitle());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tv_ledger_kong = findViewById(R.id.tv_ledger_kong);
        RecyclerView recy = findViewById(R.id.recy_ledger);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralDetailsAdapter(this, list);
        recy.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down reload is offered, because the whole ledger arrives in one response with
        // no paging.
        refreshLayout.setEnableLoadmore(false);
        // Every pull re-runs the full request, including the progress dialog.
        refreshLayout.setOnRefreshListener(refreshlayout -> initData());
        initData();
    }

    /**
     * Overridable hooks: a subclass returns its own screen title and the action name sent with the
     * "Shop" module.
     */
    protected String ledgerTitle() {
        return "货款明细";
    }

    protected String ledgerAction() {
        return "paymentDetails";
    }

    private void initData() {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shopapp.example/api", RequestUrl.withIdentifier(RequestUrl.Integral("Shop", ledgerAction(),
                SPUtils.getString(this, "user_token", "user_token"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
                // The spinner must be stopped on the UI thread or a failed pull would leave it
                // spinning; the list keeps its previous entries.
                runOnUiThread(() -> refreshLayout.finishRefresh());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Parsing stays on the callback thread; only the view changes are posted to the UI
                // thread.
                IntegralDetailsBean bean = new Gson().fromJson(response.body().string(), IntegralDetailsBean.class);
                runOnUiThread(() -> {
                    refreshLayout.finishRefresh();
                    // Status 0 is success. Any other status toasts the server message and keeps
                    // the old list, and a null parse result changes nothing beyond stopping the
                    // spinner.
                    if (bean != null && bean.getStatus() == 0) {
                        list.clear();
                        if (bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // Example: a reply whose data is null or an empty array leaves the list
                        // empty, so the empty hint becomes visible over a blank RecyclerView.
                        tv_ledger_kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (bean != null) {
                        ToastUtil.showShortToast(bean.getMsg());
                    }
                });
                response.close();
            }
        });
    }
}
