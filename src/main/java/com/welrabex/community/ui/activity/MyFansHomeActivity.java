/*
 * Shows the fans hub: the member's own mobile comes from SPUtils at once, and the fans count and
 * referrer are fetched once in onCreate, not again on resume. Two buttons open the fans list and
 * the invite QR code screen. The bound views are used only from the UI thread.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.MyFansBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.widget.CircleImageView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The fans hub: my mobile, my referrer's and my fans count, with the way to my fans list and my invite QR code.
 */
public class MyFansHomeActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_mobile;
    TextView tv_parent_mobile;
    TextView tv_fans_number;
    CircleImageView iv_img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans_home;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("我的粉丝");
        // Shows the literal "mobile" when no mobile is stored, because that is the fallback.
        tv_mobile.setText(SPUtils.getString(this, "mobile", "mobile"));
        initData();
    }

    /**
     * The fans count and the referrer's mobile, from the first page of the fans list.
     */
    private void initData() {
        // Page size "10" and page "1": only the totals in the reply are used, not the fan rows.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.MyFansList("Account", "fansList", SPUtils.getString(this, "user_token", "user_token"), "10", "1"));
        OkHttpUtils.doPost("https://api.shop.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("MyFansHome", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MyFansBean bean = new Gson().fromJson(response.body().string(), MyFansBean.class);
                // A null bean or a non-zero status leaves both labels at their layout text,
                // without a message.
                if (bean != null && bean.getStatus() == 0) {
                    runOnUiThread(() -> {
                        // A count of 5 shows as "粉丝5人".
                        tv_fans_number.setText("粉丝" + bean.getData().getNumbers() + "人");
                        tv_parent_mobile.setText("推荐人：" + bean.getData().getParent_mobile());
                    });
                }
                // Closed once the body has been parsed.
                response.close();
            }
        });
    }

    public void banck() {
        finish();
    }

    public void myFans() {
        startActivity(new Intent(this, MyFansActivity.class));
    }

    public void qrCode() {
        startActivity(new Intent(this, FenXiangMaActivity.class));
    }
}
