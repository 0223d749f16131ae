/*
 * Runs the login screen. save checks the agreement checkbox, username and password length, then
 * submit posts the credentials. On success, submit stores the session values in SPUtils, adds the
 * account to a cached list, opens MainActivity and finishes. The agreement and privacy links call
 * initAbout, which fetches a URL from the server and opens it in a web page. Views and click
 * methods are bound by the matching ViewBinder, and OkHttp callbacks run off the main thread, so
 * every toast is posted with runOnUiThread. is_show toggles password visibility, and the back key
 * finishes the screen.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.welrabex.community.model.LoginBean;
import com.welrabex.community.model.RegistAboutBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ScreenManager;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.util.WebSetUtils;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;
import com.welrabex.community.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LoginActivity extends BaseActivity {
    TextView btn_login_save;
    EditText edit_login_username;
    EditText edit_login_pwd;
    TextView btn_updata_pwd;
    ImageView iv_login_show;
    TextView tv_login_regist;
    /**
     * Last login response. It is assigned on the OkHttp callback thread and later read inside a
     * posted Runnable for the error message.
     */
    LoginBean bean;
    /**
     * true means the password is currently masked, so the next is_show() call reveals it.
     */
    boolean is_show = true;
    private String TAG = "Login===";
    /**
     * Reloaded from SPUtils under key "demo" in both onCreate and onResume, so a value changed on
     * another screen is picked up on return.
     */
    private  String MXH_URL ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMXH_URL();
        initView();
    }

    private void initView() {
        // Each link passes a type key to initAbout. The server returns the page URL, so it is not
        // fixed in the app.
        findViewById(R.id.tv_user_deal).setOnClickListener(v-> {
            initAbout("agreement_register");
        });

        findViewById(R.id.tv_pri).setOnClickListener(v-> {
            initAbout("privacy_agreement");
        });
    }

    class WorkThread extends Thread {
        @Override
        public void run() {
            super.run();
        }
    }

    /**
     * The request map comes from RequestUrl.login with module "Member" and action "Login", then
     * withIdentifier adds the device identifier. password is final so the callback can store it on
     * the returned account.
     */
    private void submit(String username, final String password) {
        Map<String, String> requestMap = RequestUrl.withIdentifier(RequestUrl.login("Member", "Login", username, password));
        OkHttpUtils.doPost("https://api.shop.example/api", requestMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The progress dialog shown in save() is dismissed on failure too, so the screen
                // never stays blocked.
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
                // The body is read once as a string and parsed into LoginBean. Success is judged
                // only by status.
                bean = gson.fromJson(response.body().string(), LoginBean.class);
                if (bean.getStatus() == 0) {
                    // Session values saved here are the ones other screens read. is_login is set
                    // to true and is_firstin to false.
                    SPUtils.saveString(LoginActivity.this, "user_token", bean.getData().getUser_token());
                    SPUtils.saveString(LoginActivity.this, "shop_id", bean.getData().getShop_id());
                    SPUtils.saveString(LoginActivity.this, "mobile", bean.getData().getMobile());
                    SPUtils.saveBoolean(LoginActivity.this, "is_login", true);
                    SPUtils.saveBoolean(LoginActivity.this, "is_firstin", false);
                    // The password is put on the account bean so the cached entry written below
                    // includes it.
                    bean.getData().setPassword(password);
                    // Remember the account in the cached list unless it's already there
                    List<LoginBean.DataBean> cacheAccount = (ArrayList<LoginBean.DataBean>) SpUtil.getObj(AppContext.getInstance(), "cache_account");
                    // Accounts are matched by mobile. If mobile A is already cached, logging in as
                    // A again leaves the list and its stored entry unchanged.
                    boolean isCached = false;
                    if (cacheAccount != null) {
                        for (LoginBean.DataBean cacheDataBean : cacheAccount) {
                            if (cacheDataBean.getMobile().equals(bean.getData().getMobile())) {
                                isCached = true;
                                break;
                            }
                        }
                    } else {
                        // When no list is stored yet, a new one is created, and the first account
                        // goes into it below.
                        cacheAccount = new ArrayList<>();
                    }
                    // Writes back only when a new account was appended. With cached [A] and a
                    // login as B, the saved list becomes [A, B].
                    if (!isCached) {
                        cacheAccount.add(bean.getData());
                        SpUtil.putObj(AppContext.getInstance(), "cache_account", cacheAccount);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast(getResources().getString(R.string.login_success));
                        }
                    });
                    // tab 0 picks MainActivity's first tab. finish() drops the login screen from
                    // the back stack.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("tab", 0);
                    startActivity(intent);
                    finish();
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
     * Checks run in order: the agreement checkbox, then an empty username, then password length.
     * Only when all pass is a request sent.
     */
    public void save() {
        String username = edit_login_username.getText().toString();
        String pwd = edit_login_pwd.getText().toString();
        CheckBox checkBox = findViewById(R.id.cb_check);
        if(!checkBox.isChecked()){
            ToastUtil.showLongToast("请阅读并同意用户协议和隐私政策");
            return;
        }
        if(!username.isEmpty()){
            // Accepts 6 to 16 characters: a 5-character password is rejected, 6 and 16 are
            // accepted, and 17 is rejected.
            if(!pwd.isEmpty()&&pwd.length()>=6&&pwd.length()<=16){
                // The dialog shown here is dismissed in submit's callbacks.
                ProgressDialog.show(this, "");
                submit(username, pwd);
            }else{
                ToastUtil.showLongToast("请输入6-16位密码");
            }
        }else{
            ToastUtil.showLongToast("手机号/用户名不能为空");
        }
    }

    private void getMXH_URL(){
        MXH_URL=SPUtils.getString(this,"demo","demo");
    }

    public void updata_pwd() {
        startActivity(new Intent(this, BackPwdActivity.class));
    }

    private void xgVedio() {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, ScreenManager removes every tracked activity except
        // LoginActivity.
        ScreenManager.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and finishes this screen. Returning true reports the key
        // as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Flips between masked and visible password input and swaps the eye icon. Starting from true,
     * the first tap shows the text with chakan_hong, and a second tap masks it again with
     * chakan_yin.
     */
    public void is_show() {
        if (is_show) {
            is_show = false;
            iv_login_show.setImageResource(R.mipmap.chakan_hong);
            edit_login_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            is_show = true;
            iv_login_show.setImageResource(R.mipmap.chakan_yin);
            edit_login_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    public void regist() {
        // The registration screen opens only when AppContext reports a network connection.
        // Otherwise a toast is shown.
        if (AppContext.isNetworkAvalible(this)) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else {
            ToastUtil.showLongToast("当前网络较差，请检查后再试！");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getMXH_URL();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initAbout(final String type) {
        String identifier = SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        String userToken = SPUtils.getString(this, "user_token", "user_token");
        // The type key decides which "getAbout" document the server returns.
        Map<String, String> requestMap = RequestUrl.withIdentifier(RequestUrl.get_about("Mymine","getAbout",type));
        // Both onFailure and onResponse dismiss this dialog.
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", requestMap, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson = new Gson();
                RegistAboutBean bean = gson.fromJson(response.body().string(), RegistAboutBean.class);
                // A null parse result skips both branches, so no toast or page appears.
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only "agreement_register" gets the registration title. Any other
                                // type, such as "privacy_agreement", gets the privacy title. Both
                                // open the first returned entry's URL.
                                if(type.equals("agreement_register")){
                                    WebSetUtils.startMXJWebActivity(LoginActivity.this,bean.getData().get(0).getUrl(),"注册协议");
                                }else {
                                    WebSetUtils.startMXJWebActivity(LoginActivity.this,bean.getData().get(0).getUrl(),"隐私协议");
                                }
                            }
                        });
                    } else {
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // The response is closed after it has been handled, whether status was 0 or not.
                response.close();
            }
        });
    }

}
