/*
 * Lists remembered accounts by mobile number, marking the one that matches the stored mobile, and
 * logs in again as the tapped account with its stored password. A successful login overwrites the
 * stored token, shop id, mobile and login flag. It then asks the screen manager to close the other
 * screens and opens the main screen on its first tab. A non-zero status shows the server's
 * message, while a network failure only logs and closes the progress dialog.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.LoginBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ScreenManager;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;
import com.welrabex.community.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lists the accounts LoginActivity remembered (SpUtil "cache_account") and logs in as the chosen
 * one with its saved password.
 */
public class SwitchAccountActivity extends BaseActivity {

    private String TAG = "SwitchAccount";
    /**
     * It starts empty, so with no cache the list shows no rows. Row i of the adapter is entry i of
     * this list, and the click handler relies on that.
     */
    private List<LoginBean.DataBean> accounts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(R.string.switch_account);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        Object cache = SpUtil.getObj(AppContext.getInstance(), "cache_account");
        if (cache != null) {
            // Only the ArrayList part of this cast is checked at run time. Element types are
            // erased, so a wrong element type would show up later, when getMobile is called.
            accounts = (ArrayList<LoginBean.DataBean>) cache;
        }
        String current = SPUtils.getString(this, "mobile", "mobile");
        List<String> names = new ArrayList<>();
        for (LoginBean.DataBean account : accounts) {
            // For example, with stored mobile A and a cached account whose mobile is A, the row
            // reads "A（当前）"; every other account shows its bare number.
            names.add(account.getMobile() + (account.getMobile().equals(current) ? "（当前）" : ""));
        }
        ListView list = findViewById(R.id.lv_switch_account);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position indexes accounts directly because names was built from accounts in the same
        // order.
        list.setOnItemClickListener((parent, view, position, id) -> switchTo(accounts.get(position)));
    }

    private void switchTo(final LoginBean.DataBean account) {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", RequestUrl.withIdentifier(RequestUrl.login("Member", "Login", account.getMobile(), account.getPassword())), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProgressDialog.disMiss();
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final LoginBean bean = new Gson().fromJson(response.body().string(), LoginBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() == 0) {
                                // All four values are written before MainActivity is started.
                                SPUtils.saveString(SwitchAccountActivity.this, "user_token", bean.getData().getUser_token());
                                SPUtils.saveString(SwitchAccountActivity.this, "shop_id", bean.getData().getShop_id());
                                SPUtils.saveString(SwitchAccountActivity.this, "mobile", bean.getData().getMobile());
                                SPUtils.saveBoolean(SwitchAccountActivity.this, "is_login", true);
                                ToastUtil.showLongToast(getResources().getString(R.string.login_success));
                                // Every screen but this class is closed. This screen then starts
                                // MainActivity with tab 0 and finishes itself, which leaves
                                // MainActivity behind.
                                ScreenManager.getScreenManager().popAllActivityExceptOne(SwitchAccountActivity.class);
                                startActivity(new Intent(SwitchAccountActivity.this, MainActivity.class).putExtra("tab", 0));
                                finish();
                            } else {
                                ToastUtil.showLongToast(bean.getMsg());
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }
}
