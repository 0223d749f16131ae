package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单：列出交来的商品（Bundle "goods_json"：goods_id, goods_name, sku_id, sku_num,
 * logistics_type；"shangping_num"；"is_shop_car"），去支付 → StreePayActivity。
 * 交来的商品不带价格，所以金额给 "0"、订单号为空，由支付页按它读的 extras 显示。
 */
public class TiJiaoDingDanActivity extends BaseActivity {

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
        Bundle extras = getIntent().getExtras();
        LinearLayout line_order_goods = findViewById(R.id.line_order_goods);
        try {
            JSONArray goods = new JSONArray(extras.getString("goods_json"));
            for (int i = 0; i < goods.length(); i++) {
                JSONObject item = goods.getJSONObject(i);
                TextView row = new TextView(this);
                row.setPadding(20, 16, 20, 16);
                row.setText("商品" + item.optString("goods_id") + " " + (item.isNull("goods_name") ? "" : item.optString("goods_name")) + "  规格" + item.optString("sku_id") + "  ×" + item.optString("sku_num")
                        + ("2".equals(item.optString("logistics_type")) ? "  物流到付" : "  普通物流"));
                line_order_goods.addView(row);
            }
        } catch (JSONException e) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_order_num)).setText("共" + extras.getInt("shangping_num") + "件");
        findViewById(R.id.tv_order_pay).setOnClickListener(v -> {
            Intent intent = new Intent(this, StreePayActivity.class);
            intent.putExtra("activiti", "TiJiaoDingDanActivity");
            intent.putExtra("order_sn", "");
            intent.putExtra("money", "0");
            intent.putExtra("pay_type", "goods");
            startActivity(intent);
        });
    }
}
