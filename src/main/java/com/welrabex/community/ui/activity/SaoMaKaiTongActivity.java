/*
 * Builds a registration-link QR code from the stored "mobile" value, with the business logo passed
 * to QrCodeUtils, and shows it. drowload checks both storage permissions and either saves at once
 * or requests them; onRequestPermissionsResult resumes the save when request code 1 is granted.
 * The file is written on a background thread, which passes the path to the handler on the main
 * thread for a media scan and the success toast.
 */
package com.welrabex.community.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.QrCodeUtils;
import com.welrabex.community.ui.util.SPUtils;

import java.io.File;

/**
 * The QR code a merchant scans to register under this account, and saving it to the gallery
 * (as FenXiangMaActivity saves its poster).
 */
public class SaoMaKaiTongActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    ImageView iv_shop_qr;
    TextView tvTitleRight;
    /**
     * Kept so that a later save writes the very bitmap on screen; it stays null if building the
     * code threw.
     */
    private Bitmap qrCodeBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sao_ma_kai_tong;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("扫码开通");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        // Any failure while building the code is only printed, leaving the image empty.
        try {
            String mobile = SPUtils.getString(this, "mobile", "mobile");
            Bitmap logo = ((BitmapDrawable) getResources().getDrawable(R.mipmap.business_logo)).getBitmap();
            qrCodeBitmap = QrCodeUtils.createCode("https://api.community.example/weachat/register/page?p=" + mobile, logo);
            iv_shop_qr.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back() {
        finish();
    }

    public void drowload() {
        // Both read and write must already be granted; if either is missing, both are requested
        // together under code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "正在保存图片，请稍等！", Toast.LENGTH_LONG).show();
            saveMyBitmap("ShopQrCode", qrCodeBitmap);
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked, which is the read permission given the array order
            // of the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "正在保存图片，请稍等！", Toast.LENGTH_LONG).show();
                saveMyBitmap("ShopQrCode", qrCodeBitmap);
            } else {
                Toast.makeText(this, "请先开启读写权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** msg.obj is the path of the saved file. */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The scan broadcast makes the new file show up in the gallery right away.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            Toast.makeText(SaoMaKaiTongActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }
    };

    /** Writes the bitmap as DCIM/Camera/<bitName>.png on a new thread. */
    public void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        new Thread(new Runnable() {
            public void run() {
                // Example: bitName "ShopQrCode" gives <external
                // storage>/DCIM/Camera/ShopQrCode.png, so every save targets the same file name.
                File f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName + ".png");
                // The handler is messaged only on success; a failed write produces no message to
                // the user.
                if (ImageUtils.save(mBitmap, f, Bitmap.CompressFormat.PNG)) {
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }
}
