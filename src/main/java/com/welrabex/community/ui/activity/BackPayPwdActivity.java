/*
 * Screen for recovering the payment password through an SMS code. On create it fills in the stored
 * mobile number and loads a captcha image. Tapping tv_pay_pwd checks the phone and captcha, then
 * posts a SendSms request of type "paypwd". A success starts a 60-second countdown on that button,
 * and a failure reloads the captcha. Tapping save checks the phone and SMS code and posts
 * FindPayPwd. On status 0 it opens SetPayPwdActivity and closes this screen. The fields phoneNum
 * and code carry the values read in the click handlers over to the request methods. Both request
 * callbacks post their toasts and navigation through runOnUiThread.
 */
package com.welrabex.community.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.SmsCodeBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class BackPayPwdActivity extends BaseActivity {
 private String TAG = "BackPayPwd";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_bpay_mobile)
    EditText edit_bpay_mobile;
    @BindView(R.id.tv_pay_pwd)
    TextView tv_pay_pwd;
    @BindView(R.id.btn_back_save)
    Button btn_back_save;
    @BindView(R.id.edit_bpay_car)
    EditText edit_bpay_car;
    @BindView(R.id.edit_bpay_code)
    EditText edit_bpay_code;
    /**
     * Created in initView and cancelled in onDestroy; start() is called only after a SendSms
     * request succeeds.
     */
    private TimeCount mTimeCount;
    @BindView(R.id.iv_tuwen_yanzen)
    ImageView iv_tuwen_yanzen;
    @BindView(R.id.edit_tuwen_code)
    EditText edit_tuwen_code;

    private String id_car;
    /**
     * Overwritten from the phone field by both pay_pwd and back_save before any request reads it.
     */
    private String phoneNum ="";
    /**
     * Set only in back_save and read by initData as the SMS code sent with FindPayPwd.
     */
    private String code;
    private String tuwen_code = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_pay_pwd;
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

        initView();
        // Loads the first captcha as soon as the screen opens, so the user can type it before
        // asking for an SMS.
        updata_tuwen_sms();
    }

    private void initView() {
        title.setText(R.string.back_paypwd);
        // 60000 ms in total with a tick every 1000 ms, so the button stays disabled for about a
        // minute.
        mTimeCount = new TimeCount(60000, 1000);
        // Prefills the phone field with the stored value under "mobile"; the third argument is the
        // default passed to SPUtils.
        String mobile = SPUtils.getString(this, "mobile", "mobile");
        edit_bpay_mobile.setText(mobile);
    }

    /***
     * 更新图文验证码
     */
    @SuppressLint("HardwareIds")
    private void updata_tuwen_sms() {
        String identifier = SPUtils.getIdentifier();
        String ren = UniqueIdentifierUtil.imei();
        // The image URL's query carries the stored identifier and UniqueIdentifierUtil.imei().
        // This runs again when the image is tapped and after a rejected SMS request, so a fresh
        // captcha replaces the old one.
        ImageLoader.getInstance().displayImage("https://api.community.example/api"+ "/getCaptcha?identifier="+identifier+"&ren="+ren,
                iv_tuwen_yanzen);
    }

    private void initData() {

        // phoneNum and code were set by back_save just before this call, together with the stored
        // user_token.
        Map<String, String> map = RequestUrl.find_pay_pwd("Member","FindPayPwd",SPUtils.getString(this,"user_token",
                "user_token"),phoneNum,code);
        // The dialog is shown before posting, and both callbacks dismiss it whatever the outcome.
        ProgressDialog.show(this,"");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(map), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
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
                // Status 0 counts as success; any other status shows the server's message. If the
                // body parses to null, neither branch runs and the response is still closed below.
                final SmsCodeBean bean = gson.fromJson(response.body().string(), SmsCodeBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Finishing after the start means pressing back from
                                // SetPayPwdActivity does not return to this verification step.
                                startActivity(new Intent(BackPayPwdActivity.this,SetPayPwdActivity.class));
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    private void get_tuwen(String mobile,String tuwen_code) {

            // Sends the typed captcha with the phone under type "paypwd"; the server's reply
            // decides whether the countdown starts.
            Map<String, String> map = RequestUrl.get_duanxin_code("Base","SendSms","paypwd",mobile,tuwen_code);
            ProgressDialog.show(this, "");
            OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(map), new OkHttpCallback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                    ProgressDialog.disMiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ProgressDialog.disMiss();
                    Gson gson = new Gson();
                    final TypeBean bean = gson.fromJson(response.body().string(), TypeBean.class);
                    if (bean != null) {
                        if (bean.getStatus() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast("获取验证码成功");
                                    // The countdown starts only once the server accepts the
                                    // request, so a rejected request leaves the button enabled.
                                    mTimeCount.start();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast(bean.getMsg());

                                    // After a rejection the old captcha is replaced, so the user
                                    // has to enter the new image's text before retrying.
                                    updata_tuwen_sms();
                                }
                            });

                        }
                    }
                    response.close();
                }
            });

    }

    @OnClick(R.id.tv_pay_pwd)
    public void pay_pwd() {
        phoneNum = edit_bpay_mobile.getText().toString();
        tuwen_code = edit_tuwen_code.getText().toString();
        // An empty phone number returns with no toast. A filled one must pass isMobileNO, and then
        // the captcha field must be non-empty before get_tuwen is called.
        if (!phoneNum.isEmpty()) {
            if (TextDataUtil.isMobileNO(phoneNum)) {
                if (!tuwen_code.isEmpty()) {
                    get_tuwen(phoneNum,tuwen_code);
                } else {
                    ToastUtil.showLongToast("请输入图文验证码");
                }
            } else {
                ToastUtil.showLongToast("请输入正确的手机号码");
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_back_save)
    public void back_save() {
        id_car= edit_bpay_car.getText().toString();
        phoneNum= edit_bpay_mobile.getText().toString();
        code= edit_bpay_code.getText().toString();
        if (phoneNum.isEmpty()){
            ToastUtil.showLongToast("请输入手机号码");
        }else {
            if (!code.isEmpty()){
                initData();
            }else {
                ToastUtil.showLongToast("请输入短信验证码");
            }
        }

    }

    @OnClick(R.id.iv_tuwen_yanzen)
    public void tuwen_code() {
        updata_tuwen_sms();
    }

    /**
     * Shows the remaining seconds on tv_pay_pwd and keeps it disabled, so no second SMS can be
     * requested during the minute.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_pay_pwd.setEnabled(true);
            tv_pay_pwd.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_pay_pwd.setEnabled(false);
            // Integer division drops the fraction, for example 42500 ms remaining shows 42
            // seconds.
            tv_pay_pwd.setText("获取验证码" + "(" + millisUntilFinished / 1000 + "s）");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so analytics sees when this screen is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_pay_pwd after the activity is destroyed.
        mTimeCount.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
