package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class MessageCenterActivityTest extends ServerTest {

    @Test
    public void opensCustomerService() {
        MessageCenterActivity activity = start(MessageCenterActivity.class, null);
        click(activity, R.id.rel_click_kefu);
        Intent next = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("http://kefu.support.example/"));
    }
}
