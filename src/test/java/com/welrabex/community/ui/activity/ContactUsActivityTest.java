/*
 * Checks that the online service row starts the web view screen with a url extra for the support
 * home page.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class ContactUsActivityTest extends ServerTest {

    @Test
    public void opensTheOnlineService() {
        ContactUsActivity activity = start(ContactUsActivity.class, null);
        click(activity, R.id.tv_us_service);
        Intent next = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the prefix is compared, so the query that follows it may vary.
        assertTrue(next.getStringExtra("url").startsWith("http://kefu.support.example/index/index/home?"));
    }
}
