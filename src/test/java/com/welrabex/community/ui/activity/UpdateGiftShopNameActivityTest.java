/*
 * Checks the gift shop name editor. A saved name closes the screen, is kept in shared preferences
 * and is filled back in when the screen opens again; a blank name keeps the screen open with a
 * prompt.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdateGiftShopNameActivityTest extends ServerTest {

    private UpdateGiftShopNameActivity save(String name) {
        UpdateGiftShopNameActivity activity = start(UpdateGiftShopNameActivity.class, null);
        ((EditText) activity.findViewById(R.id.edit_user_name)).setText(name);
        click(activity, R.id.btn_username_save);
        return activity;
    }

    @Test
    public void editsTheGiftShopName() {
        assertTrue(save("张三礼品店").isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三礼品店", SPUtils.getString(AppContext.getContext(), "gift_shop_name", ""));
        assertEquals("张三礼品店", ((EditText) start(UpdateGiftShopNameActivity.class, null).findViewById(R.id.edit_user_name)).getText().toString());
        // A single space counts as no name, so the screen stays open.
        assertFalse(save(" ").isFinishing());
        assertEquals("请输入礼品店名称", ShadowToast.getTextOfLatestToast());
    }
}
