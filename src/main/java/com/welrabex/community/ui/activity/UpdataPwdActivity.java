/*
 * Lets a user set a new login password after confirming a phone SMS code, where requesting that
 * code needs the text of an image loaded from the getCaptcha endpoint. onCreate tints the status
 * bar, fills the title and the mobile prompt from the launching intent, creates a 60-second
 * TimeCount, and loads the first image. mobile_code checks the stored mobile number and the typed
 * image code, then get_tuwen posts the SMS request; on status 0 the countdown starts, otherwise
 * the image reloads. updata_save checks the three password fields, and submitData posts the change
 * with the stored user_token and the typed SMS code. On success it clears the login preferences
 * and opens LoginActivity.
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

import okhttp3.Call;
import okhttp3.Response;

public class UpdataPwdActivity extends BaseActivity{
    /**
     * View fields are package-private so the ViewBinder in this package can assign them on bind
     * and null them on unbind; they are null outside that window.
     */
    ImageView ivBack;

    EditText edit_uodatap_original;
    EditText edit_updatap_new;
    EditText edit_updataz_new;
    Button btn_updata_save;

    TextView title;
    TextView tv_updata_mobil;
    TextView tv_back_pwd;
    private String MXH_URL;
    private String TAG = "UpdataPwd";

    /**
     * Created in initView and cancelled in onDestroy; it is started only after an SMS request
     * returns status 0.
     */
    private TimeCount mTimeCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 激活状态栏着色
        tintManager.setStatusBarTintResource(R.color.dc_bg);// 通知栏所需颜色
        // initView dereferences title and tv_updata_mobil, so the views must already be bound when
        // onCreate reaches it; the image load comes last because it writes into iv_tuwen_yanzen.
        getMXH_URL();
        initView();

        updata_tuwen_sms();

    }
    private void getMXH_URL() {
        MXH_URL = SPUtils.getString(UpdataPwdActivity.this,"demo","demo");
    }

    private void initView() {
        title.setText(R.string.updata_pwd);

        // The launching Intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        String mobile = getIntent().getExtras().getString("mobile");
        tv_updata_mobil.setText("请为您的账号"+mobile +"设置\n新的登录密码");

        // 60000 ms in total with a tick every 1000 ms, so onTick shows the remaining whole
        // seconds, for example 42300 / 1000 = 42.
        mTimeCount = new TimeCount( 60000, 1000);

    }

    /**
     * Called from the image view's click listener; every tap requests a new image.
     */
    public void tuwen_yanzheng(){
        updata_tuwen_sms();
    }


    private void updata_tuwen_sms() {
        String identifier = SPUtils.getIdentifier();
        String ren = UniqueIdentifierUtil.imei();
        // ImageLoader fetches asynchronously and replaces the image already in iv_tuwen_yanzen
        // when the download completes.
        ImageLoader.getInstance().displayImage("https://api.community.example/api/getCaptcha?identifier="+identifier+"&ren="+ren, iv_tuwen_yanzen);

    }

    ImageView iv_tuwen_yanzen;
    TextView tv_mobile_sms;
    /**
     * The number is read from preferences, not from a text field. The checks run in order (empty,
     * number format, empty image code); the first one that fails shows its toast and no request is
     * sent.
     */
    public void mobile_code(){

        String mobile_ph = SPUtils.getString(UpdataPwdActivity.this,"mobile","mobile");
        tuwen_code = edit_regist_tuwen.getText().toString();
        
        if(!mobile_ph.isEmpty()){
            if(TextDataUtil.isMobileNO(mobile_ph)){
                if(!tuwen_code.isEmpty()){
                    get_tuwen(mobile_ph,tuwen_code);
                }else {
                    ToastUtil.showLongToast("请输入图文验证");
                }
            }else {
                ToastUtil.showLongToast("请输入正确的手机号码");
            }
        }else {
            ToastUtil.showLongToast("请输入手机号码！");
        }
        
    }


    /**
     * Set by mobile_code from edit_regist_tuwen; get_tuwen receives the same value through a
     * parameter of the same name.
     */
    private String tuwen_code;
    private void get_tuwen(String mobile, String tuwen_code) {
        SPUtils.getString(UpdataPwdActivity.this,"user_token","user_token");

        // The request sends the fixed values "Base", "SendSms" and "findpwd" with the mobile
        // number and the typed image code, and the map is wrapped by RequestUrl.withIdentifier.
        Map<String,String> params = RequestUrl.withIdentifier(RequestUrl.get_duanxin_code("Base","SendSms","findpwd",mobile,tuwen_code));

        // The progress dialog is dismissed in both callbacks, so a network failure does not leave
        // it on screen.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // The body can be read only once. Gson returns null for an empty body, in which
                // case nothing is shown and only the response is closed.
                final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean!=null) {
                    // Status 0 means the code was sent; any other status shows the server message
                    // and reloads the image so the user enters a fresh one.
                    if (bean.getStatus()==0) {
                        // onResponse does not run on the main thread, so toasts and the timer
                        // start are posted with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressDialog.disMiss();
                                if(bean.getStatus()==0){
                                    ToastUtil.showLongToast("获取验证码成功");
                                    // Starting the timer makes onTick disable tv_mobile_sms, which
                                    // stops repeat requests until onFinish enables it again.
                                    mTimeCount.start();// 启动定时器

                                }else {
                                    ToastUtil.showLongToast(bean.getMsg());
                                    updata_tuwen_sms();//图文刷新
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

    private void submitData(final String oldPwd, final String newPwd, final String newPwdSure) {
        String token = SPUtils.getString(UpdataPwdActivity.this,"user_token","user_token");
        String code = edit_mobile_code.getText().toString();
        // The request sends "Member" and "UpdateLoginPassword" with the stored token, the typed
        // SMS code and both new-password entries.
        Map<String,String> params = RequestUrl.withIdentifier(RequestUrl.updata_pwd("Member","UpdateLoginPassword",token,code,newPwd,newPwdSure));

        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();

                final SmsCodeBean smsCodeBean = new Gson().fromJson(response.body().string(), SmsCodeBean.class);
                Log.e(TAG+"122=",(smsCodeBean!=null?smsCodeBean.getMsg():null)+"");
                if (smsCodeBean!=null) {
                    if (smsCodeBean.getStatus()==0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.pwd_success));
                                //请求成功，退出当前用户帐号
                                // 1.清除用户信息
                               SPUtils.saveString(UpdataPwdActivity.this,"user_token","");
                                // The stored session is cleared by blanking user_token, setting
                                // is_login to false and resetting the two bank-card keys to their
                                // own key names.
                                SPUtils.saveBoolean(UpdataPwdActivity.this,"is_login",false);
                                SPUtils.saveString(UpdataPwdActivity.this,"bankcar_num","bankcar_num");
                                SPUtils.saveString(UpdataPwdActivity.this,"bankcar_name","bankcar_name");
                                // finish() follows startActivity so that Back from the login
                                // screen cannot return to this activity, whose session is gone.
                                startActivity(new Intent(UpdataPwdActivity.this, LoginActivity.class));
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast(smsCodeBean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    /**
     * Called from the save button's listener; it runs its checks in order, so only the first
     * failing rule shows a toast.
     */
    public void updata_save(){
        String str_original = edit_uodatap_original.getText().toString();
        String str_new = edit_updatap_new.getText().toString();
        String str_new_z = edit_updataz_new.getText().toString();


        if(!str_original.isEmpty()) {
            // Both lengths are checked from 6 to 16, inclusive. "abc12" (5 characters) fails here,
            // while "abc123" and "abc124" pass this check but fail the equality test below.
            if((str_new.length()>=6) && (str_new.length()<=16)&&(str_new_z.length()>=6)&& (str_new_z.length()<=16) ) {
                //新密码和确认密码是否一样
                if (str_new.equals(str_new_z)) {
                    submitData(str_original,str_new,str_new_z);
                } else {
                    ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.data_equally));
                }
            }else{
                ToastUtil.showShortToast("请输入6-16位新密码");
            }
        }else{
            ToastUtil.showLongToast("请输入原始密码");
        }


    }

    public void back() {
        finish();
    }
    /**
     * Opens BackPwdActivity and closes this screen, so Back from there does not return here.
     */
    public void back_pwd() {

        startActivity(new Intent(this,BackPwdActivity.class));
        finish();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_pwd;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * TimeCount is an inner class so its callbacks can reach the activity's tv_mobile_sms.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // onFinish enables the button again and puts back its default label.
            tv_mobile_sms.setEnabled(true);
            tv_mobile_sms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tv_mobile_sms.setEnabled(false);
            // Called about once a second, so the label counts down in whole seconds, for example
            // 42300 ms shows "42s".
            tv_mobile_sms.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is opened here and closed in onPause, so the two calls stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls after destruction, which would
        // otherwise still update tv_mobile_sms.
        mTimeCount.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Bound by the ViewBinder: edit_regist_tuwen holds the typed image code and edit_mobile_code
     * the SMS code read by submitData.
     */
    EditText edit_regist_tuwen;
    EditText edit_mobile_code;
}
