/*
 * Lets the user give vouchers to another phone number in two server steps. gift_save reads the
 * phone and amount and requires both to be non-empty and the stored is_set_paypwd flag to be "1".
 * It then calls initData, whose status-0 reply opens pay_dialog showing the inventory points. When
 * the dialog's password reaches six characters, textWatcher calls PoinsPay with the stored phone,
 * amount and password. Status 0 closes the screen, and status 2 or 3 opens no_pay_dialog, whose
 * wording and destination follow is_pay_pwd. Network callbacks post UI changes through
 * runOnUiThread, and the fields gift_tel, gift_num, is_pay_pwd and dialog carry state between the
 * steps.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.GiftPointsBean;
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class GiftPointsActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_gift_tel)
    EditText edit_gift_tel;
    @BindView(R.id.edit_gift_num)
    EditText edit_gift_num;
    @BindView(R.id.tv_gift_save)
    TextView tv_gift_save;
    @BindView(R.id.tv_gif_num)
    TextView tv_gif_num;
    private String TAG="GiftPoints";
    /**
     * Set by gift_save and read again by textWatcher, so PoinsPay sends the values captured at
     * submit time, not whatever the edit fields hold later.
     */
    String gift_tel,gift_num;
    private String gifNum="";
    /**
     * Stays -1 until a PoinsPay reply arrives; after that it holds the last status, which
     * no_pay_dialog uses to pick its text and target screen.
     */
    private int is_pay_pwd=-1;
    /**
     * Shared by pay_dialog and no_pay_dialog; each one overwrites it, so a dismiss call acts on
     * the most recently created dialog.
     */
    AlertDialog dialog;
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView touches title and tv_gif_num, so they must already be bound when super.onCreate
        // returns.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_points;
    }

    private void initView() {
        title.setText("赠送消费券");
        // Requires the starting Intent to carry extras; if the gifNum key is absent, getString
        // returns null and the text view shows nothing.
        gifNum=getIntent().getExtras().getString("gifNum");
        tv_gif_num.setText(gifNum);
    }


    /**
     * 后台接口 赠送积分
     */
    private void initData(String tel,String nums) {

        // Parameters combine the action names, the stored user_token, and the recipient phone and
        // amount.
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.PresenterPoints("Shop","PresenterPoints", SPUtils.getString(GiftPointsActivity.this,"user_token","user_token"), tel,nums));
        // The progress dialog is dismissed first thing in both callbacks, so it closes whether the
        // request fails or returns.
        ProgressDialog.show(GiftPointsActivity.this,"");
        OkHttpUtils.doPost("https://api.service.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson = new Gson();
                String json = response.body().string();
                GiftPointsBean bean = gson.fromJson(json, GiftPointsBean.class);
                // A null bean, for example from an empty body, skips both branches and only closes
                // the response.
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                      //  手机号码正确
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The inventory points string from the reply goes straight into
                                // the payment dialog.
                                pay_dialog(bean.getData().getInventory_points());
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
                // Closed after either status branch has been scheduled.
                response.close();
            }
        });
    }



    /**
     * 最后的支付 弹框
     */
    private void pay_dialog(String inventoryPoints) {
        dialog = new AlertDialog.Builder(this).create();
        View payView = View.inflate(this, R.layout.pay_dialog, null);
        ImageView ivPayClose = payView.findViewById(R.id.iv_pay_close);
        TextView tvPayLocal = payView.findViewById(R.id.tv_pay_local);
        TextView tvPayMoney = payView.findViewById(R.id.tv_pay_money);
        PasswordInputView inPay = payView.findViewById(R.id.in_pay);
        TextView tvBackPwd =payView.findViewById(R.id.tv_back_pwd);
        TextView tv_back_text =payView.findViewById(R.id.tv_back_text);
        // Hooks every edit of the password field to textWatcher, which triggers the payment
        // request.
        inPay.addTextChangedListener(textWatcher);
        tvPayLocal.setText("库存消费券:");
        tvPayMoney.setText(inventoryPoints);
        ivPayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Opens the password recovery screen without dismissing the payment dialog.
        tvBackPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GiftPointsActivity.this,BackPayPwdActivity.class));
            }
        });
        dialog.setView(payView);
        dialog.show();
        // Sized after show() so the wrap-content layout applies to the window actually displayed.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     *支付密码监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String psd = s.toString();
            // For example, typing the sixth digit of "123456" makes the length 6 and sends
            // PoinsPay with that password.
            if (psd.length() >= 6) {
                PoinsPay(gift_tel,gift_num,psd);
            }
        }
    };
    private void PoinsPay(String tel,String nums,String pay_password) {
        Map<String, String> params = RequestUrl.withIdentifier(RequestUrl.PoinsPay("Shop","PoinsPay", SPUtils.getString(GiftPointsActivity.this,"user_token","user_token"), tel,nums,pay_password));
        ProgressDialog.show(GiftPointsActivity.this,"");
        OkHttpUtils.doPost("https://api.service.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                Gson gson = new Gson();
                String json = response.body().string();
                TypeBean bean = gson.fromJson(json, TypeBean.class);
                if (bean!=null){
                    // Saved before branching because no_pay_dialog reads it, not the bean.
                    is_pay_pwd=bean.getStatus();
                    // On success, the code toasts, finishes the activity and dismisses the payment
                    // dialog.
                    if (bean.getStatus()==0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast("赠送成功！");
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    }else if (bean.getStatus()==2){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                no_pay_dialog();
                            }
                        });

                    }else if (bean.getStatus()==3){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                no_pay_dialog();
                            }
                        });

                    }else{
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
    /**
     * 支付密码弹框
     */
    private void no_pay_dialog() {
        // Replaces the dialog field, so the dismiss calls below refer to this dialog.
        dialog = new AlertDialog.Builder(this).create();
        View okView = View.inflate(this, R.layout.no_pay_dialog, null);
        TextView tv_pay_cancle = okView.findViewById(R.id.tv_pay_cancle);
        TextView tv_pay_setting = okView.findViewById(R.id.tv_pay_setting);
        TextView tv_no_title = okView.findViewById(R.id.tv_no_title);

        // Only 2 and 3 change the title and button; any other value keeps the layout's own text.
        if (is_pay_pwd==2){
            tv_no_title.setText("未设置支付密码");
            tv_pay_setting.setText("去设置");
        }else if (is_pay_pwd==3){
            tv_no_title.setText("支付密码输入错误");
            tv_pay_setting.setText("忘记密码");
        }
        tv_pay_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_pay_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();   // 关闭
                // Status 2 opens SetPayPwdActivity and status 3 opens BackPayPwdActivity; any
                // other status only closes the dialog.
                if (is_pay_pwd==2){
                    startActivity(new Intent(GiftPointsActivity.this,SetPayPwdActivity.class));
                }else if (is_pay_pwd==3){
                    //忘记密码
                    startActivity(new Intent(GiftPointsActivity.this,BackPayPwdActivity.class));

                }

            }
        });
        dialog.setView(okView);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 提交
     */
    @OnClick(R.id.tv_gift_save)
    public void gift_save(){
        // Stored in fields rather than locals so the later password step can reuse them.
        gift_tel=edit_gift_tel.getText().toString();
        gift_num=edit_gift_num.getText().toString();
        if (gift_tel.isEmpty()){
            ToastUtil.showLongToast("请输入赠送人手机号");
            return;
        }
        if (gift_num.isEmpty()){
            ToastUtil.showLongToast("请输入赠送数量");
            return;
        }

        // No request is sent unless the locally stored flag equals "1". Otherwise the positive
        // button opens SetPayPwdActivity and the negative button only dismisses. The handlers
        // receive their own dialog argument, not the dialog field.
        if ("1".equals(SPUtils.getString(GiftPointsActivity.this,"is_set_paypwd","is_set_paypwd"))){
            initData(gift_tel,gift_num);
        }else{
            showDialog("未设置支付密码", "", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(this, SetPayPwdActivity.class));
            }, (dialog, which) -> dialog.dismiss());
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Closes the screen without sending anything.
        finish();
    }
}
