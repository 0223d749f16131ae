/*
 * Tests the referral home screen. It shows the signed-in mobile at once, loads the fan count and
 * the referrer from the server, and opens the fan list and the share code screens.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class MyFansHomeActivityTest extends ServerTest {

    @Test
    public void showsMeAndOpensMyFansAndMyCode() {
        signIn("13800000001");
        MyFansHomeActivity activity = start(MyFansHomeActivity.class, null);
        // The mobile is checked without waiting, so it must be filled from the sign-in data rather
        // than from a request.
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        // The fan count comes from the server, so the test waits until it reads 1.
        waitFor(() -> "粉丝1人".equals(((TextView) activity.findViewById(R.id.tv_fans_number)).getText().toString()));
        click(activity, R.id.rel_my_fans);
        assertEquals(MyFansActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.rel_qrcode);
        assertEquals(FenXiangMaActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void showsMyReferrer() {
        signIn("13800000002");
        MyFansHomeActivity activity = start(MyFansHomeActivity.class, null);
        // 13800000002 was referred by 13800000001, and the screen shows that referrer once its
        // data has loaded.
        waitFor(() -> "推荐人：13800000001".equals(text(activity, R.id.tv_parent_mobile)));
    }
}
