/*
 * Runs three requests against one API endpoint, each built by RequestUrl from the stored token and
 * wrapped by RequestUrl.withIdentifier. On create it loads the receiving account into four labels,
 * go_jilu loads the transfer records into a dialog, and save checks the four text fields before
 * submit posts them. Every request first shows the shared ProgressDialog and dismisses it in both
 * callbacks. Responses are parsed with Gson in the callback, and views are only changed inside
 * runOnUiThread. A status of 0 counts as success; any other status shows the server's msg.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.TransferAccountBean;
import com.welrabex.community.model.TransferRecordBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.NoScrollGridView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 线下转账: shows the receiving account (Member/TransferAccount) and takes the form of an offline
 * bank transfer (the bank, account and amount paid from, the legal person's name, the vouchers);
 * saving checks the form and posts it (Member/SubmitTransfer), where it waits for review.
 * 转账记录 lists the member's transfers (Member/TransferRecord).
 */
public class XianXiaZhuanZhangActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_title_right;
    EditText edit_bank_name;
    EditText edit_user_number;
    EditText edit_money;
    NoScrollGridView reg_xxzz_img;
    TextView tv_trans_save;
    TextView tv_user_name;
    TextView tv_bank_name;
    TextView tv_bank_branch;
    TextView tv_bank_number;
    EditText edit_faren_name;
    /**
     * Log tag used by the three failure callbacks.
     */
    private String TAG = "XianXiaZhuanZhang";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xian_xia_zhuan_zhang;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title views are used straight after super.onCreate, so they must be bound by the
        // time it returns.
        title.setText("线下转账");
        tv_title_right.setText("转账记录");
        initData();
    }

    /**
     * Reads the token saved under the key "user_token"; when none is saved, the default handed
     * back is the same string "user_token", so a request still goes out with that text as its
     * token.
     */
    private String token() {
        return SPUtils.getString(this, "user_token", "user_token");
    }

    /**
     * Loads the receiving account once per screen creation; the labels keep their layout text
     * until a status 0 response arrives.
     */
    private void initData() {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.Integral("Member", "TransferAccount", token())), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", since Log.e
                // does not take a null message.
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Dismissed before parsing, so the dialog closes even when reading or parsing the
                // body throws.
                ProgressDialog.disMiss();
                // Gson returns null for an empty body, which the check below covers; a body that
                // is not valid JSON makes fromJson throw instead.
                final TransferAccountBean bean = new Gson().fromJson(response.body().string(), TransferAccountBean.class);
                if (bean != null) {
                    // Views may only be changed on the main thread, so the result is applied
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Status 0 fills the four labels from data; any other status shows msg
                            // and leaves the labels unchanged.
                            if (bean.getStatus() == 0) {
                                tv_user_name.setText("收款户名：" + bean.getData().getUser_name());
                                tv_bank_name.setText("收款银行：" + bean.getData().getBank_name());
                                tv_bank_branch.setText("开户支行：" + bean.getData().getBank_branch());
                                tv_bank_number.setText("收款账号：" + bean.getData().getBank_number());
                            } else {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }
                // Runs whether or not bean was null.
                response.close();
            }
        });
    }

    public void back() {
        finish();
    }

    /**
     * Fetches the member's transfer records with the same token and shows them as a list dialog.
     */
    public void go_jilu() {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.Integral("Member", "TransferRecord", token())), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final TransferRecordBean bean = new Gson().fromJson(response.body().string(), TransferRecordBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The error status is checked first, so getData is only read on status
                            // 0; an empty list gives a toast instead of an empty dialog.
                            if (bean.getStatus() != 0) {
                                ToastUtil.showShortToast(bean.getMsg());
                            } else if (bean.getData().isEmpty()) {
                                ToastUtil.showShortToast("暂无转账记录");
                            } else {
                                // One text row per record, in server order: bank_name "A", money
                                // "500" and status 0 give "<createtime>  A  ¥500  待审核"; any status
                                // other than 0 shows 已审核.
                                String[] rows = new String[bean.getData().size()];
                                for (int i = 0; i < rows.length; i++) {
                                    TransferRecordBean.DataBean record = bean.getData().get(i);
                                    rows[i] = record.getCreatetime() + "  " + record.getBank_name() + "  ¥" + record.getMoney() + "  " + (record.getStatus() == 0 ? "待审核" : "已审核");
                                }
                                // No click listener is given to the rows.
                                new AlertDialog.Builder(XianXiaZhuanZhangActivity.this).setTitle("转账记录").setItems(rows, null).show();
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }

    /**
     * Checks the four fields in order and toasts only for the first empty one; submit runs only
     * when all four have text. isEmpty does not trim, so a field holding only spaces passes.
     */
    public void save() {
        if (edit_bank_name.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账银行");
        } else if (edit_user_number.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账账号");
        } else if (edit_money.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账金额");
        } else if (edit_faren_name.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入法人姓名");
        } else {
            submit();
        }
    }

    /**
     * Sends the four field texts exactly as typed, read at the moment of the call, together with
     * the token.
     */
    private void submit() {
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.SubmitTransfer("Member", "SubmitTransfer", token(),
                edit_bank_name.getText().toString(), edit_user_number.getText().toString(), edit_money.getText().toString(),
                edit_faren_name.getText().toString())), new OkHttpCallback() {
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
                            // The server's msg is shown for success and failure alike; only status
                            // 0 closes the screen.
                            ToastUtil.showShortToast(bean.getMsg());
                            if (bean.getStatus() == 0) {
                                finish();
                            }
                        }
                    });
                }
                response.close();
            }
        });
    }
}
