package com.welrabex.community.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.welrabex.community.R;
import com.welrabex.community.ui.util.CityJsonUtil;

/**
 * Base of the life-card forms: each sets its own content view and title row (id ll_title_t).
 * It puts the shipped city list where their city pickers read it.
 */
public class BaseTActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        CityJsonUtil.cacheCityJson(this);
    }

    /**
     * Pads the title row by the status bar height, so the title sits below the status bar.
     */
    public void setTitleHeight() {
        View title = findViewById(R.id.ll_title_t);
        if (title != null) {
            title.setPadding(title.getPaddingLeft(), title.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    public Context getContext() {
        return this;
    }
}
