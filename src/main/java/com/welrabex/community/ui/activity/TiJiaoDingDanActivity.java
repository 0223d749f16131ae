/*
 * Both server calls go through initData, which differs only by the action string and sends the
 * same token, goods JSON and cart flag each time. The confirmOrder response fills the goods rows
 * and the total. The createOrder response instead opens the payment screen with the returned order
 * number and amount. In either case a non-zero status only shows the server's message.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.GoodsOrderBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 确认订单：交来的商品（Bundle "goods_json"：goods_id, sku_id, sku_num, logistics_type；
 * "shangping_num"；"is_shop_car"）按服务器的价格列出（SupplierOrder/confirmOrder），
 * 去支付下单（SupplierOrder/createOrder）→ StreePayActivity（订单号、金额）。
 */
public class TiJiaoDingDanActivity extends BaseActivity {
    private String TAG = "TiJiaoDingDan";
    /**
     * Kept from onCreate so every later initData call sends the same goods_json and is_shop_car.
     * The screen needs an intent that carries extras.
     */
    private Bundle extras;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_jiao_ding_dan;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("确认订单");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_order_num)).setText("共" + extras.getInt("shangping_num") + "件");
        // The pay button reuses initData with createOrder; the branch inside the response sends it
        // to the payment screen instead of the list.
        findViewById(R.id.tv_order_pay).setOnClickListener(v -> initData("createOrder"));
        initData("confirmOrder");
    }

    private void initData(final String action) {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.goods_order("SupplierOrder", action,
                SPUtils.getString(this, "user_token", "user_token"), extras.getString("goods_json"), extras.getString("is_shop_car"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final GoodsOrderBean bean = new Gson().fromJson(response.body().string(), GoodsOrderBean.class);
                // The response is closed as soon as its body has been read, before any UI work.
                response.close();
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() != 0) {
                                ToastUtil.showShortToast(bean.getMsg());
                            } else if (action.equals("createOrder")) {
                                Intent intent = new Intent(TiJiaoDingDanActivity.this, StreePayActivity.class);
                                intent.putExtra("activiti", "TiJiaoDingDanActivity");
                                intent.putExtra("order_sn", bean.getData().getOrder_sn());
                                intent.putExtra("money", bean.getData().getAmount());
                                // pay_type is "goods" for this flow; activiti names this screen as
                                // the caller.
                                intent.putExtra("pay_type", "goods");
                                startActivity(intent);
                            } else {
                                // Rows are appended without clearing line_order_goods.
                                // confirmOrder is posted only once, from onCreate, so the lines
                                // appear once.
                                LinearLayout line_order_goods = findViewById(R.id.line_order_goods);
                                for (GoodsOrderBean.DataBean.GoodsList line : bean.getData().getGoods_list()) {
                                    TextView row = new TextView(TiJiaoDingDanActivity.this);
                                    row.setPadding(20, 16, 20, 16);
                                    // A line for goods G, attribute R, count 2 and amount 10.00
                                    // reads "G  R ×2  ¥10.00". The padding values are raw pixels.
                                    row.setText(line.getGoods_name() + "  " + line.getAttr_name() + " ×" + line.getSku_num() + "  ¥" + line.getAmount());
                                    line_order_goods.addView(row);
                                }
                                ((TextView) findViewById(R.id.tv_order_total)).setText("合计¥" + bean.getData().getAmount());
                            }
                        }
                    });
                }
            }
        });
    }
}
