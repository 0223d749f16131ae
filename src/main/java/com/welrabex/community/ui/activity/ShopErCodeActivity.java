/*
 * Shows the shop's QR code together with its name, phone and address. onCreate fills the gift shop
 * name from preferences and builds the QR code from the stored shop_id with no logo, then initData
 * asks the Shop/EnterCheck action for the shop's entry details and fills the three text views on
 * success. save_eCode writes the bitmap kept from onCreate as a PNG in the app's own pictures
 * folder.
 */
package com.welrabex.community.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.ExamineBean;
import com.welrabex.community.ui.util.QrCodeUtils;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 店铺二维码：礼品店名称、店铺名称/电话/地址和店铺二维码，可保存图片
 */
public class ShopErCodeActivity extends BaseActivity {
    private String TAG = "ShopErCode";
    ImageView ivBack;
    TextView title;
    TextView tv_title_right;
    ImageView iv_shop_ercode;
    TextView tvGifshopName;
    TextView tvShopName;
    TextView tvShopPhone;
    TextView tvShopAddress;
    /**
     * Null when building the QR code failed; save_eCode then returns without doing anything.
     */
    private Bitmap codeBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_er_code;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("店铺二维码");
        tv_title_right.setText("保存");
        tvGifshopName.setText(SPUtils.getString(this, "gift_shop_name", ""));
        String shop_id = SPUtils.getString(this, "shop_id", "shop_id");
        try {
            // Example: shop_id "42" encodes a link ending in sid=42.
            codeBitmap = QrCodeUtils.createCode("https://api.shop.example/shop?sid=" + shop_id, null);
            iv_shop_ercode.setImageBitmap(codeBitmap);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // The details request does not depend on the QR code; the code is already drawn before it
        // starts.
        initData();
    }

    private void initData() {
        String url = RequestUrl.examine_info("Shop", "EnterCheck",
                SPUtils.getString(this, "user_token", "user_token"));
        Map<String, String> params = RequestUrl.withIdentifier(url);
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.shop.example/api", params, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                final ExamineBean bean = new Gson().fromJson(response.body().string(), ExamineBean.class);
                if (bean != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On status 0 the three fields are filled from data; other statuses
                            // only toast the server message and leave the fields as laid out.
                            if (bean.getStatus() == 0) {
                                tvShopName.setText(bean.getData().getShop_name());
                                tvShopPhone.setText(bean.getData().getShop_phone());
                                tvShopAddress.setText(bean.getData().getShop_address());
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

    public void back() {
        finish();
    }

    public void save_eCode() {
        if (codeBitmap == null) {
            return;
        }
        // App-specific external directory: writing here needs no storage permission on Android 4.4
        // and later, and the file is removed with the app.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shop_ercode.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect; FileOutputStream
            // truncates, so each save replaces shop_ercode.png.
            codeBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtil.showShortToast("二维码已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            ToastUtil.showShortToast("保存失败");
        }
    }
}
