/*
 * Checks that the shop service screen loads the shop named by the id kept in shared preferences
 * and shows its name, contact and phone. It also checks that the call button starts a dial intent
 * for that phone number, not a direct call.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Test;

public class ShopServiceActivityTest extends ServerTest {

    @Test
    public void showsTheShopAndDialsItsPhone() {
        // The screen takes its shop id from this preference, so it is written before the activity
        // starts.
        SPUtils.saveString(AppContext.getContext(), "SID", "1");
        ShopServiceActivity activity = start(ShopServiceActivity.class, null);
        waitFor(() -> text(activity, R.id.tv_service_name).equals("店铺：张三的小店"));
        assertEquals("联系人：张三", text(activity, R.id.tv_service_contacts));
        assertEquals("电话：13800000001", text(activity, R.id.tv_service_phone));
        click(activity, R.id.tv_service_call);
        Intent dial = waitForNext(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
