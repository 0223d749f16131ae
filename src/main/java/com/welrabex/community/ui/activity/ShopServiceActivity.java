/*
 * Shows one shop's name, contact and phone and lets the user dial that phone. onCreate sets up the
 * dial button first, then asks Shop/getStoreInformation about the shop held in the "SID"
 * preference. On status 0, the phone field and the three labels are filled on the UI thread. The
 * dial button reads phone when tapped, so it uses whatever the reply has filled in by then.
 */
package com.welrabex.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ShopInfoBean;
import com.welrabex.community.ui.util.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 店铺服务：店铺（SP "SID"）的名称、联系人和电话（Shop/getStoreInformation），拨打电话。
 */
public class ShopServiceActivity extends BaseActivity {
    private String TAG = "ShopService";
    /**
     * Starts empty, so a tap before the reply arrives opens the dialer with "tel:" and no number.
     */
    private String phone = "";

    /**
     * Needs no intent extras, because this screen reads its shop from preferences.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShopServiceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_service;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺服务");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.tv_service_call).setOnClickListener(v -> {
            Intent intent = new Intent();
            // ACTION_DIAL only pre-fills the dialer and needs no call permission; the user still
            // presses call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.getStoreInformation("Shop", "getStoreInformation",
                SPUtils.getString(this, "user_token", "user_token"), SPUtils.getString(this, "SID", "SID"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ShopInfoBean bean = new Gson().fromJson(response.body().string(), ShopInfoBean.class);
                response.close();
                // A failure or a non-zero status leaves the labels and phone unchanged and shows
                // no message.
                if (bean != null && bean.getStatus() == 0) {
                    runOnUiThread(() -> {
                        // phone is written on the UI thread, the same thread that reads it in the
                        // click handler.
                        phone = bean.getData().getPhone();
                        ((TextView) findViewById(R.id.tv_service_name)).setText("店铺：" + bean.getData().getName());
                        ((TextView) findViewById(R.id.tv_service_contacts)).setText("联系人：" + bean.getData().getContacts());
                        ((TextView) findViewById(R.id.tv_service_phone)).setText("电话：" + phone);
                    });
                }
            }
        });
    }
}
