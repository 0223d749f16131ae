/*
 * Lists one shop's goods, filtered by audit state and the search text, and lets the user add goods
 * through a dialog. is_audit and the search box are the shared state: tab() and every text change
 * both call initData, which sends them with the shop_id extra and replaces the whole adapter
 * contents with the reply. addGoods collects three strings in a dialog and hands them to
 * saveGoods, which posts them with the user token and, when the status is 0, switches to the 未审核
 * tab and reloads it.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ProductArrayBean;
import com.welrabex.community.model.ShangPingListBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.adapter.ProductListAdapter;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品管理：搜索框与未审核/已审核两个标签（"shop_id" 由我的店铺传入）; the shop's goods come from
 * Shop/getProductList, and 添加商品 adds one (unaudited) through a small form.
 */
public class GoodsManageActivity extends BaseActivity {
    EditText etQuery;
    TextView unauditedTab;
    TextView auditedTab;
    private String TAG = "GoodsManage";
    private ProductListAdapter adapter;
    /** "0" = 未审核, "1" = 已审核. */
    private String is_audit = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The RecyclerView is looked up by id here, and the adapter must exist before the first
        // initData reply reaches the UI thread.
        RecyclerView recy = findViewById(R.id.recy_goods_manage);
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductListAdapter(this, new ArrayList<ProductArrayBean>());
        recy.setAdapter(adapter);
        // Each tab passes the is_audit value it stands for; tapping the tab that is already
        // selected still reloads the list.
        unauditedTab.setOnClickListener(v -> tab("0"));
        auditedTab.setOnClickListener(v -> tab("1"));
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed or deleted character, sends a new request.
                initData();
            }
        });
        initData();
    }

    private void tab(String audit) {
        is_audit = audit;
        // The chosen tab gets main_red and the other gets the normal text colour, so exactly one
        // tab is highlighted after each call.
        unauditedTab.setTextColor(getResources().getColor("0".equals(audit) ? R.color.main_red : R.color.mian_text_calor));
        auditedTab.setTextColor(getResources().getColor("1".equals(audit) ? R.color.main_red : R.color.mian_text_calor));
        initData();
    }

    private void initData() {
        // This always asks for page 1 with up to 100 rows, so the screen does no paging; the
        // search text is sent untrimmed.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.shop_goods_list("Shop", "getProductList",
                getIntent().getStringExtra("shop_id"), "1", "100", etQuery.getText().toString()));
        // is_audit is put into the map after withIdentifier has returned it, so it is added to
        // whatever that call produced.
        map.put("is_audit", is_audit);
        OkHttpUtils.doPost("https://api.shop.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ShangPingListBean bean = new Gson().fromJson(response.body().string(), ShangPingListBean.class);
                if (bean != null) {
                    runOnUiThread(() -> {
                        // On success the rows are replaced, not appended; a nonzero status keeps
                        // the old rows and shows msg instead.
                        if (bean.getStatus() == 0) {
                            adapter.clear();
                            adapter.addList(bean.getData());
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    });
                }
                // The response is closed only after the body has been read, whether or not the
                // parse produced a bean.
                response.close();
            }
        });
    }

    public void back() {
        finish();
    }

    /** A plain form (name, price, stock); the server adds the goods unaudited. */
    public void addGoods() {
        // The form is inflated again on every call, so earlier input is not kept between dialogs.
        View form = View.inflate(this, R.layout.add_goods_dialog, null);
        // The three values go to saveGoods exactly as typed, with no checks here, so an empty
        // name, price or stock is still sent.
        new AlertDialog.Builder(this).setTitle("添加商品").setView(form).setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> saveGoods(
                        ((EditText) form.findViewById(R.id.edit_goods_name)).getText().toString(),
                        ((EditText) form.findViewById(R.id.edit_goods_price)).getText().toString(),
                        ((EditText) form.findViewById(R.id.edit_goods_stock)).getText().toString()))
                .show();
    }

    private void saveGoods(String name, String price, String stock) {
        // The progress dialog is dismissed in both callbacks, and in onResponse before any
        // parsing.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.add_goods("Shop", "addProduct",
                SPUtils.getString(this, "user_token", "user_token"), name, price, stock)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                    runOnUiThread(() -> {
                        ToastUtil.showShortToast(bean.getMsg());
                        if (bean.getStatus() == 0) {
                            // tab("0") both highlights 未审核 and reloads it, so a successful add
                            // ends on the unaudited list; the toast shows msg whether the add
                            // succeeded or not.
                            tab("0");
                        }
                    });
                }
                response.close();
            }
        });
    }
}
