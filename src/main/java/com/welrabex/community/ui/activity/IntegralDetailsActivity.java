/*
 * Fetches and lists the entries of one balance, where the "class" extra is used both to choose the
 * header and as the action name of the Integral request. The adapter is given the list field, and
 * the reply handler refills that same list and then calls notifyDataSetChanged. tv_integral_kong
 * is shown only after a successful reply that leaves the list empty.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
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
 * 红包明细: the entries of one points balance; the "class" extra names it
 * (generalIntegralDetails = general points, detailedConsumptionPoints = consumption points).
 */
public class IntegralDetailsActivity extends BaseActivity {
    private String TAG = "IntegralDetails";
    private final List<IntegralDetailsBean.DataBean> list = new ArrayList<>();
    private IntegralDetailsAdapter adapter;
    private TextView tv_integral_kong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String kind = getIntent().getStringExtra("class");
        ((TextView) findViewById(R.id.title)).setText("generalIntegralDetails".equals(kind) ? "通用红包明细" : "消费红包明细");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tv_integral_kong = findViewById(R.id.tv_integral_kong);
        RecyclerView recy = findViewById(R.id.recy_integral_details);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralDetailsAdapter(this, list);
        recy.setAdapter(adapter);
        // kind is passed on without checks, so a missing extra reaches the request as null.
        initData(kind);
    }

    private void initData(String kind) {
        // This asks for page 1 with up to 100 entries, and the screen has no further paging.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.IntegralDetails("Integral", kind, SPUtils.getString(this, "user_token", "user_token"), "1", "100"));
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is dismissed before parsing, so it closes even when the reply can't
                // be used.
                ProgressDialog.disMiss();
                IntegralDetailsBean bean = new Gson().fromJson(response.body().string(), IntegralDetailsBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() == 0) {
                                list.clear();
                                // A null data array counts as empty, so the list clears and the
                                // empty text shows.
                                if (bean.getData() != null) {
                                    list.addAll(bean.getData());
                                }
                                adapter.notifyDataSetChanged();
                                tv_integral_kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                // A nonzero status keeps the previous list and the empty-text
                                // state, and shows msg.
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }
                // The response is closed after its body has been read and the UI work has been
                // posted.
                response.close();
            }
        });
    }
}
