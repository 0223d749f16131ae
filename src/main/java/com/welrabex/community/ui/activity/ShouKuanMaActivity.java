/*
 * Draws a QR code for this shop's payment link, built from the stored shop_id, into the screen's
 * image view. If creating the code throws, the error is logged and the image view keeps whatever
 * the layout gave it.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.QrCodeUtils;
import com.welrabex.community.ui.util.SPUtils;

/**
 * 收款码：本店的付款二维码
 */
public class ShouKuanMaActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_kuan_ma;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("收款码");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // If no shop_id is stored, the default literal "shop_id" goes into the link.
        String shop_id = SPUtils.getString(this, "shop_id", "shop_id");
        try {
            ((ImageView) findViewById(R.id.iv_shoukuanma)).setImageBitmap(
                    QrCodeUtils.createCode("https://api.shop.example/pay?shop_id=" + shop_id, null));
        } catch (Exception e) {
            Log.e("ShouKuanMa", String.valueOf(e.getMessage()));
        }
    }
}
