/*
 * Takes a search word, records it in the history and opens the product list with it, passing on
 * any category_id received. The history is one newline-joined string: it is read once in onCreate
 * to build a tappable row per entry, and rewritten on each search.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * 商品搜索：输入关键词（或点一条搜索历史）→ ShangPingLieBiaoActivity（"category_id", "keywords"）。
 * 搜索历史存在 SP "goods_search_history"，以换行分隔，最新的在前。
 */
public class HistoricalRecordsActivity extends BaseActivity {

    private String category_id = "";
    private EditText et_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_historical_records;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("搜索商品");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // A missing extra leaves category_id empty, so a non-null string is always passed on.
        if (getIntent().getStringExtra("category_id") != null) {
            category_id = getIntent().getStringExtra("category_id");
        }
        et_search = findViewById(R.id.et_search);
        if (getIntent().getStringExtra("keywords") != null) {
            et_search.setText(getIntent().getStringExtra("keywords"));
        }
        findViewById(R.id.tv_search).setOnClickListener(v -> search(et_search.getText().toString().trim()));
        String history = SPUtils.getString(this, "goods_search_history", "");
        LinearLayout line_history = findViewById(R.id.line_history);
        // Splitting the empty default gives one empty word, which the isEmpty test skips, so an
        // empty history adds no rows.
        for (final String word : history.split("\n")) {
            if (!word.isEmpty()) {
                TextView item = new TextView(this);
                item.setPadding(20, 16, 20, 16);
                item.setText(word);
                // A tap searches the stored word exactly as saved, without trimming.
                item.setOnClickListener(v -> search(word));
                line_history.addView(item);
            }
        }
    }

    private void search(String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            ToastUtil.showShortToast("请输入搜索内容");
            return;
        }
        // The new word goes first and any earlier copy is dropped. Example: if the saved entries
        // are b then a and the user searches a, they become a then b. No cap is applied, so each
        // new distinct word makes the history longer.
        StringBuilder history = new StringBuilder(keywords);
        for (String word : SPUtils.getString(this, "goods_search_history", "").split("\n")) {
            if (!word.isEmpty() && !word.equals(keywords)) {
                history.append('\n').append(word);
            }
        }
        // The history is saved before the list opens, but the rows on this screen are only built
        // in onCreate.
        SPUtils.saveString(this, "goods_search_history", history.toString());
        Intent intent = new Intent(this, ShangPingLieBiaoActivity.class);
        intent.putExtra("category_id", category_id);
        intent.putExtra("keywords", keywords);
        startActivity(intent);
    }
}
