/*
 * Shows the account settings screen and routes each settings tap to a follow-up screen or request.
 * On create and on every resume it reads the saved login token from preferences and posts a
 * profile request. It then fills the phone, pay-password, Alipay, real-name and bank rows from the
 * reply on the main thread, and keeps the mobile number and real-name state in fields for later
 * taps. Changing Alipay takes three steps: a checking screen started for a result, a request that
 * loads the current setup and opens ZFBSetDialog, and a submit fired from that dialog's confirm
 * callback. Logging out or off resets the saved token and related values, opens login and
 * finishes.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.MineBean;
import com.welrabex.community.model.ZFBInfoBean;
import com.welrabex.community.ui.dialog.SureListener;
import com.welrabex.community.ui.dialog.ZFBSetDialog;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.FileSizeUtil;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Widget fields are package-visible and have no initializer because SettingActivity$$ViewBinder
 * assigns them after the layout is set; nothing may touch them before that binding.
 */
public class SettingActivity extends BaseActivity {

    ImageView ivBack;
    Button btn_out_login;
    TextView title;
    RelativeLayout rel_sett_lpwd;
    RelativeLayout rel_sett_cache;
    RelativeLayout rel_sett_phonen;
    TextView tv_setting_mobile;
    TextView tv_delete_cache;
    TextView tv_user_id;
    RelativeLayout rel_true_name;//实名认证
    RelativeLayout rel_user_info;//个人信息
    TextView tv_true_name;
    TextView tv_true_name_type;
    TextView tv_idcar_number;
    LinearLayout ll_logoff;
    /**
     * Holds the saved login token; the string "user_token" is the preference default, so a value
     * equal to it means no login is stored.
     */
    private String token;
    TextView tv_user_info;
    TextView tv_user_updata;
    ImageView iv_user_info;
    RelativeLayout rel_zfb_info;
    TextView tv_zfb_updata;
    ImageView iv_zfb_info;
    RelativeLayout rel_settpaypwd;
    TextView tv_pay_setting;
    /**
     * Only set_pay_pwd writes this; the other methods build local intents.
     */
    private Intent intent;
    private String userMobile;
    private String sm_merchant;
    private String MXH_URL;
    private int is_set_paypwd;
    private String TAG = "Setting";
    /**
     * 实名认证状态
     */
    private int is_name_auth = -1;
    /**
     * Shared between showAliPayBind, which creates it, and zfb_info_set, which closes it after a
     * successful submit.
     */
    private ZFBSetDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * Order matters: initView must read the token before initData uses it to build the request.
     * Because onResume also reads the token and calls initData, the first start sends the profile
     * request twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        getMXH_URL();
        initView();
        initData();
    }


    private void getMXH_URL() {
        MXH_URL = SPUtils.getString(this, "demo", "demo");
    }

    private void initView() {
        title.setText(R.string.setting);
        // Shows the size of the fixed cache folder with an M suffix; 3 is the unit argument passed
        // to FileSizeUtil.
        tv_delete_cache.setText(FileSizeUtil.getFileOrFilesSize("/sdcard/Boohee/", 3) + "M");
        token = SPUtils.getString(SettingActivity.this, "user_token", "user_token");
    }

    /**
     * Posts the profile request and applies its reply. onResponse first closes the progress dialog
     * and parses the body with Gson into MineBean. When status is 0 it updates the rows on the
     * main thread; otherwise it toasts the server message. A null parse result skips both.
     */
    private void initData() {

        SPUtils.getString(this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        // Builds the parameters for the Member/MyHome call with the current token, then adds the
        // device identifier through RequestUrl.withIdentifier.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.personal_center("Member", "MyHome", token));
        ProgressDialog.show(this,"");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the error is only logged and the progress dialog closed;
                // the rows keep what they showed.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // body().string() reads the whole body once; the response is closed at the end of
                // this method.
                String result= response.body().string();
                final MineBean mineBean = new Gson().fromJson(result, MineBean.class);
                if (mineBean != null) {
                    if (mineBean.getStatus() == 0) {
                        // View updates go through runOnUiThread because they are posted from the
                        // HTTP callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Saves the real name in preferences under "trueName" so it can be
                                // read back outside this screen.
                                SPUtils.saveString(SettingActivity.this, "trueName", mineBean.getData().getTruename());
                                // is_open equal to 1 shows the logoff row; any other value hides
                                // it.
                                if (mineBean.getData().getIs_open()==1){
                                    ll_logoff.setVisibility(View.VISIBLE);
                                }else{
                                    ll_logoff.setVisibility(View.GONE);
                                }
                                // Kept in a field because set_pay_pwd passes it on to
                                // SetPayPwdActivity.
                                userMobile = mineBean.getData().getMobile();
                                tv_setting_mobile.setText(mineBean.getData().getMobile());
                                is_set_paypwd = mineBean.getData().getIs_set_paypwd();

                                tv_user_id.setText(mineBean.getData().getUser_id());
                                // Replaces the starting -1; after this, user_info and
                                // updata_bank_car apply their real-name check.
                                is_name_auth = mineBean.getData().getIs_name_auth();
                                if (mineBean.getData().getIs_set_paypwd() == 1) {
                                    tv_pay_setting.setText("修改");
                                } else {
                                    tv_pay_setting.setText("未设置");
                                }

                                // An empty or missing account gives the row the "set" label;
                                // otherwise the masked account is shown with the "change" label.
                                if (TextUtils.isEmpty(mineBean.getData().getAlipay_account())) {
                                    tv_zfb_updata.setText("设置");
                                } else {
                                    tv_zfb_updata.setText("修改");
                                    String alipay_account =  mineBean.getData().getAlipay_account();
                                    StringBuilder sb = new StringBuilder();
                                    if(alipay_account.contains("@")){
                                        sb.append(alipay_account, 0, 3);
                                        sb.append("****");
                                        sb.append(alipay_account, alipay_account.lastIndexOf("@"),
                                                alipay_account.length());
                                    }else{
                                        sb.append(alipay_account, 0, 3);
                                        sb.append("****");
                                        sb.append(alipay_account, alipay_account.length() - 4,
                                                alipay_account.length());
                                    }

                                    // The account text view has no bound field, so it is looked up
                                    // here on each reply.
                                    TextView tv_setting_aliaccount = findViewById(R.id.tv_setting_aliaccount);
                                    tv_setting_aliaccount.setText(sb.toString());
                                }

                                //实名信息
                                if (mineBean.getData().getIs_name_auth() == 0) {
                                    // Real-name states 0 and 1 leave the row tappable and hide the
                                    // name. State 2 disables the row, so its click handler no
                                    // longer fires, and shows the name and status in black. Any
                                    // other value leaves the row as it was.
                                    rel_true_name.setEnabled(true);
                                    tv_true_name.setVisibility(View.GONE);
                                    tv_true_name_type.setText("未实名,去认证");
                                } else if (mineBean.getData().getIs_name_auth() == 1) {
                                    rel_true_name.setEnabled(true);
                                    tv_true_name.setVisibility(View.GONE);
                                    tv_true_name_type.setText("认证中");
                                } else if (mineBean.getData().getIs_name_auth() == 2) {
                                    rel_true_name.setEnabled(false);
                                    tv_true_name.setText(mineBean.getData().getTruename());
                                    tv_true_name.setTextColor(getResources().getColor(R.color.black));
                                    tv_true_name.setVisibility(View.VISIBLE);
                                    tv_true_name_type.setTextColor(getResources().getColor(R.color.black));
                                    tv_true_name_type.setText("已认证");
                                }

                                //银行卡信息
                                if (mineBean.getData().getIs_bind_bank() == 0) {
                                    // Bank state 0 shows the "not bound" text. State 1 disables
                                    // the row, hides its image and text, and shows the card's tail
                                    // digits with the update text. Other values change nothing.
                                    tv_user_info.setVisibility(View.VISIBLE);
                                    tv_idcar_number.setVisibility(View.GONE);
                                    tv_user_updata.setVisibility(View.GONE);
                                    tv_user_info.setText("未绑定");
                                } else if (mineBean.getData().getIs_bind_bank() == 1) {
                                    rel_user_info.setEnabled(false);
                                    iv_user_info.setVisibility(View.GONE);
                                    tv_user_info.setVisibility(View.GONE);
                                    tv_idcar_number.setVisibility(View.VISIBLE);
                                    tv_user_updata.setVisibility(View.VISIBLE);
                                    tv_idcar_number.setText("尾号" + mineBean.getData().getBank_number());
                                }

                            }
                        });
                    } else {
                        // A non-zero status leaves every row untouched and only shows the server
                        // message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("" + mineBean.getMsg());
                            }
                        });
                    }
                }
                // Reached on every HTTP reply that gets here, including when parsing yields null.
                response.close();
            }
        });
    }

    public void updata_phone() {
        // Without a stored token the tap opens login instead of the edit screen; updata_pwd and
        // set_pay_pwd repeat the same check.
        if (token.equals("user_token") || token.equals("")) {
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        } else {
            Intent intent = new Intent(SettingActivity.this, UpdataMobileActivity.class);
            startActivity(intent);
        }
    }

    public void updata_pwd() {
        if (token.equals("user_token") || token.equals("")) {
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        } else {
            // Passes the number as displayed, so before the profile reply arrives it is whatever
            // text the view already held.
            String user_phone = tv_setting_mobile.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("mobile", user_phone);
            intent.setClass(SettingActivity.this, UpdataPwdActivity.class);
            startActivity(intent);
        }
    }

    public void set_pay_pwd() {
        if (token.equals("user_token") || token.equals("")) {
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        } else {
            intent = new Intent();
            intent.putExtra("mobile", userMobile);
            intent.setClass(SettingActivity.this, SetPayPwdActivity.class);
            startActivity(intent);
        }
    }

    public void true_name() {
        startActivity(new Intent(SettingActivity.this, RealNameActivity.class));
    }

    public void user_info() {
        // is_name_auth is -1 until the profile reply arrives, so an early tap passes this check
        // and opens the checking screen. Only 0 blocks; 1 and 2 pass.
        if (is_name_auth == 0) {
            ToastUtil.showLongToast("请先实名认证");
        } else {
            startActivity(new Intent(SettingActivity.this, PayCheckActivity.class).putExtra("from", "bank"));
        }
    }

    public void updata_bank_car() {
        if (is_name_auth == 0) {
            ToastUtil.showLongToast("您还没有实名认证");
        } else {
            startActivity(new Intent(SettingActivity.this, PayCheckActivity.class).putExtra("from", "bank_update"));
        }
    }

    public void switchAccount(){
        startActivity(new Intent(SettingActivity.this, SwitchAccountActivity.class));
    }

    /**
     * Resets the token to its "no login" default and sets the login flag to false. It also sets
     * the stored bank and agent values to their own key names, which the token checks above treat
     * as logged out.
     */
    public void out_login() {
        SPUtils.saveString(SettingActivity.this, "user_token", "user_token");
        SPUtils.saveBoolean(SettingActivity.this, "is_login", false);
        SPUtils.saveString(this, "bankcar_id", "bankcar_id");
        SPUtils.saveString(this, "bankcar_num", "bankcar_num");
        SPUtils.saveString(this, "bankcar_name", "bankcar_name");
        SPUtils.saveString(this, "agent_token", "agent_token");
        unRegist();
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        startActivity(intent);
        // Finishing after starting login removes the settings screen from the back stack.
        finish();
    }

    /**
     * Performs the same local reset as out_login, after showing the submitted message.
     */
    public void logoff() {
        ToastUtil.showShortToast("你的帐号注销已提交");
        SPUtils.saveString(SettingActivity.this, "user_token", "user_token");
        SPUtils.saveBoolean(SettingActivity.this, "is_login", false);
        SPUtils.saveString(this, "bankcar_id", "bankcar_id");
        SPUtils.saveString(this, "bankcar_num", "bankcar_num");
        SPUtils.saveString(this, "bankcar_name", "bankcar_name");
        SPUtils.saveString(this, "agent_token", "agent_token");
        unRegist();
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void back() {
        finish();
    }

    public void sett_cache() {
        // Deletes the files in the cache folder, then shows zero without measuring the folder
        // again.
        FileSizeUtil.deleteAllFiles(new File("/sdcard/Boohee/"));
        tv_delete_cache.setText("0.0M");
        ToastUtil.showShortToast("清除成功！");
    }

    /**
     * 处理支付宝再处理逻辑
     */
    public void zfb_info() {
        // Request code 564 ties the result back to onActivityResult, which continues the Alipay
        // flow only on RESULT_OK.
        startActivityForResult(new Intent(SettingActivity.this, PayCheckActivity.class).putExtra("from", "alipay"), 564);
    }

    /**
     * Loads the current Alipay setup for the dialog. The code from the checking screen is not sent
     * here; it is carried into the dialog callback for the later submit.
     */
    private void showAliPayBind(final String code) {
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.get_zfb_info("Account", "alipaySetPage", token));
        ProgressDialog.show(SettingActivity.this,"");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String result= response.body().string();
                final ZFBInfoBean zfbInfoBean = new Gson().fromJson(result, ZFBInfoBean.class);
                if (zfbInfoBean != null) {
                    if (zfbInfoBean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each successful reply creates a new dialog and replaces any
                                // earlier one held in the field.
                                dialog = new ZFBSetDialog(getContext());
                                dialog.setListener(new SureListener() {
                                    @Override
                                    public void itemClick(String name, String account) {
                                        // Runs when the user confirms the dialog, sending the
                                        // entered name and account along with the earlier code.
                                        zfb_info_set(name, account, code);
                                    }
                                });
                                dialog.showDialog(zfbInfoBean);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("" + zfbInfoBean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    /**
     * Submits the Alipay name and account with the code from the checking screen. On status 0 it
     * shows the reply message and closes the dialog; otherwise it shows only the message.
     */
    public void zfb_info_set(String name, String account, String code) {
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.update_zfb_info("Account", "submitAlipay", token, name, account, code));
        ProgressDialog.show(SettingActivity.this,"");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String result= response.body().string();
                final ZFBInfoBean zfbInfoBean = new Gson().fromJson(result, ZFBInfoBean.class);
                if (zfbInfoBean != null) {
                    if (zfbInfoBean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("" + zfbInfoBean.getMsg());
                                // The null check covers a call made when no dialog has been
                                // created yet.
                                if (dialog != null) {
                                    dialog.disDialog();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast("" + zfbInfoBean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    private void unRegist() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Alipay checking screen uses 564; other results are ignored here.
        if (requestCode == 564 && resultCode == RESULT_OK) {
            showAliPayBind(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the token lets a login done elsewhere take effect, and initData then
        // refreshes every row, for example after returning from the phone or pay-password screens.
        token = SPUtils.getString(SettingActivity.this, "user_token", "user_token");
        initData();
        // Reports the page start to the analytics agent; onPause reports the matching end.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
