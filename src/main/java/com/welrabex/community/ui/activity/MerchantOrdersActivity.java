/*
 * Shows one shop's orders for one status filter as a plain text list. orders and rows are
 * parallel: rows holds each line's text and orders holds the bean a tap reads. status() and
 * titleText() are protected hooks, and the all-orders subclass overrides them. The list reloads on
 * every onResume behind a progress dialog. Only rows whose own status is 1 respond to a tap, by
 * opening the delivery screen.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ShopOrderBean;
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
 * 商家订单："status" 1 待发货、2 待付款、3 退款/售后（无 "status" 为全部订单），"shop_id" 为本店。
 * 点击待发货的订单进入发货。
 */
public class MerchantOrdersActivity extends BaseActivity {
    private String TAG = "MerchantOrders";
    /**
     * Beans behind each row, index-aligned with rows; the click listener reads from here.
     */
    private final List<ShopOrderBean.DataBean> orders = new ArrayList<>();
    /**
     * Display text for each row; the adapter wraps this list.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_orders;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * A missing "status" extra yields the default 1, so the request asks for "1"; an extra of 3
     * yields "3".
     */
    protected String status() {
        return String.valueOf(getIntent().getIntExtra("status", 1));
    }

    protected String titleText() {
        String status = status();
        // Values other than "1" and "2" all fall to 退款/售后, for example "3" or "7".
        return "1".equals(status) ? "待发货" : "2".equals(status) ? "待付款" : "退款/售后";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(titleText());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.lv_orders);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ShopOrderBean.DataBean order = orders.get(position);
            // Checks the order's own status, not the screen's filter; taps on orders of any other
            // status do nothing.
            if (order.getStatus() == 1) {
                Intent intent = new Intent(this, DeliverGoodsActivity.class);
                // Only the order id is passed on to the delivery screen.
                intent.putExtra("order_id", order.getOrder_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // The shop id comes straight from the "shop_id" extra and the filter from status(), so a
        // subclass changes the request by overriding status().
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.shop_orders("Shop", "orderList",
                SPUtils.getString(this, "user_token", "user_token"), getIntent().getStringExtra("shop_id"), status()));
        // Shown before the call; each callback dismisses it, so it closes on both success and
        // failure.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final ShopOrderBean bean = new Gson().fromJson(response.body().string(), ShopOrderBean.class);
                // A null bean leaves the list as it was, with no message.
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() == 0) {
                                orders.clear();
                                rows.clear();
                                // Both lists are cleared and refilled in one pass, so indices stay
                                // aligned.
                                for (ShopOrderBean.DataBean order : bean.getData()) {
                                    orders.add(order);
                                    // For goods "Tea", amount 12 and a status text of 待发货, the row
                                    // reads "Tea  ¥12  待发货".
                                    rows.add(order.getGoods_name() + "  ¥" + order.getAmount() + "  " + order.getStatus_text());
                                }
                                adapter.notifyDataSetChanged();
                                // The empty notice is shown or hidden after every successful load,
                                // including a reload that empties the list.
                                findViewById(R.id.tv_order_empty).setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                // A non-zero status keeps the previous rows and shows the server
                                // message.
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }
}
