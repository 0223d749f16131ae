/*
 * Collects a real name and an ID card number, checks that both are non-blank after trimming, and
 * posts them with the stored user token to the Member/RealName action. A progress dialog covers
 * the request and is dismissed on both failure and response. Whenever the reply parses to an
 * object its message is toasted, and the screen closes only on status 0, so a rejected submission
 * leaves the typed values in place for correction.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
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
 * Real-name verification: sends the real name and ID card number for review.
 */
public class RealNameActivity extends BaseActivity {

    private String TAG = "RealName";
    EditText edit_real_name;
    EditText edit_id_card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(R.string.real_name);
        edit_real_name = findViewById(R.id.edit_real_name);
        edit_id_card = findViewById(R.id.edit_id_card);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btn_real_save).setOnClickListener(v -> real_save());
    }

    private void real_save() {
        // Trimming makes input of only spaces count as empty, e.g. "   " fails the name check.
        String name = edit_real_name.getText().toString().trim();
        String id_card = edit_id_card.getText().toString().trim();
        // Checks run in order, so with both fields blank only the name prompt appears.
        if (name.isEmpty()) {
            ToastUtil.showLongToast("请输入真实姓名");
            return;
        }
        if (id_card.isEmpty()) {
            ToastUtil.showLongToast("请输入身份证号码");
            return;
        }
        // The token is read at submit time from shared preferences rather than cached in a field.
        String token = SPUtils.getString(this, "user_token", "user_token");
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.real_name("Member", "RealName", token, name, id_card)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                // A network failure only dismisses the dialog; the user gets no message and the
                // screen stays open.
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast(bean.getMsg());
                            // Finishing only on success keeps the entered values on screen after a
                            // rejected request.
                            if (bean.getStatus() == 0) {
                                finish();
                            }
                        }
                    });
                }
                // Closed whether or not the body parsed to an object.
                response.close();
            }
        });
    }
}
