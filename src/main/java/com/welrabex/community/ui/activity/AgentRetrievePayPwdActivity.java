/*
 * Screen for resetting a payment password with an image captcha and an SMS code. onCreate tints
 * the status bar. initView then sets the title and creates a 60-second countdown, and
 * updata_tuwen_sms loads the captcha image into ivRetrieveIt through the shared ImageLoader. The
 * matching binder fills the view fields and calls the click handlers back, retrieve_gcode and
 * retrieve_save, so the fields are null before binding and after unbind. retrieve_gcode and
 * retrieve_save check for empty input and show a toast naming the missing value.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;

public class AgentRetrievePayPwdActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tvRetrieveCurrent;
    EditText editRetrievePwd;
    ImageView ivRetrieveIt;
    EditText editRetrieveCode;
    TextView tvRetrieveGcode;
    EditText editRetrieveNpwd;
    TextView editRetrieveSave;
    private String TAG="AgentRetrievePayPwd";
    /**
     * Created in initView. Its callbacks write to tvRetrieveGcode, so that field must be bound
     * while the timer runs.
     */
    private TimeCount mTimeCount;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_retrieve_pay_pwd;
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
        initView();
        updata_tuwen_sms();
    }
    private void initView() {
        title.setText("找回支付密码");
        // 60000 ms in total with a tick every 1000 ms.
        mTimeCount = new TimeCount(60000, 1000);

    }
    private void updata_tuwen_sms() {
        // The captcha image request carries identifier from SPUtils.getIdentifier() and ren from
        // UniqueIdentifierUtil.imei(). Both are appended to the query string as they are.
        String identifier= SPUtils.getIdentifier();
        String ren= UniqueIdentifierUtil.imei();
        String url="https://api.example/api/getCaptcha?identifier="+identifier+"&ren="+ren;
        ImageLoader.getInstance().displayImage(url,ivRetrieveIt);
    }
    public void retrieve_save(){
        String code_string=editRetrieveCode.getText().toString();
        String new_pwd=editRetrieveNpwd.getText().toString();
        // The code is checked first, and the new password is checked only when a code is present,
        // so at most one toast appears per tap.
        if (code_string.isEmpty()){
            ToastUtil.showShortToast("请输入手机验证码");
        }else {
            if (new_pwd.isEmpty()){
                ToastUtil.showShortToast("请输入新的支付密码");
            }
        }
    }
    public void retrieve_gcode(){
        String mobile= SPUtils.getString(this, "mobile","mobile");
        String pwd=editRetrievePwd.getText().toString();
        if (pwd.isEmpty()){
            ToastUtil.showShortToast("请输入图文验证码");
        }
    }
    public void back(){
        finish();
    }
    /**
     * A non-static inner class, so its callbacks can reach the activity's tvRetrieveGcode.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button that onTick disabled and restores its label.
            tvRetrieveGcode.setEnabled(true);
            tvRetrieveGcode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvRetrieveGcode.setEnabled(false);
            // Integer division drops the fraction: 45500 ms left shows "重新获取45s".
            tvRetrieveGcode.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }
}
