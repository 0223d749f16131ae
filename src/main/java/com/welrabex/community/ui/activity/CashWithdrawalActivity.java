/*
 * Withdraws goods payment. onCreate binds the views and loads the shop data, whose payment_goods
 * becomes the withdrawable amount shown. cash_save checks the typed amount and opens a pay dialog.
 * Typing six digits there sends the withdrawal with the amount saved in money. On success the
 * screen opens WithdrawlSuccess with the order number and closes itself. money, payment_goods and
 * dialog are shared between these steps.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.IntegralOrderBean;
import com.welrabex.community.model.ShopBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 货款提现: the goods payment (payment_goods, from Shop/MyShop) that can be withdrawn; the amount
 * typed is confirmed with the pay password, then WithdrawlSuccess shows the order number.
 */
public class CashWithdrawalActivity extends BaseActivity {
    private String TAG = "CashWithdrawal";
    private TextView tv_payment_goods;
    private EditText edit_cash_money;
    /**
     * Null until the MyShop answer arrives with status 0. While it is null the upper-limit check
     * is skipped.
     */
    private String payment_goods;
    /**
     * Set in cash_save and read later by the dialog and the withdrawal request, so both use the
     * amount checked there.
     */
    private String money;
    /**
     * Held as a field so the withdrawal callback can dismiss the dialog that sent it.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("货款提现");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tv_payment_goods = findViewById(R.id.tv_payment_goods);
        edit_cash_money = findViewById(R.id.edit_cash_money);
        findViewById(R.id.tv_cash_save).setOnClickListener(v -> cash_save());
        initData();
    }

    private void initData() {
        ProgressDialog.show(this, "");
        // The request carries only the user token, which falls back to the literal key name when
        // none is stored.
        OkHttpUtils.doPost("https://api.shopapp.example/api", RequestUrl.withIdentifier(RequestUrl.MyShop("Shop", "MyShop",
                SPUtils.getString(this, "user_token", "user_token"))), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Parsed on the callback thread. Only the view update is posted to the UI thread.
                ShopBean bean = new Gson().fromJson(response.body().string(), ShopBean.class);
                if (bean != null) {
                    runOnUiThread(() -> {
                        if (bean.getStatus() == 0) {
                            // Kept as the raw string, so it is parsed with BigDecimal later rather
                            // than as a double.
                            payment_goods = bean.getData().getPayment_goods();
                            tv_payment_goods.setText("可提现货款：" + payment_goods);
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    });
                }
                // The response is closed whether or not the bean parsed.
                response.close();
            }
        });
    }

    private void cash_save() {
        // The amount is trimmed, so surrounding spaces do not fail the format check.
        money = edit_cash_money.getText().toString().trim();
        if (money.isEmpty()) {
            ToastUtil.showShortToast("请输入提现金额");
        } else if (!money.matches("\\d+(\\.\\d{0,2})?")) {
            ToastUtil.showShortToast("请输入正确的提现金额");
        } else if (payment_goods != null && new BigDecimal(money).compareTo(new BigDecimal(payment_goods)) > 0) {
            ToastUtil.showShortToast("提现金额不能大于可提现货款");
        } else {
            pay_dialog();
        }
    }

    /** The pay dialog of the other pay screens: six digits send the withdrawal. */
    private void pay_dialog() {
        // A new dialog is built on each confirm and replaces the field, so the callback dismisses
        // the latest one.
        dialog = new AlertDialog.Builder(this).create();
        View payView = View.inflate(this, R.layout.pay_dialog, null);
        ((TextView) payView.findViewById(R.id.tv_pay_local)).setText("提现金额:");
        ((TextView) payView.findViewById(R.id.tv_pay_money)).setText(money);
        payView.findViewById(R.id.iv_pay_close).setOnClickListener(v -> dialog.dismiss());
        // Opens the pay-password retrieval screen without closing the dialog.
        payView.findViewById(R.id.tv_back_pwd).setOnClickListener(v -> startActivity(new Intent(this, BackPayPwdActivity.class)));
        ((PasswordInputView) payView.findViewById(R.id.in_pay)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check fires once the sixth character is typed, and the whole text is sent as
                // the pay password.
                if (s.length() >= 6) {
                    withdraw(s.toString());
                }
            }
        });
        dialog.setView(payView);
        dialog.show();
    }

    private void withdraw(String pay_password) {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shopapp.example/api", RequestUrl.withIdentifier(RequestUrl.cash_withdrawal("Shop", "cashWithdrawal",
                SPUtils.getString(this, "user_token", "user_token"), money, pay_password)), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a failure only the progress dialog closes; the pay dialog stays open.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                IntegralOrderBean bean = new Gson().fromJson(response.body().string(), IntegralOrderBean.class);
                if (bean != null) {
                    runOnUiThread(() -> {
                        // The pay dialog closes on any parsed answer, so after a refusal the user
                        // must confirm again from the form.
                        dialog.dismiss();
                        if (bean.getStatus() == 0) {
                            // order_sn from the answer becomes the orderno extra, and this screen
                            // then finishes so going back skips it.
                            startActivity(new Intent(CashWithdrawalActivity.this, WithdrawlSuccessActivity.class)
                                    .putExtra("orderno", bean.getData().getOrder_sn()));
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    });
                }
                // The response is closed after the body has been read, whichever branch ran.
                response.close();
            }
        });
    }
}
