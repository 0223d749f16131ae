/*
 * Checks that a new shop name and background picture saved on the decoration screen reach the
 * storefront and the server. The picture is fed in by answering the picker intent with a file URI
 * whose bytes are registered on the content resolver's shadow. After the save toast, the
 * storefront for shop "1" must show the new name. The background_image path returned by
 * getStoreInformation must also serve back exactly the same bytes.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

public class ShopDecorationActivityTest extends ServerTest {

    @Test
    public void theNewNameAndBackgroundShowOnTheStorefront() throws Exception {
        signIn("13800000001");
        ShopDecorationActivity activity = start(ShopDecorationActivity.class, null);
        type(activity, R.id.edit_shop_name, "张三的新店");
        click(activity, R.id.iv_shop_bg);
        // These bytes matter only as content to compare after the round trip.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri picture = Uri.parse("file:///sdcard/DCIM/shop-bg.png");
        // Opening this URI through the resolver returns a fresh stream of those bytes on each
        // call.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes));
        // The next started activity is the picker that the background click opened, and the result
        // hands back the picture's URI.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        click(activity, R.id.tv_decoration_save);
        waitForToast("保存成功");

        SPUtils.saveString(AppContext.getContext(), "SID", "1");
        ShopActivity shop = start(ShopActivity.class, null);
        waitFor(() -> text(shop, R.id.iv_shop_name).equals("张三的新店"));
        String path = post("m", "Shop", "a", "getStoreInformation", "sid", "1").getAsJsonObject("data").get("background_image").getAsString();
        // The returned path is appended to the server's base URL to fetch the stored file.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            assertArrayEquals(bytes, readAll(in));
        }
    }

    /**
     * Reads one byte at a time until read returns -1, then returns everything collected.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toByteArray();
    }
}
