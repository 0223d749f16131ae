/*
 * Edits the storefront name and background picture and sends both to the Shop/decoration action.
 * Tapping the picture opens a content picker for images; onActivityResult keeps the chosen Uri and
 * previews it. save validates the name, reads the picked content fully into memory, Base64-encodes
 * it, and posts name, picture and the stored token. The screen closes when the server answers with
 * status 0.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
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
import com.welrabex.community.model.TypeBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 店铺装修: the storefront's name and background picture (picked from the gallery), sent to the
 * server, which shows them on ShopActivity.
 */
public class ShopDecorationActivity extends BaseActivity {
    /**
     * Request code that ties the picker result back to this screen in onActivityResult.
     */
    private static final int BG_IMAGE = 1;
    private String TAG = "ShopDecoration";
    private EditText edit_shop_name;
    private ImageView iv_shop_bg;
    /**
     * Null until a picture is picked; a cancelled pick fails the result check and leaves it as it
     * was.
     */
    private Uri background;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_decoration;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("店铺装修");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        edit_shop_name = findViewById(R.id.edit_shop_name);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        iv_shop_bg.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, BG_IMAGE);
        });
        findViewById(R.id.tv_decoration_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks are ignored, keeping any earlier choice and its preview.
        if (requestCode == BG_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            background = data.getData();
            iv_shop_bg.setImageURI(background);
        }
    }

    private void save() {
        String name = edit_shop_name.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showShortToast("请输入店铺名称");
            return;
        }
        // With no picture chosen the request still goes out, carrying an empty picture field.
        String picture = "";
        if (background != null) {
            try (InputStream in = getContentResolver().openInputStream(background)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1. Example: a 20000-byte image
                // takes reads of 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // NO_WRAP keeps the Base64 text on a single line, with no line breaks inside the
                // form value.
                picture = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            } catch (IOException e) {
                ToastUtil.showShortToast("图片读取失败");
                return;
            }
        }
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.community.example/api", RequestUrl.withIdentifier(RequestUrl.shop_decoration("Shop", "decoration",
                SPUtils.getString(this, "user_token", "user_token"), name, picture)), new OkHttpCallback() {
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
                    runOnUiThread(() -> {
                        ToastUtil.showShortToast(bean.getMsg());
                        // Only status 0 closes the screen; otherwise the toast explains and the
                        // edits remain.
                        if (bean.getStatus() == 0) {
                            finish();
                        }
                    });
                }
                response.close();
            }
        });
    }
}
