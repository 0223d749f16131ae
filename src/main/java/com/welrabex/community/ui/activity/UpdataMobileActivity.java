/*
 * Screen for changing the signed-in user's phone number. On creation it tints the status bar,
 * shows the stored current number, and loads an image captcha into iv_tuwen_yanzen. Tapping
 * tv_mobile_sms validates the new number and the typed captcha, then posts an SMS-code request; on
 * success, a 60-second TimeCount disables that button and shows the remaining seconds. The save
 * button posts the password, new number and SMS code. On success it rewrites the stored login
 * state and opens LoginActivity; a server rejection reloads the captcha.
 */
package com.welrabex.community.ui.activity;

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
import com.welrabex.community.AppContext;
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

/*
 * 修改手机号码
 * */
public class UpdataMobileActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.edit_mobile_pwd)
    EditText edit_mobile_pwd;
    @BindView(R.id.edit_mobile_phone)
    EditText edit_mobile_phone;
    @BindView(R.id.tv_mobile_sms)
    TextView tv_mobile_sms;
    @BindView(R.id.edit_mobile_code)
    EditText edit_mobile_code;
    @BindView(R.id.btn_mobile_save)
    Button btn_mobile_save;
    @BindView(R.id.title)
    TextView title;
    String phoneNum;
    String identifier;
    private String TAG = "UpdataMobile";
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_back_pwd)
    TextView tv_back_pwd;
    @BindView(R.id.iv_tuwen_yanzen)
    ImageView iv_tuwen_yanzen;
    @BindView(R.id.edit_regist_tuwen)
    EditText edit_regist_tuwen;
    private String tuwen_code;
    private TimeCount mTimeCount;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and updata_tuwen_sms dereference bound view fields, so they stay after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        getMXH_URL();
        initView();
        updata_tuwen_sms();
    }
    private String MXH_URL;

    private void getMXH_URL() {

        MXH_URL = SPUtils.getString(this, "demo", "demo");

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_mobile;
    }


    private void initView() {
        title.setText(R.string.updata_mobile);
        // Shows the stored number under the key "mobile". mobile_save writes the new number under
        // the same key after a successful change.
        tv_user_phone.setText("当前手机号码：" + SPUtils.getString(this, "mobile", "mobile"));
        // 60000 ms in total with 1000 ms ticks gives about sixty onTick calls, so the label counts
        // down from about 60 seconds to 1 before onFinish re-enables it.
        mTimeCount = new TimeCount(60000, 1000);
    }
    /*
    * 设置图文验证码
    *
    * */
    private void updata_tuwen_sms() {
        // Each call requests a fresh captcha image, sending the stored identifier and a device
        // value in the query. ImageLoader fetches the image asynchronously and displays it in
        // iv_tuwen_yanzen.
        String identifier = SPUtils.getIdentifier();
        String ren = UniqueIdentifierUtil.imei();
        ImageLoader.getInstance().displayImage("https://api.service.example/api/getCaptcha?identifier=" + identifier + "&ren=" + ren, iv_tuwen_yanzen);
    }
    /**
     * Posts the SMS-code request for the given number and typed captcha text. The callbacks may
     * arrive off the main thread, so each toast, timer start and captcha reload is posted back
     * with runOnUiThread.
     */
    private void get_tuwen(String mobile, String code) {
        String userToken = SPUtils.getString(this, "user_token", "user_token");
        Map<String, String> map = RequestUrl.get_duanxin_code("Base", "SendSms", "findmobile", mobile, code);
        map = RequestUrl.withIdentifier(map);
        // The dialog is dismissed at the start of both callbacks, so it stays up only while the
        // request is in flight.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.service.example/api", map, new OkHttpCallback() {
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
                // The body string is read once and parsed. A null bean, as Gson returns for an
                // empty body, falls through with no toast and leaves the timer idle.
                final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                        // Status 0 means the code was sent: the countdown starts and blocks repeat
                        // requests. Any other status shows the server message and reloads the
                        // captcha so the user can retry with a new image.
                        if (bean.getStatus() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressDialog.disMiss();
                                    if (bean.getStatus() == 0) {
                                        ToastUtil.showLongToast("获取验证码成功");
                                        mTimeCount.start();
                                    } else {
                                        ToastUtil.showLongToast(bean.getMsg());
                                        updata_tuwen_sms();
                                    }
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(bean.getMsg());
                                    updata_tuwen_sms();//图文刷新
                                }
                            });
                        }
                }
                response.close();
            }
        });
    }

    /**
     * Tapping the image reloads it, giving the user a new captcha.
     */
    @OnClick(R.id.iv_tuwen_yanzen)
    public void tuwen_yanzheng(){
        updata_tuwen_sms();
    }

    @OnClick(R.id.btn_mobile_save)
    public void mobile_save() {
        // Sends nothing unless password, new number and SMS code are all non-empty. Unlike
        // mobile_code, it does no format check and shows no message on empty input.
        String phone_pwd = edit_mobile_pwd.getText().toString();
        final String phone_num = edit_mobile_phone.getText().toString();
        String code = edit_mobile_code.getText().toString();
        String userToken = SPUtils.getString(this, "user_token", "user_token");

        if (!phone_pwd.isEmpty() && !phone_num.isEmpty() && !code.isEmpty()) {
            // The request carries the stored login token alongside the new number, password and
            // SMS code.
            Map<String, String> map = RequestUrl.updata_mobile("Member", "AlertMobile", userToken, phone_num, phone_pwd, code);
            map = RequestUrl.withIdentifier(map);
            ProgressDialog.show(this, "");
            OkHttpUtils.doPost("https://api.service.example/api", map, new OkHttpCallback() {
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
                    final SmsCodeBean bean = new Gson().fromJson(response.body().string(), SmsCodeBean.class);
                    if (bean != null) {
                        // On success, the stored token is blanked and is_login is set to false, so
                        // the user must sign in again. The new number is saved as the stored
                        // mobile before LoginActivity opens. The two bank-card entries are reset
                        // to values equal to their own keys.
                        if (bean.getStatus() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast("添加成功！");
                                    finish();
                                    //信息修改成功，需要用户重新登录
                                    ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.updata_success));
                                    SPUtils.saveString(UpdataMobileActivity.this, "mobile", phone_num);
                                    SPUtils.saveString(UpdataMobileActivity.this, "user_token", "");
                                    SPUtils.saveBoolean(UpdataMobileActivity.this, "is_login", false);
                                    SPUtils.saveString(UpdataMobileActivity.this, "bankcar_num", "bankcar_num");
                                    SPUtils.saveString(UpdataMobileActivity.this, "bankcar_name", "bankcar_name");
                                    Intent intent = new Intent(UpdataMobileActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                        } else {
                            // On a nonzero status, the server message is shown and the captcha is
                            // reloaded, while the fields keep their input.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast(bean.getMsg());
                                    updata_tuwen_sms();
                                }
                            });
                        }
                    }
                    response.close();
                }
            });
        }
    }

    //获取验证码
    @OnClick(R.id.tv_mobile_sms)
    public void mobile_code() {
        // Checks run in order: empty number, then format via TextDataUtil.isMobileNO, then empty
        // captcha text. Each failure shows its own toast, and only input that passes all three
        // reaches get_tuwen. For example, an empty number triggers the enter-number toast even
        // when captcha text is filled in.
        phoneNum = edit_mobile_phone.getText().toString();
        String mobile = phoneNum;
        tuwen_code = edit_regist_tuwen.getText().toString();
        if (!mobile.isEmpty()) {
            if (TextDataUtil.isMobileNO(mobile)) {
                if (!tuwen_code.isEmpty()){
                    get_tuwen(mobile,tuwen_code);
                }else {
                    ToastUtil.showLongToast("请输入图文验证");
                }
            } else {
                ToastUtil.showLongToast("请输入正确的手机号码");
            }
        } else {
            ToastUtil.showLongToast("请输入手机号码！");
        }
    }

    @OnClick(R.id.tv_back_pwd)
    public void back_pwd() {
        // Passes the stored current number, not the one typed in edit_mobile_phone, to
        // BackPwdActivity under the extra "mobile".
        String mobile = SPUtils.getString(this, "mobile", "mobile");
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.setClass(UpdataMobileActivity.this, BackPwdActivity.class);
        startActivity(intent);
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        /**
         * Drives the SMS button label. onTick divides the remaining milliseconds by 1000 with
         * integer division, so 42500 ms left shows "42s".
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_mobile_sms.setEnabled(true);
            tv_mobile_sms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabling on every tick keeps tv_mobile_sms unclickable for the whole countdown;
            // onFinish restores it.
            tv_mobile_sms.setEnabled(false);
            tv_mobile_sms.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }


    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause, so the analytics agent sees when this
        // screen becomes visible and when it leaves.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The single TimeCount created in initView is cancelled here, so it stops ticking into the
        // views of a destroyed activity.
        mTimeCount.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
