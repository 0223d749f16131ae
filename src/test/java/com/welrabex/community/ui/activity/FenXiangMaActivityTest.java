/*
 * Checks the invite code screen. The QR image is drawn, saving the poster writes a non-empty file
 * under external storage, and the share sheet closes once a target is chosen.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class FenXiangMaActivityTest extends ServerTest {

    @Test
    public void showsMyInviteCodeAndSavesThePoster() {
        signIn("13800000001");
        // Storage permissions are granted before start so that saving writes the file instead of
        // asking for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FenXiangMaActivity activity = start(FenXiangMaActivity.class, null);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable());

        click(activity, R.id.btn_save_pic);
        waitForToast("图片保存图库成功");
        // Only a non-zero length is checked, not the image contents.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/AuthCode.png").length() > 0);
    }

    @Test
    public void sharesThePosterToWeChatFromTheSheet() {
        signIn("13800000001");
        FenXiangMaActivity activity = start(FenXiangMaActivity.class, null);
        click(activity, R.id.tv_title_right);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Choosing a share target dismisses the sheet.
        sheet.getContentView().findViewById(R.id.line_weixin_kongjian).performClick();
        assertFalse(sheet.isShowing());
    }
}
