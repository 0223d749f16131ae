/*
 * Shows the withdrawal screen: onCreate tints the status bar, initView wires the amount field and
 * card list, and initData loads the fee rate and the user's bank cards into shared fields. Typing
 * an amount runs rateWatcher, which shows the fee as amount times rate once the amount reaches
 * 100. Picking a card in the sheet from choice_bank_car sets bankcar_id. withdrawal_save needs
 * both an amount and bankcar_id before it opens the payment password dialog, which shows the
 * amount copied into balance_money. Both bottom sheets store themselves in the dialog field.
 */
package com.welrabex.community.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.WithdrawBean;
import com.welrabex.community.model.WithdrawalDataBean;
import com.welrabex.community.ui.adapter.WithdrawalAdapter;
import com.welrabex.community.ui.adapter.WithdrawalChoiceAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提现页面
 */

public class WithdrawalActivity extends BaseActivity {
    private String TAG = "Withdrawal";
    /**
     * Filled by WithdrawalActivity$$ViewBinder and null until then; onCreate uses them in initView
     * right after super.onCreate, so binding has to be done by that point.
     */
    ImageView ivBack;
    TextView title;
    EditText edit_balance_money;
    TextView tv_withdrawl_charge;
    RelativeLayout rel_choice_bank_car;
    RecyclerView recy_bank_list;
    TextView tv_withrawal_bank;
    TextView tv_choice_num;
    /**
     * The same list object goes to WithdrawalAdapter in initView and to WithdrawalChoiceAdapter
     * through choice_bank_car; initData refills it in place with clear and addAll instead of
     * assigning a new list.
     */
    private List<WithdrawalDataBean> withdrawalDataBeen;
    private WithdrawalAdapter withdrawalAdapter;
    private WithdrawalChoiceAdapter withdrawalChoiceAdapter;

    /**
     * Each bottom sheet method stores its new Dialog here, and their close and item listeners
     * dismiss whatever this field holds when they run.
     */
    Dialog dialog;
    AlertDialog payDialog;
    /**
     * Stays empty until a card is picked in the choice sheet; withdrawal_save refuses to go on
     * while it is empty.
     */
    private String bankcar_id="";
    /**
     * Copied from the amount field by withdrawal_save and read by pay_password_dialog for the
     * amount it shows.
     */
    private String balance_money="";
    /**
     * Fee fraction, 0 until a successful pre-withdrawal response, so fees shown before that are 0;
     * with a rate of 0.01 an amount of 200 gives a fee of 2.
     */
    private Double rate = 0d;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        SystemBarTintManager mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.dc_bg);
        // initView runs before initData because the response handler clears the list and notifies
        // the adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        title.setText("提现");
        withdrawalDataBeen = new ArrayList<>();
        edit_balance_money.addTextChangedListener(rateWatcher);
        recy_bank_list.setLayoutManager(new LinearLayoutManager(this));
        withdrawalAdapter = new WithdrawalAdapter(this, withdrawalDataBeen);
        recy_bank_list.setAdapter(withdrawalAdapter);
    }

    /**
     * Posts the pre-withdrawal request behind a progress dialog. Both callbacks dismiss it, so the
     * spinner never outlives the call.
     */
    private void initData() {
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.PreWithdraw("Integral","AvailableIntegral",
                SPUtils.getString(this,"agent_token","agent_token"),""));
        ProgressDialog.show(this,"");
        OkHttpUtils.doPost("https://api.community.example/api", params, new OkHttpCallback(){

            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text null before logging.
                Log.e(TAG,String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Read as RepurchasePointsActivity does: the fee rate and the cards are set from it,
                // any other status shows the server's message.
                WithdrawBean bean = new Gson().fromJson(response.body().string(), WithdrawBean.class);
                // Gson returns null for an empty body, in which case nothing on screen changes;
                // the response is still closed below.
                if (bean != null) {
                    // The list and adapter are changed only on the UI thread, as RecyclerView
                    // requires adapter notifications there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getStatus() == 0) {
                                rate = Double.parseDouble(bean.getData().getService_charge());
                                // Clearing first means a repeated response replaces the cards
                                // instead of appending; a null bank_list leaves the list empty but
                                // still notifies.
                                withdrawalDataBeen.clear();
                                if (bean.getData().getBank_list() != null) {
                                    withdrawalDataBeen.addAll(bean.getData().getBank_list());
                                }
                                withdrawalAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }
                // Closed after the body has been read, whether or not the bean was null.
                response.close();
            }

        });
    }

    /**
     * Opens a bottom sheet for adding a bank card that shows the stored cardholder name and checks
     * the card number and branch fields when submit is tapped.
     */
    private void initmPopupWindowStatus(View view) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_bank_card, null);
        ImageView iv_withdrawal_close= inflate.findViewById(R.id.iv_withdrawal_close);
        TextView tv_cardholder = inflate.findViewById(R.id.tv_cardholder);
        EditText edit_bankcar_number= inflate.findViewById(R.id.edit_bankcar_number);
        EditText edit_branch= inflate.findViewById(R.id.edit_branch);
        TextView tv_submit = inflate.findViewById(R.id.tv_submit);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //宽度充满全屏，高度根据内容自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setAttributes(dialogWindow.getAttributes());
        //显示Dialog
        dialog.show();

        tv_cardholder.setText(SPUtils.getString(this,"agentname","agentname"));
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankcar=edit_bankcar_number.getText().toString();
                String branch=edit_branch.getText().toString();
                // The card number is checked first, so the branch message appears only once a
                // number has been entered; with both filled the handler shows nothing.
                if (!bankcar.isEmpty()) {
                    if (branch.isEmpty()) {
                        ToastUtil.showShortToast("请输入开户支行");
                    }
                } else {
                    ToastUtil.showShortToast("请输入银行卡号");
                }
            }
        });

        iv_withdrawal_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a bottom sheet listing the given cards with a new WithdrawalChoiceAdapter each time;
     * tapping one marks it selected, shows its number in tv_choice_num, records its id and closes
     * the sheet.
     */
    private void initmPopupWindowChoice(List<WithdrawalDataBean> list) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_choice_card, null);
        ImageView iv_withdrawal_close= inflate.findViewById(R.id.iv_withdrawal_close);
        RecyclerView recy_choice_list = inflate.findViewById(R.id.recy_choice_list);
        recy_choice_list.setLayoutManager(new LinearLayoutManager(this));
        withdrawalChoiceAdapter=new WithdrawalChoiceAdapter(this,list);
        recy_choice_list.setAdapter(withdrawalChoiceAdapter);
        withdrawalChoiceAdapter.setOnItemClickListener(new WithdrawalChoiceAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View v, int position, String id, String number) {
                withdrawalChoiceAdapter.setSelect(position);
                tv_choice_num.setText(number);
                // The id set here is what withdrawal_save checks before opening the password
                // dialog.
                bankcar_id=id;
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //宽度充满全屏，高度根据内容自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setAttributes(dialogWindow.getAttributes());
        //显示Dialog
        dialog.show();

        iv_withdrawal_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Builds the payment password dialog showing balance_money as an amount in 元, with a close
     * button and a link that opens BackPayPwdActivity while the dialog stays open.
     */
    private void pay_password_dialog() {
        //获得一个Dialog对象
        payDialog = new AlertDialog.Builder (this).create();
        //填充自定义的布局
        View inflate = View.inflate(this, R.layout.pay_dialog, null);
        ImageView iv_pay_close = inflate.findViewById(R.id.iv_pay_close);
        TextView tv_pay_money = inflate.findViewById(R.id.tv_pay_money);
        PasswordInputView pay_in = inflate.findViewById(R.id.in_pay);
        TextView tv_back_pwd = inflate.findViewById(R.id.tv_back_pwd);
        pay_in.addTextChangedListener(textWatcher);
        // balance_money is set by withdrawal_save just before this call and is non-empty there;
        // its text is parsed as a float and formatted by TextDataUtil.decimalPoint.
        tv_pay_money.setText(TextDataUtil.decimalPoint(Float.parseFloat(balance_money+""))+"元");

        iv_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tv_back_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalActivity.this,BackPayPwdActivity.class));
            }
        });
        payDialog.setView(inflate);
        //显示dialog
        payDialog.show() ;
        //重新设置Dialog的宽高
        payDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 添加或删除背景层
     *
     * @param bgAlpha
     */
    private void bgAlpha(float bgAlpha) {
        // Sets the activity window's alpha, 1.0 opaque and lower values more transparent, and
        // turns on dimming behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Recomputes the fee line after each edit of the amount: empty text shows only the minimum
     * note, a lone dot is cleared with a warning, and any other text is parsed as a Double.
     */
    TextWatcher rateWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e(TAG,s.toString());
                if (s.toString().isEmpty()) {
                    tv_withdrawl_charge.setText("提现金额不能少于100元");
                } else {
                    // Double.parseDouble rejects a lone dot, so it is handled before parsing;
                    // partial text such as 12. or .5 parses normally.
                    if (!s.toString().equals(".")) {
                        Double backMoney = Double.parseDouble(s.toString());
                        // Amounts under 100 leave the line's previous text in place. With rate
                        // 0.01 and 150 typed, money is 1.5, which goes through its string form
                        // into a float for decimalPoint.
                        if (backMoney >= 100) {
                            Double money = backMoney * rate;
                            tv_withdrawl_charge.setText("提现金额不能少于100元"
                                    + "，提现将收取" + TextDataUtil.decimalPoint(Float.parseFloat(money + "")) + "的手续费");
                        }
                    } else {
                        // Clearing the field fires this watcher again with empty text, which then
                        // shows the minimum note.
                        edit_balance_money.setText("");
                        ToastUtil.showShortToast("请输入正确的数字！");
                    }
                }

        }
    };
    @Override
    protected void onResume() {
        super.onResume();
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            s.toString().length();
        }
    };

    /**
     * Bound to the save button: the amount is checked before the card, so an empty amount is
     * reported first even when no card is chosen.
     */
    public void withdrawal_save() {
        balance_money=edit_balance_money.getText().toString();
        if (!balance_money.isEmpty()) {
            if (!bankcar_id.isEmpty()) {
                pay_password_dialog();
            } else {
                ToastUtil.showShortToast("请选择银行卡");
            }
        } else {
            ToastUtil.showShortToast("请输入提现金额");
        }
    }

    public void add_bank_car() {
        initmPopupWindowStatus(rel_choice_bank_car);
    }

    public void back() {
        finish();
    }

    public void choice_bank_car() {
        // The shared card list is passed in; until initData's response arrives it is empty and the
        // sheet lists no cards.
        initmPopupWindowChoice(withdrawalDataBeen);
    }
}
