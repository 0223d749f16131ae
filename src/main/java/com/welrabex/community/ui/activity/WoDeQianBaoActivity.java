/*
 * Shows the wallet balance and lets the user mask it; the balance is fetched again through the
 * payment-info request on every onResume. balance and isShow are the screen's only state.
 * showBalance writes both balance labels from them, so the mask holds across refreshes. The row
 * handlers open the statement, recharge and withdrawal screens, or the street mall in a web screen
 * whose URL carries a value built from the user's token.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ZhiFuBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.util.WebSetUtils;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的钱包: the balance (hidden or shown), and the rows to the statement, recharge, withdrawal and
 * the street mall.
 */
public class WoDeQianBaoActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_title_right;
    TextView tv_qianbao_yue;
    ImageView iv_qianbao_show;
    TextView tv_qb_yue;
    RelativeLayout rel_qb_chongzhi;
    RelativeLayout rel_qb_tixian;
    private String TAG = "WoDeQianBao";
    /**
     * This is shown until the first successful response, and afterwards holds the last balance the
     * server sent.
     */
    private String balance = "0.00";
    /**
     * true means the amount is visible; when hidden, both labels show four asterisks.
     */
    private boolean isShow = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wo_de_qian_bao;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("我的钱包");
        tv_title_right.setText("明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate loads the figure again each time the screen comes
        // back to the front, for example after a recharge or a withdrawal.
        initData();
    }

    /** The balance, as the pay screen's getPayment answers it (no order). */
    private void initData() {
        // "balance" is the payment kind sent. If no token is stored, the literal "user_token" is
        // sent.
        Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.get_payment("Home", "getPayment", SPUtils.getString(this, "user_token", "user_token"), "balance", ""));
        ProgressDialog.show(this, "");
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only status 0 updates balance. Otherwise the old figure stays and
                            // the server's message is toasted.
                            if (bean.getStatus() == 0) {
                                balance = bean.getData().getBalance();
                                showBalance();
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

    private void showBalance() {
        // Both labels always show the same text: the balance, or the mask.
        tv_qianbao_yue.setText(isShow ? balance : "****");
        tv_qb_yue.setText(isShow ? balance : "****");
    }

    public void back() {
        finish();
    }

    public void yue_ming() {
        startActivity(new Intent(this, BalanceSheetActivity.class));
    }

    public void is_show() {
        isShow = !isShow;
        // The eye icon shows while the amount is visible and the lock icon while it is hidden;
        // both are platform drawables.
        iv_qianbao_show.setImageResource(isShow ? android.R.drawable.ic_menu_view : android.R.drawable.ic_secure);
        showBalance();
    }

    public void chongzhi() {
        startActivity(new Intent(this, XianXiaZhuanZhangActivity.class));
    }

    public void tixian() {
        startActivity(new Intent(this, WithdrawalActivity.class));
    }

    public void mingxinjie() {
        // The token falls back to the literal "user_token" here too.
        String sign = RequestUrl.mxj_web(SPUtils.getString(this, "user_token", "user_token"));
        try {
            // The sign is URL-encoded as UTF-8 so characters such as + or = survive as one query
            // value. Java always supports UTF-8, so the catch is not expected to run.
            WebSetUtils.startMXJWebActivity(this, "https://web.shop-portal.example/web?EncryptString=" + URLEncoder.encode(sign, "UTF-8"), "民心街");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
