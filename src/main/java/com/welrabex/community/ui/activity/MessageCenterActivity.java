/*
 * Holds the message center's three actions: back, customer service, which opens a web page built
 * from stored profile values, and news, which only shows a toast.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.WebSetUtils;

/**
 * Message center: the customer-service entry (the service web page) and the news entry.
 */
public class MessageCenterActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    RelativeLayout relClickKefu;
    RelativeLayout relClickKb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("消息中心");
    }

    public void back() {
        finish();
    }

    public void go_kefu() {
        // Joins the service base URL from resources with the stored visitor id, name and avatar;
        // each missing value falls back to its key text. The stored avatar is appended after a
        // fixed image host, so it is expected to be a path. business_id and groupid are fixed.
        // Values go in exactly as stored.
        WebSetUtils.startMXSWebActivity(this, getString(R.string.cards_kefu_url) + "?visiter_id=" + SPUtils.getString(this, "visiter_id", "visiter_id")
                + "&visiter_name=" + SPUtils.getString(this, "visiter_name", "visiter_name")
                + "&avatar=http://image.shop.example" + SPUtils.getString(this, "avatar", "avatar") + "&business_id=4&groupid=0");
    }

    /**
     * No news source is served: says so.
     */
    public void go_kb() {
        ToastUtil.showShortToast("暂无快报");
    }
}
