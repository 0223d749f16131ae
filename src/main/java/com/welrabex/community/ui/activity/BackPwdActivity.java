/*
 * Screen for recovering the login password with an SMS code. On create it reads a stored value
 * into MXH_URL, creates a 60-second countdown and loads a captcha image. The SMS button
 * iv_back_pwdg checks the phone and captcha, then posts SendSms of type "findpwd"; a success
 * starts the countdown. When the countdown finishes it re-enables the button and reloads the
 * captcha. Save checks the phone, code and a 6–16 character password, then posts FindPwd. Status 0
 * shows a success toast and closes the screen.
 */
package com.welrabex.community.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BackPwdActivity extends BaseActivity {
    private String TAG = "BackPwd";
    private String MXH_URL;
    @BindView(R.id.edit_back_phone)
    EditText edit_back_phone;
    @BindView(R.id.edit_back_code)
    EditText edit_back_code;
    @BindView(R.id.iv_back_pwdg)
    TextView iv_back_pwdg;
    @BindView(R.id.edit_back_pwd)
    EditText edit_back_pwd;
    @BindView(R.id.edit_regist_tuwen)
    EditText edit_regist_tuwen;
    @BindView(R.id.iv_regist_graphic)
    ImageView iv_regist_graphic;
    TimeCount mTimeCount;

    String identifier;
    /**
     * Kept as a field rather than a local so the Runnables posted from submintBackPwd's callback
     * can read the parsed reply.
     */
    private TypeBean bean;
    String mobil;
    String password;
    String code;
    String phoneNum;
    private String tuwen_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_pwd;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.dc_bg);

          getMXH_URL();
        initView();
    }

    private void initView() {
        // 60000 ms with 1000 ms ticks, giving about a minute before another SMS can be requested.
        mTimeCount=new TimeCount(60000, 1000);
        updata_tuwen_sms();
    }

    /***
     * 更新图文验证码
     */
    @SuppressLint("HardwareIds")
    private void updata_tuwen_sms() {
        String identifier = SPUtils.getIdentifier();
        String ren = UniqueIdentifierUtil.imei();
        // The image URL's query carries the stored identifier and UniqueIdentifierUtil.imei().
        // This runs on create, on tapping the image and whenever the countdown ends.
        ImageLoader.getInstance().displayImage("https://api.community.example/api"+  "/getCaptcha?identifier="+identifier+"&ren="+ren,
                iv_regist_graphic);
    }


    private void submintBackPwd(String mobil, String password,String code) {

        // Sends the phone, new password and SMS code under FindPwd, with the identifier added by
        // withIdentifier.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.forget_pwd("Member", "FindPwd",mobil,password,code)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProgressDialog.disMiss();
                Log.e(TAG, String.valueOf(e.getMessage()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLongToast("当前网络较差，请检查后再试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson = new Gson();
                    bean = gson.fromJson(response.body().string(), TypeBean.class);
                    Log.e(TAG + "122=", String.valueOf(bean.getMsg()));
                // Status 0 shows a success toast and finishes the screen; any other status shows
                // the server's message and leaves the form as typed.
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast("找回成功！");
                            finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast(bean.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void get_tuwen(String mobile,String tuwen_code) {
        String token = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        String user_token = SPUtils.getString(this, "user_token", "user_token");

        // Sends the typed captcha with the phone under type "findpwd".
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.get_duanxin_code("Base","SendSms","findpwd",mobile,tuwen_code)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                final TypeBean  bean = gson.fromJson(response.body().string(), TypeBean.class);
                Log.e(TAG + "122=", String.valueOf(bean.getMsg()));
                // Only status 0 starts the countdown; otherwise the server's message is shown and
                // the button stays enabled for another try.
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast(getResources().getString(R.string.sms_code_success));

                        }
                    });

                    mTimeCount.start();

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast(bean.getMsg());
                        }
                    });

                }
            }
        });

    }
    @OnClick(R.id.iv_regist_graphic)
    public void iv_regist_graphic() {
        updata_tuwen_sms();
    }

    @OnClick(R.id.btn_login_save)
    public void back_save() {
        mobil = edit_back_phone.getText().toString();
        password = edit_back_pwd.getText().toString();
        code = edit_back_code.getText().toString();
        // All checks run only when isNotFastClick() returns true; otherwise the tap is ignored
        // without any toast.
        if (TextDataUtil.isNotFastClick()) {
            if (mobil.isEmpty()) {
                ToastUtil.showLongToast("手机号不能为空");
            } else {
                // The checks run in order, stopping at the first failure: empty phone, then empty
                // code, then phone format, then password length.
                if (code.isEmpty()) {
                    ToastUtil.showLongToast("请输入6位验证码");
                } else {
                    if (TextDataUtil.isMobileNO(mobil)) {
                        // Both bounds are inclusive: a 6-character password passes, and a
                        // 17-character one gets the 6–16 toast.
                        if (password.length() >= 6 && password.length() <= 16) {
                            submintBackPwd(mobil, password,code);
                        } else {
                            ToastUtil.showLongToast("请输入6-16位密码！");
                        }

                    } else {
                        ToastUtil.showLongToast("请填写正确的手机号码");
                    }
                }
            }
        }
    }

    @OnClick(R.id.iv_back_pwdg)
    public void sms_code() {
        phoneNum = edit_back_phone.getText().toString();
        tuwen_code = edit_regist_tuwen.getText().toString();
        // The checks are an empty phone, then isMobileNO, then a non-empty captcha, and only then
        // is the SMS request sent.
        if (phoneNum.isEmpty()) {
            ToastUtil.showLongToast("请输入手机号码！");
        } else {
            if (TextDataUtil.isMobileNO(phoneNum)) {
                if (!tuwen_code.isEmpty()) {
                    get_tuwen(phoneNum,tuwen_code);
                } else {
                    ToastUtil.showLongToast("请输入图文验证");
                }
            } else {
                ToastUtil.showLongToast("请填写正确的手机号码");
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * Disables iv_back_pwdg and shows the remaining seconds while running, then restores the label
     * when it ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            iv_back_pwdg.setEnabled(true);
            iv_back_pwdg.setText("获取验证码");
            // Reloading here means the next SMS request needs the text of a new captcha image.
            updata_tuwen_sms();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            iv_back_pwdg.setEnabled(false);
            // For example 30900 ms remaining gives 30900 / 1000 = 30, so the label ends in "30s".
            iv_back_pwdg.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    private void getMXH_URL() {
        // Reads the preference under "demo", passing "demo" as the default to SPUtils.
        MXH_URL = SPUtils.getString(this, "demo", "demo");

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update iv_back_pwdg or reload the captcha after
        // destruction.
        mTimeCount.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
