/*
 * Runs a phone-number registration screen. It shows an image captcha loaded from a URL built from
 * a stored identifier and a device value. It requests an SMS code once the phone and captcha text
 * are filled in, then submits phone, SMS code, password and an optional referrer to a Register
 * call. The binder wires the click handlers regist_save, get_sms, regist_graphic, regist_xieyi,
 * regist_yinshi and back; the three that send requests check their inputs before calling
 * OkHttpUtils.doPost. Callbacks route toasts and page launches through runOnUiThread. After a
 * successful SMS request, a 60-second TimeCount disables the SMS button; when it finishes it
 * re-enables the button and reloads the captcha.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.LoginBean;
import com.welrabex.community.model.RegistAboutBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.util.WebSetUtils;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RegisterActivity extends BaseActivity {
    /**
     * Created in initView with a 60000 ms total and a 1000 ms step; started only after a
     * successful SMS request and cancelled in onDestroy.
     */
    TimeCount mTimeCount;
    ImageView ivBack;//返回键
    EditText edit_regist_tel;//手机号
    EditText edit_regist_code;//短信二维码
    EditText edit_regist_pwd;//登录密码
    EditText edit_regist_imgs;//图文验证码
    ImageView iv_regist_graphic;//图文验证码布局
    TextView tv_regist_save;//保存
    TextView tv_get_sms;//发送短信验证码
    TextView tv_regist_xieyi;//注册协议

    CheckBox cb_check;//注册协议

    /**
     * Holds the last parsed Register response; the failure branch in save reads its message later,
     * inside a posted Runnable.
     */
    private LoginBean bean;//注册
    private String TAG = "Register";

    /**
     * Sent with every registration request and stays empty unless the launching intent carries
     * extras.
     */
    private String referrer = "" ;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The captcha is loaded right after setup, so the user sees one without tapping the image.
        updata_tuwen_sms();

    }

    private void initView() {
        mTimeCount = new TimeCount(60000, 1000);
        if(getIntent().getExtras() != null){
            // The "" default keeps referrer non-null when extras exist but lack "p".
            referrer = getIntent().getExtras().getString("p","");
        }



    }


    /**
     * 获取图文验证码
     */
    private void updata_tuwen_sms() {
        String identifier = SPUtils.getIdentifier();
        String ren = UniqueIdentifierUtil.imei();
        // Each call builds the URL afresh from the stored identifier and the value from
        // UniqueIdentifierUtil.imei(); ImageLoader then shows it in iv_regist_graphic in place of
        // the previous image.
        String url = "https://api.community.example/api/getCaptcha?identifier=" + identifier + "&ren=" + ren;
        ImageLoader.getInstance().displayImage(url, iv_regist_graphic);

    }


    private void get_tuwen(String tel, String imgs) {
        // The map carries the typed captcha text, the phone and "register", and passes through
        // RequestUrl.withIdentifier before posting.
        Map map_params = RequestUrl.get_duanxin_code("Base", "SendSms", "register", tel, imgs);
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(map_params), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed SMS request is only logged, so the user sees no toast and the countdown
                // never starts.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                final TypeBean bean = new Gson().fromJson(json, TypeBean.class);
                Log.e(TAG + "122=", String.valueOf(bean.getMsg()));
                // Only status 0 counts as success: it posts the success toast and starts the
                // countdown; any other status shows the server's msg instead.
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //短信验证码获取成功
                            ToastUtil.showLongToast(getResources().getString(R.string.sms_code_success));
                        }
                    });
                    //获取验证码成功，进入倒计时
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


    /**
     * 保存注册
     */
    private void save(String tel, String code, String pwd) {
        // referrer is passed through unchanged, so it is empty when the screen was opened without
        // the "p" extra.
        Map<String, String> mapParams = RequestUrl.regist("Member", "Register", tel, code, pwd,referrer );
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(mapParams), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                Gson gson = new Gson();
                // The result is stored in the bean field rather than a local, and the Runnables
                // below read that field when they run.
                bean = gson.fromJson(response.body().string(), LoginBean.class);
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //注册成功
                            ToastUtil.showLongToast(getResources().getString(R.string.regist_success));
                        }
                    });
                    // finish runs right after the success toast is posted, without waiting for the
                    // toast to show.
                    RegisterActivity.this.finish();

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


    /**
     * 注册协议
     */
    private void initAbout(final String type) {
        String identifier = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        String user_token = SPUtils.getString(this, "user_token", "user_token");
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.get_about("Mymine", "getAbout", type));
        // Both callbacks dismiss the dialog before parsing, so it closes even when the request
        // fails or the body is bad.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                final RegistAboutBean bean = new Gson().fromJson(json, RegistAboutBean.class);

                // A null bean results from an empty body; the response is closed before the early
                // return.
                if (bean == null) {
                    response.close();
                    return;
                }
                if (bean.getStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only "agreement_register" gets the title 注册协议; every other type gets
                            // 隐私协议, and both open the URL of the first data entry.
                            if (type.equals("agreement_register")) {
                                WebSetUtils.startMXJWebActivity(RegisterActivity.this,
                                        bean.getData().get(0).getUrl(), "注册协议");
                            } else {
                                WebSetUtils.startMXJWebActivity(RegisterActivity.this,
                                        bean.getData().get(0).getUrl(), "隐私协议");
                            }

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
                // Reached after either status branch, so the response is closed whether or not the
                // request succeeded.
                response.close();
            }
        });
    }

    //保存注册
    public void regist_save() {
        // The fields are checked in order: phone, SMS code, password, then the checkbox. The first
        // failure shows its toast and nothing is sent; for example, with a phone filled in but an
        // empty code, only "请输入短信二维码" appears.
        String tel = edit_regist_tel.getText().toString();
        String code = edit_regist_code.getText().toString();
        String pwd = edit_regist_pwd.getText().toString();
        if (!tel.isEmpty()) {
            if (!code.isEmpty()) {

                if (!pwd.isEmpty()) {

                    if (cb_check.isChecked()) {
                        save(tel, code, pwd);
                    } else {
                        ToastUtil.showLongToast("请勾选注册协议");
                    }
                } else {
                    ToastUtil.showLongToast("请输入登录密码");
                }
            } else {
                ToastUtil.showLongToast("请输入短信二维码");
            }
        } else {
            ToastUtil.showLongToast("请输入注册手机号");
        }
    }


    //获取短信验证码
    public void get_sms() {
        String tel = edit_regist_tel.getText().toString();
        String imgs = edit_regist_imgs.getText().toString();
        // Only emptiness is checked, phone first and then captcha text; the number's format is not
        // checked here.
        if (!tel.isEmpty()) {
            if (!imgs.isEmpty()) {
                get_tuwen(tel, imgs);
            } else {
                ToastUtil.showLongToast("请输入图文验证码");
            }
        } else {
            ToastUtil.showLongToast("请输入手机号码");
        }
    }

    //更新图片验证码
    public void regist_graphic() {
        // Tapping the captcha image fetches a new one through the same URL-building path used at
        // startup.
        updata_tuwen_sms();
    }

    //注册协议
    public void regist_xieyi() {
        initAbout("agreement_register");
    }

    //隐私协议
    public void regist_yinshi() {
        initAbout("privacy_agreement");
    }

    public void back() {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick and onFinish do not touch views after the
        // activity is destroyed.
        mTimeCount.cancel();
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The captcha is reloaded when the countdown ends, so a new SMS request needs the text
            // from the new image.
            tv_get_sms.setEnabled(true);
            tv_get_sms.setText("获取验证码");
            updata_tuwen_sms();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_get_sms.setEnabled(false);
            // Integer division drops the remainder, so 42500 ms left shows 重新获取42s.
            tv_get_sms.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }
}
