/*
 * Shows the cart as a multiple-choice list and hands the checked lines to order submission. lines
 * and rows stay index-aligned: row i is the display text of lines.get(i), and the ListView's
 * checked positions are read back against lines. The cart reloads in onResume, so returning to
 * this screen fetches it again and clears all check marks.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 购物车：SupplierOrder/shoppingCarList 的商品；结算把勾选的商品交给 TiJiaoDingDanActivity
 * （同商品详情的立即购买，"is_shop_car" 为 "1"）。
 */
public class GouWuCheActivity extends BaseActivity {
    private String TAG = "GouWuChe";
    private final List<GoodsOrderBean.DataBean.GoodsList> lines = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView lv_car;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gou_wu_che;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("购物车");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        lv_car = findViewById(R.id.lv_car);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows);
        lv_car.setAdapter(adapter);
        // tv_car_empty is shown whenever rows is empty, including after a failed load or a nonzero
        // status.
        lv_car.setEmptyView(findViewById(R.id.tv_car_empty));
        findViewById(R.id.tv_car_settle).setOnClickListener(v -> jieSuan());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.shopping_car_list("SupplierOrder", "shoppingCarList",
                SPUtils.getString(this, "user_token", "user_token"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final GoodsOrderBean bean = new Gson().fromJson(response.body().string(), GoodsOrderBean.class);
                response.close();
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing happens before the status check, so a nonzero reply shows
                            // an empty cart rather than old lines, and clearChoices drops checks
                            // that would otherwise point at shifted positions.
                            lines.clear();
                            rows.clear();
                            lv_car.clearChoices();
                            if (bean.getStatus() == 0) {
                                for (GoodsOrderBean.DataBean.GoodsList line : bean.getData().getGoods_list()) {
                                    lines.add(line);
                                    // Example row: a line with name Tea, attr 500g, price 12 and
                                    // sku_num 2 reads "Tea  500g  ¥12 ×2".
                                    rows.add(line.getGoods_name() + "  " + line.getAttr_name() + "  ¥" + line.getPrice() + " ×" + line.getSku_num());
                                }
                            }
                            // This is called in every branch, so the list and its empty view
                            // follow the cleared or refilled rows.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void jieSuan() {
        List<GoodsOrderBean.DataBean.GoodsList> chosen = new ArrayList<>();
        int number = 0;
        // Indexing lines by ListView position works because lines and rows were filled in the same
        // loop.
        for (int i = 0; i < lines.size(); i++) {
            if (lv_car.isItemChecked(i)) {
                chosen.add(lines.get(i));
                // number sums quantities, not lines: checking lines with sku_num 2 and 3 gives a
                // shangping_num of 5.
                number += Integer.parseInt(lines.get(i).getSku_num());
            }
        }
        // With nothing checked, the user is asked to choose and no screen opens.
        if (chosen.isEmpty()) {
            ToastUtil.showShortToast("请选择商品");
            return;
        }
        Intent intent = new Intent(this, TiJiaoDingDanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shangping_num", number);
        // The chosen lines travel as one JSON string in the Bundle; is_shop_car "1" tells the
        // order screen they come from the cart.
        bundle.putString("goods_json", new Gson().toJson(chosen));
        bundle.putString("is_shop_car", "1");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
