/*
 * Payment screen: it shows an order's number and amount, loads the available payment methods from
 * the server, and pays by the one the user picks. The caller passes the order in intent extras;
 * initView reads them, and get_payment, which runs again on each onResume, fills the list and
 * preselects the first entry. A selection sets payMent and pay_type, then go_pay and doPay
 * dispatch on payMent. WeChat and Alipay fetch an order config and hand it to their SDK, while
 * "bal" and "shop" open a six-digit password dialog whose input initData sends. The back key and
 * the back icon both open a leave-confirm dialog.
 */
package com.welrabex.community.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.config.Config;
import com.welrabex.community.model.VipUpgradeBean;
import com.welrabex.community.model.WinXinBean;
import com.welrabex.community.model.ZhiFuBaoBean;
import com.welrabex.community.model.ZhiFuBean;
import com.welrabex.community.ui.adapter.PayListAdapter;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.PayResult;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.UniqueIdentifierUtil;
import com.welrabex.community.ui.util.WebSetUtils;
import com.welrabex.community.ui.widget.PasswordInputView;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;
import com.welrabex.community.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付页面
 */
public class StreePayActivity extends BaseActivity {

    /**
     * Package-private, like the other view fields below, so StreePayActivity$$ViewBinder can
     * assign and clear it.
     */
    ImageView ivBack;

    TextView titles;
    RelativeLayout rel_pay_yue;
    RelativeLayout rel_pay_zhibao;
    RelativeLayout rel_pay_weixin;
    TextView tv_pay_money;
    RecyclerView recy_pay;
    RelativeLayout container;
    TextView tv_stree_sn;
    TextView tv_jiaoyi_type;
    TextView tv_stree_gopay;
    TextView tv_zfje;
    private Intent intent;
    /**
     * Caller tag from the "activiti" extra. It picks the labels in initView, the dialog label in
     * yaoqin_friend and the extra web page opened on leaving in show_dialog.
     */
    private String mActiviti = "";
    /**
     * Amount as the raw extra string. It is parsed with Double wherever it is formatted or
     * compared.
     */
    private String money;
    private PayListAdapter payListAdapter;
    private String order_sn;
    /**
     * Stored password flag. doPay treats "is_set_paypwd" or "2" as no password set.
     */
    private String is_paypwd;
    /**
     * payid of the chosen method, sent to toPay as a request parameter.
     */
    private String pay_type;
    /**
     * Value of the "pay_type" extra, sent to both getPayment and toPay.
     */
    private String mPaytype;
    private String pay_pwd;
    private String pay_tp = "";
    private String TAG = "StreePayActivity";
    /**
     * Latest getPayment reply. It starts empty and is replaced on each successful load, and list
     * positions index into it.
     */
    private ZhiFuBean zhiFuBean;
    private int isFirst;
    /**
     * Message code the Alipay worker thread uses when posting its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Password dialog built by yaoqin_friend. initData dismisses it when toPay answers.
     */
    AlertDialog dialog;
    /**
     * Code of the selected method. Empty means none is chosen, and doPay then asks the user to
     * choose.
     */
    private String payMent = "";
    /**
     * WeChat API, created and registered in onCreate. weixinData sends its PayReq through it.
     */
    IWXAPI api;
    private String MXH_URL;
    private String MXJ_HYSJ;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views and start
     * activities. It receives the result map that the Alipay worker thread in alipay posts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    ToastUtil.showLongToast(msg.toString());
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e(TAG, resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showLongToast("支付成功");
                        // Success opens WXPayEntryActivity, the same screen initData opens after a
                        // password payment, and closes this screen.
                        startActivity(new Intent(StreePayActivity.this, WXPayEntryActivity.class));
                        finish();
                    } else {
                        ToastUtil.showLongToast("支付失败");

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.dc_bg);
        // Registered once at creation, so weixinData can call sendReq later without further setup.
        api = WXAPIFactory.createWXAPI(this, Config.WXAPP_ID, false);
        api.registerApp(Config.WXAPP_ID);
        getMXH_URL();
        initView();
        // initView must run first, because get_payment sends mPaytype and order_sn, which initView
        // sets.
        get_payment();
    }

    private void getMXH_URL() {
        MXH_URL = SPUtils.getString(StreePayActivity.this, "demo", "demo");
        MXJ_HYSJ = SPUtils.getString(StreePayActivity.this, "mxj_hysj", "mxj_hysj");
    }

    private void initView() {
        zhiFuBean = new ZhiFuBean();
        is_paypwd = SPUtils.getString(StreePayActivity.this, "is_set_paypwd", "is_set_paypwd");
        intent = getIntent();
        // getExtras is used without a null check, so the caller must supply extras. "activiti"
        // must be present, since equals is called on it below.
        mActiviti = intent.getExtras().getString("activiti");
        order_sn = intent.getExtras().getString("order_sn");
        money = intent.getExtras().getString("money");
        mPaytype = intent.getExtras().getString("pay_type");
        // These writes come before the parse on the next line, so they happen even if money is not
        // a number.
        SPUtils.saveString(StreePayActivity.this, "PAY_MONEY", money);
        SPUtils.saveString(StreePayActivity.this, "Recharge", "PurchasePointsActivity");
        // Double.valueOf throws on a missing or non-numeric amount. For "12.5" the label shows
        // "12.50".
        double pay_money = Double.valueOf(money).doubleValue();
        tv_pay_money.setText(String.format("%.2f", pay_money));
        tv_stree_sn.setText(order_sn);
        Log.e(TAG, order_sn + "---" + mActiviti + "--" + money);
        // Maps the caller tag to the type and title labels. Order-paying callers and unknown tags
        // share the order-payment text. Only PurchasePointsActivity also renames the amount label.
        if (mActiviti.equals("IS_HYSJ")) {
            tv_jiaoyi_type.setText("会员升级");
            titles.setText("会员升级");
        } else if (mActiviti.equals("RechargeActivity")) {
            tv_jiaoyi_type.setText("充值");
            titles.setText("余额充值");
        } else if (mActiviti.equals("JiaoNaNianFeiActivity")) {
            tv_jiaoyi_type.setText("缴纳年费");
            titles.setText("缴纳年费");
        } else if (mActiviti.equals("MinXinStreetActivity")) {
            tv_jiaoyi_type.setText("订单支付");
            titles.setText("订单支付");
        } else if (mActiviti.equals("IS_HDD")) {
            tv_jiaoyi_type.setText("订单支付");
            titles.setText("订单支付");
        } else if (mActiviti.equals("QuanBuDingDanActivity")) {
            tv_jiaoyi_type.setText("订单支付");
            titles.setText("订单支付");
        } else if (mActiviti.equals("TiJiaoDingDanActivity")) {
            tv_jiaoyi_type.setText("订单支付");
            titles.setText("订单支付");
        }else if (mActiviti.equals("PurchasePointsActivity")) {
            tv_jiaoyi_type.setText("");
            titles.setText("缴纳服务费");
            tv_zfje.setText("缴纳金额");
        } else {
            tv_jiaoyi_type.setText("订单支付");
            titles.setText("订单支付");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(StreePayActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_pay.setLayoutManager(layoutManager);
        // The adapter starts with the empty bean. get_payment later gives it the loaded one
        // through addList.
        payListAdapter = new PayListAdapter(StreePayActivity.this, zhiFuBean);
        recy_pay.setAdapter(payListAdapter);
        payListAdapter.setOnItemClickListener(new PayListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position) {
                // Every click updates payMent. Only the four known codes also update pay_type and
                // the button label, so with any other code doPay falls through to the
                // choose-a-method toast.
                payListAdapter.setSelect(position);
                payMent = zhiFuBean.getData().getPay_type().get(position).getCode();
                if (zhiFuBean.getData().getPay_type().get(position).getCode().equals("bal")) {
                    pay_type = zhiFuBean.getData().getPay_type().get(position).getPayid();
                    // The balance route shows the discount and options_money; for example,
                    // discount 9 and options_money 45 give "红包9折优惠¥45". The other routes show the
                    // plain amount.
                    tv_stree_gopay.setText("红包" + zhiFuBean.getData().getDiscount() + "折优惠" + "¥" + zhiFuBean.getData().getOptions_money());

                } else if ((zhiFuBean.getData().getPay_type().get(position).getCode().equals("WeChat"))) {
                    pay_pwd = "0";
                    pay_type = zhiFuBean.getData().getPay_type().get(position).getPayid();
                    pay_tp = zhiFuBean.getData().getPay_type().get(position).getCode();
                    tv_stree_gopay.setText("微信" + "¥" + money);
                } else if ((zhiFuBean.getData().getPay_type().get(position).getCode().equals("Alipay"))) {
                    pay_pwd = "0";
                    pay_type = zhiFuBean.getData().getPay_type().get(position).getPayid();
                    pay_tp = zhiFuBean.getData().getPay_type().get(position).getCode();
                    tv_stree_gopay.setText("支付宝" + "¥" + money);
                }else if((zhiFuBean.getData().getPay_type().get(position).getCode().equals("shop"))){
                    pay_pwd = "0";
                    pay_type = zhiFuBean.getData().getPay_type().get(position).getPayid();
                    pay_tp = zhiFuBean.getData().getPay_type().get(position).getCode();
                    tv_stree_gopay.setText("货款" + "¥" + money);
                }
            }
        });
    }

    private void alipay() {
        // Same toPay request that initData sends, except the fixed string "pay_pwd" sits where
        // initData puts the typed password.
        Map<String, String> maps = RequestUrl.user_type_upgrade("Home", "toPay", SPUtils.getString(StreePayActivity.this, "user_token", "user_token"), mPaytype, pay_type, order_sn, "pay_pwd");
        ProgressDialog.show(StreePayActivity.this, "");
        // withIdentifier wraps the parameters before posting. Every request in this class goes
        // through it.
        Map<String, String> map = RequestUrl.withIdentifier(maps);
        OkHttpUtils.doPost("https://api.pay-gateway.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                // On a network failure only the progress dialog is hidden, and the user can tap
                // pay again.
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // Runs on OkHttp's callback thread. The body can be read only once. Gson returns
                // null for an empty body, which skips all handling.
                ZhiFuBaoBean bean = new Gson().fromJson(response.body().string(), ZhiFuBaoBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                        // result map travels back to mHandler as an SDK_PAY_FLAG message.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(StreePayActivity.this);
                                Map<String, String> result = alipay.payV2(bean.getData().getAlipay_config().getUrl(), true);
                                Log.e(TAG, result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        // A non-zero status is shown as the server's message, on the UI thread
                        // because toasts need it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                // Closed after the body is read, whether or not the status was 0.
                response.close();
            }
        });
    }

    private void weixinData() {
        Map<String, String> maps = RequestUrl.user_type_upgrade("Home", "toPay", SPUtils.getString(StreePayActivity.this, "user_token", "user_token"), mPaytype, pay_type, order_sn, "pay_pwd");

        ProgressDialog.show(StreePayActivity.this, "");
        Map<String, String> map = RequestUrl.withIdentifier(maps);
        OkHttpUtils.doPost("https://api.pay-gateway.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                WinXinBean bean = new Gson().fromJson(response.body().string(), WinXinBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // Switches to the UI thread, builds the PayReq field by field from the
                        // server's wechat_config, and hands it to the WeChat app.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PayReq req = new PayReq();
                                req.appId = bean.getData().getWechat_config().getAppid();
                                req.partnerId = bean.getData().getWechat_config().getPartnerid();
                                req.prepayId = bean.getData().getWechat_config().getPrepayid();
                                req.packageValue = bean.getData().getWechat_config().getPackageX();
                                req.nonceStr = bean.getData().getWechat_config().getNoncestr();
                                req.timeStamp = bean.getData().getWechat_config().getTimestamp();   //时间戳
                                req.sign = bean.getData().getWechat_config().getSign();
                                api.sendReq(req);
                                // The screen closes right after the handoff, so it does not wait
                                // for the WeChat result or show it.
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

    /**
     * Builds the six-digit password dialog used by the "bal" and "shop" routes. zhiFuBean must
     * already hold the pay data because options_money is read below.
     */
    private void yaoqin_friend() {
        // Stored in the field so initData can dismiss it once the server replies.
        dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.pay_dialog, null);
        ImageView iv_pay_close = view.findViewById(R.id.iv_pay_close);
        TextView tv_pay_local = view.findViewById(R.id.tv_pay_local);
        TextView tv_pay_money = view.findViewById(R.id.tv_pay_money);
        PasswordInputView inputView = view.findViewById(R.id.in_pay);
        TextView tv_back_pwd = view.findViewById(R.id.tv_back_pwd);

        // The shared textWatcher calls initData as soon as six characters are typed, so the dialog
        // has no confirm button.
        inputView.addTextChangedListener(textWatcher);
        // Order-type callers and phone-bill recharge show the red-packet label; every other tag
        // shows the goods-payment label.
        if (mActiviti.equals("MinXinStreetActivity")) {
            tv_pay_local.setText("红包支付:");
        } else if (mActiviti.equals("IS_HDD")) {
            tv_pay_local.setText("红包支付:");
        } else if (mActiviti.equals("QuanBuDingDanActivity")) {
            tv_pay_local.setText("红包支付:");
        }else if (mActiviti.equals("TiJiaoDingDanActivity")) {
            tv_pay_local.setText("红包支付:");
        }else if (mActiviti.equals("PhoneBillRechargeActivity")) {
            tv_pay_local.setText("红包支付:");
        } else {
            tv_pay_local.setText("货款支付:");
        }
        String showMoney = money;
        // Tests the selected pay type. When that is "bal", options_money is shown instead of money.
        if (payMent.equals("bal")) {
            showMoney = zhiFuBean.getData().getOptions_money() + "";
        }
        tv_pay_money.setText(showMoney + "元");

        iv_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The forgot-password link opens BackPayPwdActivity and leaves this dialog open behind it.
        tv_back_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StreePayActivity.this, BackPayPwdActivity.class));
            }
        });
        dialog.setView(view);
        dialog.show();

        // Resized after show() so the wrap-content size applies to the window of the dialog now on
        // screen.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Fetches the payment methods for this order. It runs from onCreate and again from every
     * onResume, so coming back from another screen reloads the list.
     */
    private void get_payment() {
        SPUtils.getString(StreePayActivity.this, "identifier", UniqueIdentifierUtil.getIMEI(this));
        Map<String, String> maps = RequestUrl.get_payment("Home", "getPayment", SPUtils.getString(StreePayActivity.this, "user_token", "user_token"), mPaytype, order_sn);
        ProgressDialog.show(StreePayActivity.this, "");
        Map<String, String> map = RequestUrl.withIdentifier(maps);
        OkHttpUtils.doPost("https://api.pay-gateway.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                ZhiFuBean bean = new Gson().fromJson(response.body().string(), ZhiFuBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // zhiFuBean is replaced before the adapter update, so later item
                                // clicks index into the same data the list shows.
                                zhiFuBean = bean;
                                payListAdapter.addList(bean);
                                payListAdapter.setSelect(0);
                                // Preselects item 0 the same way a click on it would. get(0)
                                // throws if the server returns no pay types.
                                payMent = zhiFuBean.getData().getPay_type().get(0).getCode();
                                if (zhiFuBean.getData().getPay_type().get(0).getCode().equals("bal")) {
                                    pay_type = zhiFuBean.getData().getPay_type().get(0).getPayid();
                                    tv_stree_gopay.setText("红包" + zhiFuBean.getData().getDiscount() + "折优惠" + "¥" + zhiFuBean.getData().getOptions_money());
                                } else if (zhiFuBean.getData().getPay_type().get(0).getCode().equals("WeChat")) {
                                    pay_pwd = "0";
                                    pay_type = zhiFuBean.getData().getPay_type().get(0).getPayid();
                                    pay_tp = zhiFuBean.getData().getPay_type().get(0).getCode();
                                    tv_stree_gopay.setText("微信" + "¥" + money);
                                } else if (zhiFuBean.getData().getPay_type().get(0).getCode().equals("Alipay")) {
                                    pay_pwd = "0";
                                    pay_type = zhiFuBean.getData().getPay_type().get(0).getPayid();
                                    pay_tp = zhiFuBean.getData().getPay_type().get(0).getCode();
                                    tv_stree_gopay.setText("支付宝" + "¥" + money);
                                }else if(zhiFuBean.getData().getPay_type().get(0).getCode().equals("shop")){
                                    pay_pwd = "0";
                                    pay_type = zhiFuBean.getData().getPay_type().get(0).getPayid();
                                    pay_tp = zhiFuBean.getData().getPay_type().get(0).getCode();
                                    tv_stree_gopay.setText("货款" + "¥" + money);
                                }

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

    /**
     * Shared watcher for the password input built in yaoqin_friend. Only afterTextChanged acts.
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
            String text = editable.toString();
            // Fires on each edit that leaves six or more characters. For example, typing the sixth
            // digit of "123456" sends one toPay request with that text.
            if (text.length() >= 6) {
                initData(text);

            }

        }
    };

    private void initData(String text) {
        // Pays by balance or goods with the typed password in the last slot. pay_type is the payid
        // chosen before the dialog opened.
        Map<String, String> maps = RequestUrl.user_type_upgrade("Home", "toPay", SPUtils.getString(StreePayActivity.this, "user_token", "user_token"), mPaytype, pay_type, order_sn, text);
        ProgressDialog.show(StreePayActivity.this, "");
        Map<String, String> map = RequestUrl.withIdentifier(maps);
        OkHttpUtils.doPost("https://api.pay-gateway.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                VipUpgradeBean bean = new Gson().fromJson(response.body().string(), VipUpgradeBean.class);
                if (bean != null) {
                    // On status 0 it closes the dialog, opens WXPayEntryActivity and finishes.
                    // Otherwise it closes the dialog and shows the server's message, and this
                    // screen stays open for another try.
                    if (bean.getStatus() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast("支付成功！");
                                dialog.dismiss();
                                startActivity(new Intent(StreePayActivity.this, WXPayEntryActivity.class));
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                ToastUtil.showShortToast(bean.getMsg());
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave dialog. The method returns false for every key and never
        // calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            show_dialog();
        }
        return false;
    }

    /**
     * Bottom-sheet confirm for leaving. Cancel only closes it; confirm closes it and finishes the
     * activity.
     */
    private void show_dialog() {
        final Dialog dialog = new Dialog(StreePayActivity.this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.streepay_dialog, null);
        TextView tv_stree_cancle = contentView.findViewById(R.id.tv_stree_cancle);
        TextView tv_stree_save = contentView.findViewById(R.id.tv_stree_save);
        tv_stree_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_stree_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // For member-upgrade payments, leaving also opens the grade web page with a signed
                // token string. The string is URL-encoded as UTF-8 so it stays one query value.
                // UTF-8 is always supported, so the catch is not expected to run.
                if (mActiviti.equals("IS_HYSJ")) {
                    SPUtils.getString(StreePayActivity.this, "identifier", UniqueIdentifierUtil.getIMEI(StreePayActivity.this));
                    String sign = RequestUrl.mxj_web(SPUtils.getString(StreePayActivity.this, "user_token", "user_token"));
                    String MXJS_URL = null;
                    try {
                        MXJS_URL = URLEncoder.encode(sign, "UTF-8");
                        WebSetUtils.startMXSWebActivity(StreePayActivity.this, "https://web.shop-portal.example/web/user/grade?EncryptString=" + MXJS_URL);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Finishes for every tag, including after the web page has been launched.
                finish();
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a password set in SetPayPwdActivity counts when the user
        // comes back.
        is_paypwd = SPUtils.getString(StreePayActivity.this, "is_set_paypwd", "is_set_paypwd");
        get_payment();
        isFirst = isFirst + 1;
        // Cleared before the reload answers. Until get_payment preselects again, doPay shows the
        // choose-method toast.
        payMent = "";
        MobclickAgent.onResume(this);
    }

    /**
     * Click target of ivBack, wired by the ViewBinder. It behaves the same as the back key.
     */
    public void back() {
        show_dialog();

    }

    /**
     * Click target of tv_stree_gopay. It reads the stored flag directly and pays only when it is
     * "1". Otherwise showDialog from BaseActivity offers to open SetPayPwdActivity.
     */
    public void go_pay() {
        if ("1".equals(SPUtils.getString(StreePayActivity.this, "is_set_paypwd", "is_set_paypwd"))) {
            doPay();
        } else {
            showDialog("未设置支付密码", "", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(StreePayActivity.this, SetPayPwdActivity.class));
            }, (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call for Umeng page tracking.
        MobclickAgent.onPause(this);
    }

    /**
     * Routes by payMent. "bal" and "shop" need a password and enough balance: balance "30.00" and
     * money "25" pass because 30 ≥ 25 and open the password dialog, while money "40" shows the
     * shortfall toast. WeChat and Alipay go straight to their request.
     */
    private void doPay() {
        if (payMent.equals("bal")) {
            // Checks the field copy of the flag that onResume refreshes. "is_set_paypwd" or "2"
            // sends the user to set a password first.
            if (is_paypwd.equals("is_set_paypwd") || is_paypwd.equals("2")) {
                startActivity(new Intent(StreePayActivity.this, SetPayPwdActivity.class));
                ToastUtil.showShortToast("亲，您还没有设置支付密码！");
            } else {
                // Both strings must parse as numbers, or parseDouble throws. The balance is
                // compared with money, not options_money.
                boolean b = Double.parseDouble(zhiFuBean.getData().getBalance()) >= Double.parseDouble(money);
                if (b) {
                    yaoqin_friend();
                } else {
                    ToastUtil.showLongToast("余额不足");
                }
            }
        } else if (payMent.equals("WeChat")) {
            weixinData();
        } else if (payMent.equals("Alipay")) {
            alipay();
        }else if(payMent.equals("shop")){
            if (is_paypwd.equals("is_set_paypwd") || is_paypwd.equals("2")) {
                startActivity(new Intent(StreePayActivity.this, SetPayPwdActivity.class));
                ToastUtil.showShortToast("亲，您还没有设置支付密码！");
            } else {
                // Same check as the balance route, reading the same balance field, with a
                // goods-specific shortfall message.
                boolean b = Double.parseDouble(zhiFuBean.getData().getBalance()) >= Double.parseDouble(money);
                if (b) {
                    yaoqin_friend();
                } else {
                    ToastUtil.showLongToast("货款不足");
                }
            }
        } else {
            ToastUtil.showShortToast("请选择支付方式");
        }
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stree_pay;
    }
}
