/*
 * Lets the user set a six-digit payment password, entered twice, and sends it to the server. A
 * text watcher on the second entry enables the save button once it has six characters and equals
 * the first, and save_pay_pwd checks the same rules again before submitData posts both values. On
 * a success status it records in shared preferences that a payment password is set and closes the
 * screen; other replies show the server's message. Resume and pause are reported to Umeng
 * analytics.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.SettingPasswordBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SetPayPwdActivity extends BaseActivity {

    private String TAG = "SetPayPwd";

    ImageView ivBack;
    PasswordInputView passwordInputView;
    PasswordInputView pwdInputView;
    TextView tv_setpay_text;
    Button btn_setpay_pwd;
    TextView title;

    private String MXH_URL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        getMXH_URL();
        initView();
    }

    private void getMXH_URL() {
        // Reads the value stored under the key "demo", with that same text as the default when
        // nothing is stored.
        MXH_URL = SPUtils.getString(this, "demo", "demo");
    }

    private void initView() {
        title.setText(R.string.setting_pay_pwd);
        // Only the second entry is watched, so changing the first entry alone does not update the
        // button.
        pwdInputView.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String pwd = s.toString();
            String pwdone = passwordInputView.getText().toString();
            // Nothing happens until the second entry holds exactly six characters; below that, the
            // button keeps its current state.
            if (pwd.length() == 6) {
                if (pwd.equals(pwdone)) {
                    btn_setpay_pwd.setEnabled(true);
                    btn_setpay_pwd.setTextColor(getResources().getColor(R.color.white));
                    btn_setpay_pwd.setBackgroundResource(R.mipmap.hongse_anniu);
                } else {
                    // A full but different second entry disables the button and turns it grey.
                    ToastUtil.showShortToast("亲，两次密码不一致！");
                    btn_setpay_pwd.setEnabled(false);
                    btn_setpay_pwd.setBackgroundResource(R.mipmap.huise_anniu);
                }
            }
        }
    };


    private void submitData(final String one, final String two) {
        // Both entries go into the request with the saved user token, which falls back to the
        // literal "user_token" if none is stored.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.set_pay_pwd("Member", "SetPayPassword", SPUtils.getString(this, "user_token", "user_token"),
                one, two));
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api",map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs and closes the dialog; the screen stays open so the
                // user can save again.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final SettingPasswordBean bean = new Gson().fromJson(response.body().string(), SettingPasswordBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Records in preferences that a payment password has been set,
                                // before the screen closes.
                                SPUtils.saveString(SetPayPwdActivity.this,"is_set_paypwd","1");
                                ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.setting_success));
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null.
                                ToastUtil.showLongToast(bean.getMsg() + "");
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    public void save_pay_pwd() {
        String pwd = passwordInputView.getText().toString();
        String pwd_one = pwdInputView.getText().toString();
        // Both entries must be exactly six characters before the match is checked; for example,
        // 12345 and 12345 fail with the length message, not the match message.
        if (pwd.length() == 6 && pwd_one.length() == 6) {
            if (pwd.equals(pwd_one)) {
                submitData(pwd, pwd_one);
            } else {
                ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.data_equally));
            }

        } else {
            ToastUtil.showLongToast("请输入6位支付密码");
        }
    }

    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is paired with the onPause report below for Umeng session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
