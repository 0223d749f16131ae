/*
 * Shows the 联系我们 screen without a toolbar. onCreate only sets the header text, back closes the
 * screen, and us_server builds a customer-service address from stored visitor values and opens it
 * in the app's web screen.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.WebSetUtils;

/**
 * Contact us: phone, address and number (from the layout), and the online service page.
 */
public class ContactUsActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tvUsTel;
    TextView tvUsService;
    TextView tvUsAddress;
    TextView tvUsNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("联系我们");
    }

    public void back() {
        finish();
    }

    /**
     * The general customer-service page, with the visitor as the product screen sends it.
     */
    public void us_server() {
        // Each SPUtils.getString call passes the key itself as its third argument, and the query
        // is built by plain string joining. business_id and groupid are fixed at 4 and 0 whatever
        // the stored values are.
        WebSetUtils.startMXSWebActivity(this, getString(R.string.cards_kefu_url) + "?visiter_id=" + SPUtils.getString(this, "visiter_id", "visiter_id")
                + "&visiter_name=" + SPUtils.getString(this, "visiter_name", "visiter_name")
                + "&avatar=http://image.shop.example" + SPUtils.getString(this, "avatar", "avatar") + "&business_id=4&groupid=0");
    }
}
