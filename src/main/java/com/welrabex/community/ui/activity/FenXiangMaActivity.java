/*
 * Shows a share-code screen: a QR code for a registration link carrying the stored mobile value,
 * placed inside a layout scaled from a 640-pixel-wide design. The content area rl_content is
 * rendered into a bitmap by createViewBitmap. That bitmap is either saved as a PNG under the
 * external DCIM/Camera folder or sent as an image to WeChat. Saving runs on a worker thread, which
 * reports back through handler on success and through runOnUiThread on failure. Storage
 * permissions are checked first; if they are missing, they are requested with code 1, and
 * onRequestPermissionsResult retries the save. api is created in onCreate, before any share
 * request can reach WXshareImage.
 */
package com.welrabex.community.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.config.Config;
import com.welrabex.community.ui.sysbg.SystemBarTintManager;
import com.welrabex.community.ui.util.QrCodeUtils;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.widget.dialog.PopWindowUtil;

import java.io.File;
import java.io.IOException;

public class FenXiangMaActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.ic_show)
    ImageView ic_show;
    @BindView(R.id.ll_qr)
    LinearLayout ll_qr;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    private String TAG = "About";
    /**
     * Created and registered in onCreate; WXshareImage sends every share request through it.
     */
    private IWXAPI api;
    private boolean needShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //设置状态栏颜色
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.dc_bg);

        initView();
        showQrCode();

        // A long press on ic_show saves the same rendered image as the save button does.
        ic_show.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    // Both read and write must be granted; if either is missing, both are
                    // requested with request code 1, which onRequestPermissionsResult handles.
                    if (ActivityCompat.checkSelfPermission(FenXiangMaActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FenXiangMaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        Toast.makeText(FenXiangMaActivity.this, "正在保存图片，请稍等！", Toast.LENGTH_LONG).show();
                        needShare = false;
                        // The view is drawn into the bitmap here on the UI thread, as view drawing
                        // requires; only the file write moves to a worker thread.
                        saveMyBitmap("AuthCode", createViewBitmap(rl_content));
                    } else
                        ActivityCompat.requestPermissions(FenXiangMaActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("分享");
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The app is registered with the same id before any sendReq call.
        api = WXAPIFactory.createWXAPI(this, Config.WXAPP_ID, false);
        api.registerApp(Config.WXAPP_ID);


        //按640宽的设计稿等比缩放
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_content.getLayoutParams();//取控件当前的布局参数
        // Height follows the design's 1008:640 ratio; for example, a 1080-pixel-wide screen gives
        // 1080 * 1008 / 640 = 1701.
        params.height = (int) (ScreenUtils.getAppScreenWidth() * 1008 / 640.0F);
        //重新设置控件的布局参数
        rl_content.setLayoutParams(params);


        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iv_qrcode.getLayoutParams();//取控件当前的布局参数
        // Left margin and top margin place the QR code where the design has it; at width 1080 the
        // left margin is 210600 / 640 = 329 after truncation, and the top margin is 486000 / 640 =
        // 759 by integer division.
        params2.setMargins((int) (ScreenUtils.getAppScreenWidth() * 195 / 640.0F), ScreenUtils.getAppScreenWidth() * 450 / 640, 0, 0);// 设置margin
        // The QR code is a square of 250/640 of the screen width, for example 421 pixels at width
        // 1080.
        params2.width = (int) (ScreenUtils.getAppScreenWidth() * 250 / 640.0F);
        params2.height = (int) (ScreenUtils.getAppScreenWidth() * 250 / 640.0F);
        //重新设置控件的布局参数
        iv_qrcode.setLayoutParams(params2);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fen_xiang_ma;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    private void initView() {

        title.setText("分享码");

    }

    @OnClick(R.id.ivBack)
    public void banck() {
        finish();
    }

    @OnClick(R.id.btn_save_pic)
    public void btn_save_pic() {

        try {


            // Same permission rule as the long press: both permissions must be granted, or both
            // are requested under code 1.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "正在保存图片，请稍等！", Toast.LENGTH_LONG).show();
                saveMyBitmap("AuthCode", createViewBitmap(rl_content));
            } else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 1: {
                // An empty result array, as from a cancelled request, counts as denied; otherwise
                // the first entry, the read permission as listed in the request, decides whether
                // the save goes ahead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "正在保存图片，请稍等！", Toast.LENGTH_LONG).show();
                    try {
                        saveMyBitmap("AuthCode", createViewBitmap(rl_content));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Built in a field initializer on the main thread, so handleMessage runs there; it receives
     * the saved file path from saveMyBitmap.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            //保存图片后发送广播通知更新数据库
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            Toast.makeText(FenXiangMaActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Writes the bitmap as <external storage>/DCIM/Camera/<bitName>.png on a new thread; every
     * caller here passes "AuthCode", so each save targets the same path.
     */
    public void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        new Thread(new Runnable() {
            public void run() {

                String path = Environment.getExternalStorageDirectory().getPath();
                String MyBitFile = path + "/DCIM/Camera/";
                final File f;
                f = new File(MyBitFile + bitName + ".png");
                try {
                    // ImageUtils.save reports failure by returning false; turning that into an
                    // IOException routes it into the catch, which shows the failure toast.
                    if (!ImageUtils.save(mBitmap, f, Bitmap.CompressFormat.PNG)) {
                        throw new IOException("saving " + f.getPath() + " failed");
                    }
                    // msg.obj carries the saved path that handleMessage puts into the scanner
                    // broadcast.
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    // Sent only after a successful save; on failure the user is told instead.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown from the UI thread, and this code runs on the worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FenXiangMaActivity.this, "保存失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }


    /**
     * Renders the view at its current laid-out size. ARGB_8888 takes 4 bytes per pixel, so 1080 x
     * 1701 is about 7.3 MB. A zero width or height, as before layout, makes createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view and its children, including the QR image, onto the bitmap.
        v.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so the analytics library can track time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    public void showQrCode() {

        try {
            // The stored mobile value is appended to the link as its p query parameter.
            String mobile = SPUtils.getString(this, "mobile", "mobile");

            // The logo bitmap is passed to QrCodeUtils.createCode together with the link; if
            // anything here throws, iv_qrcode stays empty and the error is only printed.
            BitmapDrawable mDrawable = (BitmapDrawable) this.getResources().getDrawable(R.mipmap.business_logo);
            Bitmap logo = mDrawable.getBitmap();
            Bitmap qrCodeBitmap = QrCodeUtils.createCode("https://api.community.example/weachat/register/page?p=" + mobile, logo);
            iv_qrcode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void share() {

        // Dims the window to half alpha while the popup is open; each option sets it back to 1.0
        // before closing the popup.
        PopWindowUtil popu = new PopWindowUtil(getContext());
        popu.setBackgroundAlpha(0.5f);//取值范围0.0f-1.0f 值越小越暗
        // The popup is anchored at the bottom of ic_show; the two options share everything except
        // the scene flag they pass to WXshareImage.
        popu.showSimplePopupWindows(R.layout.share_dialog_code).
                atBottom(ic_show).setClick(R.id.line_weixin_friend, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popu.setBackgroundAlpha(1.0f);
                popu.closePopupWindow();

                WXshareImage("WXSceneSession");
            }
        }).setClick(R.id.line_weixin_kongjian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popu.setBackgroundAlpha(1.0f);
                popu.closePopupWindow();
                WXshareImage("WXSceneTimeline");
            }
        });

    }


    /**
     * 微信分享图片
     */
    private void WXshareImage(String flag) {

        // The message starts out wrapping a webpage object, but its mediaObject is set to the
        // image object below, so an image is what gets sent, with this title and description.
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "健康惠民示例社区";
        msg.description = "健康惠民示例社区";
        // The whole rl_content area is rendered at share time, so the image matches what is
        // currently on screen.
        Bitmap thumb = createViewBitmap(rl_content);
        WXImageObject imgObj = new WXImageObject(thumb);
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Only the two flags passed by share are matched; any other string leaves req.scene unset.
        switch (flag) {
            case "WXSceneSession":
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case "WXSceneTimeline":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        api.sendReq(req);
    }
}
