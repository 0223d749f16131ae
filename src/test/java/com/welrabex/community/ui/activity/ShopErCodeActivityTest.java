/*
 * Checks the shop QR-code screen: it shows the name stored under "gift_shop_name" and waits for
 * the server's address. The title-bar right button then saves the image as shop_ercode.png in the
 * app's external pictures directory and reports the full path in a toast.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ShopErCodeActivityTest extends ServerTest {

    @Test
    public void showsTheShopAndSavesItsQrImage() {
        signIn("13800000001");
        SPUtils.saveString(AppContext.getContext(), "gift_shop_name", "张三礼品店");
        ShopErCodeActivity activity = start(ShopErCodeActivity.class, null);
        TextView address = activity.findViewById(R.id.tv_shop_address);
        waitFor(() -> "幸福路1号".contentEquals(address.getText()));
        assertEquals("张三礼品店", ((TextView) activity.findViewById(R.id.tv_gifshop_name)).getText().toString());
        click(activity, R.id.tv_title_right);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shop_ercode.png");
        // A non-empty file shows that the image was actually written, not just announced in the
        // toast.
        assertTrue(file.length() > 0);
        assertEquals("二维码已保存到" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }
}
