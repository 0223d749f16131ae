/*
 * Flows in fixed steps: onCreate binds the views and loads a captcha image. check_sms needs the
 * typed captcha text before it asks the server to text a code to the stored mobile; success starts
 * a 60-second countdown that locks the button, and failure loads a new captcha. check_save needs
 * the SMS code, then either opens the card sheet or returns the code. mobile and mTimeCount are
 * shared by these steps.
 */
package com.welrabex.community.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Checks the user before a bank card or Alipay account is bound or changed ("from" = bank,
 * bank_update, bank_edit or alipay): an SMS code goes to the bound mobile. For bank and
 * bank_update this screen goes on to the card form (add_bank_card) and sends the code with the
 * card to Member/SubmitBank; otherwise the typed code is handed back as "code" with RESULT_OK and
 * the binding request sends it on.
 */
public class PayCheckActivity extends BaseActivity {

    private String TAG = "PayCheck";
    /**
     * Tapping this image reloads the captcha.
     */
    ImageView iv_tuwen_yanzen;
    EditText edit_tuwen_code;
    EditText edit_check_code;
    TextView tv_check_sms;
    /**
     * One timer for the whole screen; while it runs, the send button is disabled by onTick.
     */
    private TimeCount mTimeCount;
    /**
     * Read once; the same value fills the label and is sent with the SMS request. With none stored
     * it is the key text.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_check;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(R.string.pay_check);
        iv_tuwen_yanzen = findViewById(R.id.iv_tuwen_yanzen);
        edit_tuwen_code = findViewById(R.id.edit_tuwen_code);
        edit_check_code = findViewById(R.id.edit_check_code);
        tv_check_sms = findViewById(R.id.tv_check_sms);
        mobile = SPUtils.getString(this, "mobile", "mobile");
        ((TextView) findViewById(R.id.tv_pay_check_mobile)).setText("验证码将发送至" + mobile);
        // 60000 ms in 1000 ms steps: about sixty ticks, each updating the button label.
        mTimeCount = new TimeCount(60000, 1000);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        iv_tuwen_yanzen.setOnClickListener(v -> updata_tuwen_sms());
        tv_check_sms.setOnClickListener(v -> check_sms());
        findViewById(R.id.btn_check_save).setOnClickListener(v -> check_save());
        // The first captcha loads at once, so the user can request an SMS without tapping the
        // image.
        updata_tuwen_sms();
    }

    private void updata_tuwen_sms() {
        // The URL carries the app identifier and the device id from UniqueIdentifierUtil.
        ImageLoader.getInstance().displayImage("https://api.community.example/api/getCaptcha?identifier=" + SPUtils.getIdentifier()
                + "&ren=" + UniqueIdentifierUtil.imei(), iv_tuwen_yanzen);
    }

    private void check_sms() {
        String tuwen_code = edit_tuwen_code.getText().toString();
        // An empty captcha stops here with a toast and sends nothing.
        if (tuwen_code.isEmpty()) {
            ToastUtil.showLongToast("请输入图文验证码");
            return;
        }
        ProgressDialog.show(this, "");
        // Asks Base/SendSms with purpose "paypwd", the stored mobile and the typed captcha.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.get_duanxin_code("Base", "SendSms", "paypwd", mobile, tuwen_code)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() == 0) {
                                ToastUtil.showLongToast("获取验证码成功");
                                // The countdown starts only when the server accepts the request.
                                mTimeCount.start();
                            } else {
                                ToastUtil.showLongToast(bean.getMsg());
                                // After a refusal a new captcha image is loaded, so the old typed
                                // captcha is no longer the one shown.
                                updata_tuwen_sms();
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }

    private void check_save() {
        String code = edit_check_code.getText().toString();
        // An empty SMS code stops here; nothing is submitted or returned.
        if (code.isEmpty()) {
            ToastUtil.showLongToast("请输入短信验证码");
            return;
        }
        String from = getIntent().getStringExtra("from");
        // Only bank and bank_update stay on this screen; bank_edit, alipay and a missing "from"
        // all return the code to the caller.
        if ("bank".equals(from) || "bank_update".equals(from)) {
            add_bank_card(code);
            return;
        }
        // Hands back the code and echoes the incoming "from", so the caller can tell which flow
        // finished; a missing "from" is echoed as null.
        setResult(RESULT_OK, new Intent().putExtra("code", code).putExtra("from", getIntent().getStringExtra("from")));
        finish();
    }

    /** The card form of RepurchasePoints' add_bank_card sheet. */
    private void add_bank_card(String smsCode) {
        // Uses the action-sheet dialog style; the sheet keeps the SMS code in a closure for the
        // submit tap.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_bank_card, null);
        EditText edit_bankcar_number = inflate.findViewById(R.id.edit_bankcar_number);
        EditText edit_branch = inflate.findViewById(R.id.edit_branch);
        inflate.findViewById(R.id.iv_withdrawal_close).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String bankcard = edit_bankcar_number.getText().toString();
            String bankplace = edit_branch.getText().toString();
            // Checks the card number first, then the branch; the request goes out only when both
            // are non-empty.
            if (bankcard.isEmpty()) {
                ToastUtil.showShortToast("请输入银行卡号");
            } else if (bankplace.isEmpty()) {
                ToastUtil.showShortToast("请输入开户支行");
            } else {
                // The dialog is passed on so a successful submit can close it.
                submitBank(dialog, bankcard, bankplace, smsCode);
            }
        });
        dialog.setContentView(inflate);
        // Anchors the sheet to the bottom at full screen width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void submitBank(Dialog dialog, String bankcard, String bankplace, String smsCode) {
        ProgressDialog.show(this, "");
        // Member/SubmitBank takes the token, card number, branch and the SMS code entered earlier.
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.SubmitBank("Member", "SubmitBank",
                SPUtils.getString(this, "user_token", "user_token"), bankcard, bankplace, smsCode)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the sheet closes and the screen finishes with no result
                            // set; on failure the sheet stays open with its fields, ready for
                            // another submit.
                            if (bean.getStatus() == 0) {
                                ToastUtil.showLongToast("操作成功！");
                                dialog.dismiss();
                                finish();
                            } else {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }

    /**
     * An inner class so the ticks can reach tv_check_sms.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and gets back its request
            // label.
            tv_check_sms.setEnabled(true);
            tv_check_sms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_check_sms.setEnabled(false);
            // With 42000 ms left the label reads "重新获取42s".
            tv_check_sms.setText("重新获取" + millisUntilFinished / 1000 + "s");
        }
    }
}
