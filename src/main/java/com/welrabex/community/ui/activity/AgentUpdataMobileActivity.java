/*
 * Screen for changing the mobile number on the account. onCreate tints the status bar, sets the
 * title, prepares a 60-second countdown and loads a captcha picture into ivUmobileIt. Its views
 * come from the @BindView ids. The two click handlers check the inputs in a fixed order and show a
 * toast for the first empty one. TimeCount relabels the get-code view every second, keeping it
 * disabled while counting and restoring it when done.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;

/**
 * getLayoutId and hasToolBar are overrides that BaseActivity reads to build the screen, here
 * without a toolbar.
 */
public class AgentUpdataMobileActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_umobile_current)
    TextView tvUmobileCurrent;
    @BindView(R.id.edit_umobile_pwd)
    EditText editUmobilePwd;
    @BindView(R.id.edit_umobile_tel)
    EditText editUmobileTel;
    @BindView(R.id.edit_umobile_tcode)
    EditText editUmobile;
    @BindView(R.id.edit_umobile_code)
    EditText editUmobileCode;
    @BindView(R.id.edit_umobile_save)
    TextView editUmobileSave;
    @BindView(R.id.iv_umobile_it)
    ImageView ivUmobileIt;
    @BindView(R.id.tv_umobile_gcode)
    TextView tvUmobileGcode;
    private String TAG="AgentUpdataMobile";
    private TimeCount mTimeCount;//计时器


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_updata_mobile;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied after super.onCreate, so the window already exists when
        // the tint is set.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        initView();
        // The captcha image is requested once when the screen opens, with the stored identifier and
        // a fresh timestamp as query parameters.
        updata_tuwen_sms();
    }

    private void initView(){
        title.setText("修改手机号码");
        // Prepares a countdown of 60000 ms with a tick every 1000 ms; creating it does not start
        // it.
        mTimeCount = new TimeCount(60000,1000);
    }
    private void updata_tuwen_sms(){
        // Both query values are read at call time, so each call to this method requests the
        // picture with current values.
        String identifier=SPUtils.getIdentifier();
        String ren= UniqueIdentifierUtil.imei();
        ImageLoader.getInstance().displayImage("https://api.captcha.example/api/getCaptcha?identifier="+identifier+"&ren="+ren,ivUmobileIt);
    }
    //保存修改
    @OnClick(R.id.edit_umobile_save)
    public void umobile_save(){
        // All three fields are read before any check, and an input counts as missing only when it
        // is empty, so a value made only of spaces passes.
        String pwd= editUmobilePwd.getText().toString();
        String umbile= editUmobileTel.getText().toString();
        String ucode=editUmobileCode.getText().toString();
        // The checks are nested so only one toast appears: password first, then the new number,
        // then the SMS code.
        if (!pwd.isEmpty()){
            if (!umbile.isEmpty()){
                if (ucode.isEmpty()){
                    ToastUtil.showShortToast("请输入手机验证码");
                }
            }else ToastUtil.showShortToast("请输入新手机号码");
        }else ToastUtil.showShortToast("请输入登录密码");
    }
    //获取验证码
    @OnClick(R.id.tv_umobile_gcode)
    public void UmobileGcode(){
        // Only the new number and the captcha text matter here; the password field is not checked
        // before asking for a code.
        String tel=editUmobileTel.getText().toString();
        String tuwen_code = editUmobile.getText().toString();
        if (!tel.isEmpty()){
            if (tuwen_code.isEmpty()){
                ToastUtil.showShortToast("请输入图文验证码");
            }
        }else ToastUtil.showShortToast("请输入新的手机号");

    }
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }
    /**
     * An inner class so the callbacks can reach tvUmobileGcode; the callbacks run on the thread
     * that created the timer.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the view so the user can request a new code, and puts back its default
            // label.
            tvUmobileGcode.setEnabled(true);
            tvUmobileGcode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            tvUmobileGcode.setEnabled(false);
            // Integer division truncates the seconds, so a tick at 59999 ms left shows 59s and one
            // at 1500 ms shows 1s.
            tvUmobileGcode.setText("重新获取"+millisUntilFinished / 1000+"s");
        }
    }
}
