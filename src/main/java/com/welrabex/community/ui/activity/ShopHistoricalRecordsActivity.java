/*
 * Takes a keyword to search one shop's goods and hands it on. The shop id comes from the "sid"
 * extra, an optional "keywords" extra pre-fills the box, and a non-blank trimmed keyword opens
 * ShopGoodsListActivity with an empty category.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * 店内搜索：店铺 "sid" 里按关键词找商品 → ShopGoodsListActivity（"sid", "keywords", "category_id"）。
 */
public class ShopHistoricalRecordsActivity extends BaseActivity {

    private String sid;
    private EditText et_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_historical_records;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店内搜索");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        sid = getIntent().getStringExtra("sid");
        et_search = findViewById(R.id.et_search);
        // A keyword passed in appears already typed, so it can be edited and searched again.
        if (getIntent().getStringExtra("keywords") != null) {
            et_search.setText(getIntent().getStringExtra("keywords"));
        }
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String keywords = et_search.getText().toString().trim();
            // Trimmed blank input, such as only spaces, is rejected with a prompt and opens
            // nothing.
            if (TextUtils.isEmpty(keywords)) {
                ToastUtil.showShortToast("请输入搜索内容");
                return;
            }
            // This screen is not finished, so going back from the results shows it again with the
            // keyword still typed.
            Intent intent = new Intent(this, ShopGoodsListActivity.class);
            intent.putExtra("sid", sid);
            intent.putExtra("keywords", keywords);
            intent.putExtra("category_id", "");
            startActivity(intent);
        });
    }
}
