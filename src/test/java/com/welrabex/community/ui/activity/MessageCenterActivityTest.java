/*
 * Checks the message center. The customer service row opens a web page on the support host, and
 * the news row only shows a toast saying there is no news, with no screen started.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessageCenterActivityTest extends ServerTest {

    @Test
    public void opensCustomerService() {
        MessageCenterActivity activity = start(MessageCenterActivity.class, null);
        click(activity, R.id.rel_click_kefu);
        Intent next = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the start of the URL is checked, so whatever query the screen adds after the host
        // does not matter.
        assertTrue(next.getStringExtra("url").startsWith("http://kefu.support.example/"));
    }

    @Test
    public void newsEntrySaysThereIsNone() {
        MessageCenterActivity activity = start(MessageCenterActivity.class, null);
        click(activity, R.id.rel_click_kb);
        assertEquals("暂无快报", ShadowToast.getTextOfLatestToast());
        // A null next activity confirms the news row only showed the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
