/*
 * Tests the agent-opening screens. The entry screen shows its empty view and sends each of its two
 * buttons to its own activity. The QR code screen shows the code, refuses to save it while storage
 * permission is denied, and writes it into the gallery folder once permission is granted.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class KaiTongDaiLiActivityTest extends ServerTest {

    @Test
    public void opensByQrCodeOrDirectly() {
        KaiTongDaiLiActivity activity = start(KaiTongDaiLiActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_agent_kong).getVisibility());
        click(activity, R.id.tv_saoma_kt);
        // getNextStartedActivity takes the intent off Robolectric's queue, so the check after the
        // next click sees only that click's intent.
        assertEquals(SaoMaKaiTongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tv_direct_kt);
        assertEquals(DirectKaiTongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrCodeShowsAndSavesToTheGallery() {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        SaoMaKaiTongActivity activity = start(SaoMaKaiTongActivity.class, null);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_shop_qr)).getDrawable());

        click(activity, R.id.tv_title_right);
        // Simulates the user denying both storage permissions for request code 1, which should
        // only produce the warning toast.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先开启读写权限", ShadowToast.getTextOfLatestToast());

        // Permissions granted on the application shadow let the second click go straight to
        // saving.
        shadowOf(activity.getApplication()).grantPermissions(storage);
        click(activity, R.id.tv_title_right);
        waitForToast("图片保存图库成功");
        // The saved image lands under DCIM/Camera in external storage, and a non-zero length shows
        // that bytes were written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/ShopQrCode.png").length() > 0);
    }
}
