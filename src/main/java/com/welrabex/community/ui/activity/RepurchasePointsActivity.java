/*
 * Screen for exchanging a user's points against a linked bank card. On creation and on every
 * resume it posts a request for the available balance, limits, fee and bound card, fills the hint,
 * fee text and card summary, and caches the card fields. withdrawal_save checks the entered amount
 * and the stored pay-password flag, then opens a password dialog whose watcher submits the
 * exchange once six characters are typed, and success closes the screen. choice_bank_car goes to
 * PayCheckActivity, whose request 400 result carries an SMS code that opens a bottom sheet for
 * posting card details. Network callbacks run off the main thread, so every view change is posted
 * through runOnUiThread.
 */
package com.welrabex.community.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.SubmitHuigouBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.model.WithdrawBean;
import com.welrabex.community.ui.util.DESUtil;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class RepurchasePointsActivity extends BaseActivity {
    /**
     * Assigned by RepurchasePointsActivity$$ViewBinder and nulled by its unbind; they are
     * package-visible so that binder can set them.
     */
    ImageView ivBack;
    TextView title;
    EditText edit_balance_money;
    TextView tv_withdrawl_charge;
    ImageView iv_bankcar_img;
    TextView tv_choice_num;
    TextView tv_withdrawal_save;
    RelativeLayout rel_choice_bank_car;
    /**
     * Bottom sheet for editing card details. It is replaced each time initmPopupWindowStatus runs
     * and dismissed after a successful card submit.
     */
    Dialog dialog;


    private String TAG = "RepurchasePoints";//区分所有页面，写那个页面的就用那个页面的名字做TAG
    /**
     * Set from the amount field in withdrawal_save and read later by the password dialog text and
     * the password watcher, so it keeps the value from the last save tap.
     */
    private String number = "";//兑换数量
    /**
     * Refreshed from each successful initData response; choice_bank_car and withdrawal_save branch
     * on whether it is null.
     */
    private String bid = "";//银行卡的id
    /**
     * Overwritten on every change in the password input; only its encrypted form is sent.
     */
    private String pwd = "";//支付密码

    /**
     * These three come from the same response as bid and prefill the card-edit sheet.
     */
    private String bankNum = "";//银行卡号
    private String cardholder = "";//持卡人姓名
    private String bankPlace = "";//开户支行


    @Override
    protected int getLayoutId() {
        return R.layout.activity_repurchase_points;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView writes to title, so the view fields must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }


    /**
     * Created anew by pay_password_dialog. The exchange success handler dismisses it, so a submit
     * is expected only while this dialog exists.
     */
    AlertDialog payDialog;

    private void initView() {
        title.setText("红包兑换");
    }

    private void initData() {
        // Builds the AvailableIntegral request for the Integral module with the saved user token,
        // falling back to the literal default passed to SPUtils, and an empty last argument.
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.PreWithdraw("Integral", "AvailableIntegral",
                SPUtils.getString(this, "user_token", "user_token"), ""));
        // The progress dialog is dismissed first thing in both callbacks, before any parsing.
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
                // The body is read once as a string. Gson returns null for an empty body, and the
                // null check below then skips it without a message.
                WithdrawBean bean = new Gson().fromJson(response.body().string(), WithdrawBean.class);
                if (bean != null) {
                    // Status 0 means success; any other status shows the server's msg instead.
                    if (bean.getStatus() == 0) {
                        // The callback runs on an OkHttp worker thread, so view updates are posted
                        // to the main thread. bean is effectively final, which lets the Runnable
                        // capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                edit_balance_money.setHint("可兑换数量：" + bean.getData().getGeneral_points());
                                tv_withdrawl_charge.setText("单笔数量不能少于" + bean.getData().getSingle_minimum_amount()
                                        + "个大于" + bean.getData().getMaximum_in_one_day() + "个,手续费每笔"
                                        + bean.getData().getService_charge() + "个红包");

                                // The bank logo is loaded only when its URL is non-empty.
                                // ImageLoader fetches it asynchronously and sets it on the image
                                // view.
                                if (!TextUtils.isEmpty(bean.getData().getBank().getLogo())
                                        && bean.getData().getBank().getLogo() != null) {
                                    ImageLoader.getInstance().displayImage(bean.getData().getBank().getLogo(),
                                            iv_bankcar_img);
                                }
                                // Shows the bank name with the last four digits. For a banknum of
                                // length 16 this takes substring(12, 16), so a number ending in
                                // 7890 displays as name(7890). Numbers shorter than four
                                // characters leave the label unchanged.
                                if (!TextUtils.isEmpty(bean.getData().getBank().getBanknum())
                                        && bean.getData().getBank().getBanknum().length() >= 4) {
                                    tv_choice_num.setText(bean.getData().getBank().getBankname() + "(" +
                                            bean.getData().getBank().getBanknum().substring(
                                                    bean.getData().getBank().getBanknum().length() - 4
                                                    , bean.getData().getBank().getBanknum().length()) + ")");
                                }
                                // Cached even when empty or shorter than four digits, for use by
                                // the card-edit sheet and the bid checks.
                                bankNum = bean.getData().getBank().getBanknum();
                                cardholder = bean.getData().getBank().getCardholder();
                                bankPlace = bean.getData().getBank().getBankplace();
                                bid = bean.getData().getBank().getBid();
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
                // Closing releases the connection. It runs after parsing, whatever the status was.
                response.close();
            }
        });
    }


    /**
     * Attached to the password input each time pay_password_dialog runs.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the whole field rather than the changed range, so pwd always mirrors the
            // input.
            pwd = editable.toString();
            // Every change that leaves six or more characters in the field triggers a submit.
            if (pwd.length() >= 6) {
                try {
                    // The password is DES-encrypted before it is sent. If encryption throws, the
                    // stack trace is printed and no request is made.
                    submitIntegral(number, bid, DESUtil.encryptDES(pwd, "CHANGEME"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * These parameters shadow the fields of the same name, and pwd here is the encrypted value,
     * not the typed one.
     */
    private void submitIntegral(String number, String bid, String pwd) {
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.ApplicationForRepurchaseSubmit("Integral",
                "ApplicationForRepurchaseSubmit", SPUtils.getString(this, "user_token", "user_token"),
                number, bid, pwd));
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
                SubmitHuigouBean bean = new Gson().fromJson(response.body().string(), SubmitHuigouBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success closes the password dialog, shows a toast and ends this
                                // screen.
                                payDialog.dismiss();
                                ToastUtil.showLongToast("兑换成功！");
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

    private void pay_password_dialog() {
        // Each call builds a new dialog with new listeners, and the shared textWatcher is attached
        // to the new input.
        payDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.pay_dialog, null);
        ImageView iv_close = view.findViewById(R.id.iv_pay_close);
        TextView tv_pay_money = view.findViewById(R.id.tv_pay_money);
        PasswordInputView in_pay = view.findViewById(R.id.in_pay);
        TextView tv_back_pwd = view.findViewById(R.id.tv_back_pwd);
        in_pay.addTextChangedListener(textWatcher);
        // Shows the amount captured in withdrawal_save.
        tv_pay_money.setText(number + "个");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tv_back_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts BackPayPwdActivity without dismissing the dialog.
                startActivity(new Intent(RepurchasePointsActivity.this, BackPayPwdActivity.class));
            }
        });
        payDialog.setView(view);
        payDialog.show();
        // Called after show so that the wrap-content size is not replaced when the dialog sets up
        // its window.
        payDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * smsCode is the code returned from PayCheckActivity; the submit listener captures it.
     */
    private void initmPopupWindowStatus(View v, String smsCode) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_bank_card,
                null);
        ImageView iv_withdrawal_close = inflate.findViewById(R.id.iv_withdrawal_close);
        TextView tv_cardholder = inflate.findViewById(R.id.tv_cardholder);
        EditText edit_bankcar_number = inflate.findViewById(R.id.edit_bankcar_number);
        EditText edit_branch = inflate.findViewById(R.id.edit_branch);
        TextView tv_submit = inflate.findViewById(R.id.tv_submit);


        // The fields start as empty strings but may become null from the response. A null value is
        // skipped, while empty text just leaves the input blank.
        if (bankNum != null) {
            edit_bankcar_number.setText(bankNum);
        }
        if (bankPlace != null) {
            edit_branch.setText(bankPlace);
        }

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Together these make a bottom sheet: anchored at the bottom, full width, with a
        // transparent window background so the layout's own shape shows.
        window.setGravity(Gravity.BOTTOM); // 设置 dialog 显示的位置
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager
                .LayoutParams.WRAP_CONTENT);

        window.setAttributes(window.getAttributes());
        dialog.show();
        tv_cardholder.setText(cardholder);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bankcard = edit_bankcar_number.getText().toString();
                String bankplace = edit_branch.getText().toString();
                // Both inputs must be non-empty before submitData runs. The checks run in order,
                // so an empty card number is reported first.
                if (!bankcard.isEmpty()) {
                    if (!bankplace.isEmpty()) {
                        submitData(bankcard, bankplace, smsCode);
                    } else {
                        ToastUtil.showShortToast("请输入开户支行");
                    }
                } else {
                    ToastUtil.showShortToast("请输入银行卡号");
                }
            }
        });

        iv_withdrawal_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the card number, branch and SMS code to the Member SubmitBank action, but only when
     * all three are non-empty.
     */
    private void submitData(String bankcard, String bankplace, String smsCode) {
        if (!TextUtils.isEmpty(bankcard) && !TextUtils.isEmpty(bankplace) && !TextUtils.isEmpty(smsCode)) {
            if (TextUtils.isEmpty(bankplace)) {
                ToastUtil.showShortToast("请输入开户支行");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showShortToast("请输入验证码");
                return;
            }
            Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.SubmitBank("Member", "SubmitBank",
                    SPUtils.getString(this, "user_token", "user_token"), bankcard, bankplace, smsCode));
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
                    TypeBean bean = new Gson().fromJson(response.body().string(), TypeBean.class);
                    if (bean != null) {
                        if (bean.getStatus() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLongToast("操作成功！");
                                    // Success closes the card sheet.
                                    dialog.dismiss();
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

        } else {
            ToastUtil.showShortToast("请输入银行卡号");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 400 is the one choice_bank_car starts
        // with, and its data carries the SMS code under "code".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    String smsCode = data.getStringExtra("code");
                    initmPopupWindowStatus(rel_choice_bank_car, smsCode);
                    break;
            }
        }
    }

    /**
     * Click target for tv_withrawal_bank; a click does nothing.
     */
    public void withrawal_blank() {
    }

    /**
     * When bid is set, waits for PayCheckActivity's result under code 400 so the card-edit sheet
     * can open. Otherwise it starts PayCheckActivity with "bank" and expects no result.
     */
    public void choice_bank_car() {//已选择银行卡
        if(bid!=null){
            startActivityForResult(new Intent(this,PayCheckActivity.class).putExtra("from","bank_edit"),400);
        }else {
            startActivity(new Intent(this,PayCheckActivity.class).putExtra("from","bank"));
        }
    }

    public void withdrawal_save() {//红包兑换
        // Only emptiness is checked here before the amount is passed on to the password dialog.
        number = edit_balance_money.getText().toString();
        if (!number.isEmpty()){
            // The string "1" stored under is_set_paypwd means a pay password exists. Any other
            // value, including the default, sends the user to SetPayPwdActivity first.
            if ("1".equals(SPUtils.getString(this, "is_set_paypwd", "is_set_paypwd"))){
                if (bid!=null){
                    pay_password_dialog();//输入密码框
                }else {
                    startActivity(new Intent(this,PayCheckActivity.class).putExtra("from","bank"));
                }
            }else {
                startActivity(new Intent(this, SetPayPwdActivity.class));
            }
        }else {
            ToastUtil.showLongToast("请输入兑换数量");
        }
    }

    /**
     * Bound to the back icon by the view binder.
     */
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the balance and card data each time the screen returns, for example after
        // PayCheckActivity. On first launch this follows the call already made in onCreate.
        initData();
    }
}
