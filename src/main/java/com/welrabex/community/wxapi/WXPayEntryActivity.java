/*
 * Shows a payment result page with the amount from the PAY_MONEY preference and a status text that
 * starts as success. It passes its launch Intent, and any later one from onNewIntent, to the
 * WeChat API. When that Intent holds a response, the API calls onResp, which sets the status to
 * success, cancelled or failed.
 */
package com.welrabex.community.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.config.Config;
import com.welrabex.community.ui.util.SPUtils;

/**
 * The payment result page. The pay screen opens it after a paid order (no extras; it wrote
 * PAY_MONEY before), and WeChat opens it with the result of a WeChat payment.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    private TextView tv_pay_result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("支付结果");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay_finish).setOnClickListener(v -> finish());
        tv_pay_result = findViewById(R.id.tv_pay_result);
        ((TextView) findViewById(R.id.tv_pay_result_money)).setText("¥" + SPUtils.getString(this, "PAY_MONEY", ""));
        // This default stays when the Intent holds no WeChat response, as on the direct launch
        // from the pay screen.
        tv_pay_result.setText("支付成功");
        // The API must exist before handleIntent below, and before onNewIntent, which uses the
        // same field.
        api = WXAPIFactory.createWXAPI(this, Config.WXAPP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest Intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses change the page.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type leave the text as it is. ERR_OK gives 支付成功, ERR_USER_CANCEL
        // gives 支付已取消 and every other code gives 支付失败.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            tv_pay_result.setText(resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
        }
    }
}
