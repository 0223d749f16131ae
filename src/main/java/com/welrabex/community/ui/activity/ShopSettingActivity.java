/*
 * Shows one check box for the shop's is_give_inventory switch, set from the "type" extra, and
 * posts every toggle to the server straight away. Each post opens a progress dialog, and the
 * callback closes it on failure and on response alike. The server's message comes back as a toast
 * on the UI thread; a failed post is only logged.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 店铺设置："type" 为是否赠送库存券（is_give_inventory，1 = 是）
 */
public class ShopSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺设置");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        CheckBox cb_give_inventory = findViewById(R.id.cb_give_inventory);
        // Any value but 1 leaves the box unchecked, and that includes a missing extra, which reads
        // as the default 0.
        cb_give_inventory.setChecked(getIntent().getIntExtra("type", 0) == 1);
        // The listener is attached after the initial setChecked, so restoring the stored state
        // does not post a save.
        cb_give_inventory.setOnCheckedChangeListener((button, checked) -> save(checked ? "1" : "0"));
    }

    /** Saves the switch (Shop/updateInfo with its own field); My Shop reads it back on return. */
    private void save(String is_give_inventory) {
        ProgressDialog.show(this, "");
        // If no token is stored, the literal "user_token" is sent in its place; the flag goes as
        // the string "1" or "0".
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.give_inventory("Shop", "updateInfo",
                SPUtils.getString(this, "user_token", "user_token"), is_give_inventory)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the box keeps its toggled state and no toast is shown.
                Log.e("ShopSetting", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                    // The toast goes through runOnUiThread, so it runs on the main thread whatever
                    // thread delivers this callback.
                    runOnUiThread(() -> ToastUtil.showShortToast(bean.getMsg()));
                }
                response.close();
            }
        });
    }
}
