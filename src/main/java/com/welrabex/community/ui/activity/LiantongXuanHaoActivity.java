/*
 * Shows the Unicom number-picking screen with a back action. Each card handler passes a fixed card
 * name to pick, which only shows a short toast; nothing is stored or sent, and the screen stays
 * open.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * Pick a Unicom card; no card order is served, so a pick only names the card chosen.
 */
public class LiantongXuanHaoActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liantong_xuan_hao;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("联通选号");
    }

    public void banck() {
        finish();
    }

    /**
     * Shared by all five card handlers, so changing the toast text here changes it for every card.
     */
    private void pick(String card) {
        ToastUtil.showShortToast("已选择" + card);
    }

    public void txwk() {
        pick("腾讯王卡");
    }

    public void albk() {
        pick("阿里宝卡");
    }

    public void wxsjk() {
        pick("微信沃卡");
    }

    public void blblk() {
        pick("哔哩哔哩卡");
    }

    public void wgwk() {
        pick("5G沃卡");
    }
}
