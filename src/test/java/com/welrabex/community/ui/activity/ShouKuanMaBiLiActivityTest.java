/*
 * Tests the code ratio screen. One helper signs in, waits for the allowed range of 5 to 20 to load
 * into the tip, enters a ratio and saves. A second helper reads the stored ratio back from the
 * server with the token the first one kept. A ratio of 20 sits on the upper bound and is stored,
 * 21 is refused on the device, and 4 or an unknown token is refused by the server itself. When the
 * range load fails, this is reported and saving stays blocked.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShouKuanMaBiLiActivityTest extends ServerTest {

    /**
     * Set by saveRatio and read by ratioOnServer, so ratioOnServer only works after saveRatio in
     * the same test.
     */
    private String token;

    private ShouKuanMaBiLiActivity saveRatio(String ratio) {
        token = signIn("13800000001").token;
        ShouKuanMaBiLiActivity activity = start(ShouKuanMaBiLiActivity.class, null);
        TextView tips = activity.findViewById(R.id.tv_tips);
        // Waiting for the tip makes sure the range has loaded before the ratio is typed; the last
        // test shows that saving refuses to go on without it.
        waitFor(() -> "红包码比例限制范围5%～20%".contentEquals(tips.getText()));
        ((EditText) activity.findViewById(R.id.et_shoukuan_number)).setText(ratio);
        click(activity, R.id.tv_save);
        return activity;
    }

    private String ratioOnServer() {
        return post("m", "Shop", "a", "MyShop", "user_token", token)
                .getAsJsonObject("data").get("code_ratio").getAsString();
    }

    @Test
    public void aRatioInsideTheRangeIsSaved() {
        ShouKuanMaBiLiActivity activity = saveRatio("20");
        waitForToast("红包码比例设置成功");
        assertTrue(activity.isFinishing());
        assertEquals("20", ratioOnServer());
    }

    @Test
    public void aRatioOutsideTheRangeIsRefused() {
        ShouKuanMaBiLiActivity activity = saveRatio("21");
        assertEquals("请输入正确的红包码比例", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 10 is the seeded ratio, so an unchanged value shows that the refused save stored
        // nothing.
        assertEquals("10", ratioOnServer());
        assertEquals("红包码比例须在5%～20%之间", post("m", "Shop", "a", "updateInfo",
                "user_token", token, "code_ratio", "4").get("msg").getAsString());
        assertEquals("请先登录", post("m", "Shop", "a", "updateInfo",
                "user_token", "nobody", "code_ratio", "10").get("msg").getAsString());
    }

    @Test
    public void aFailedRangeLoadIsToldAndSaveWaitsForIt() throws Exception {
        signIn("13800000001");
        answerEveryRequest("<html>502 Bad Gateway</html>");
        ShouKuanMaBiLiActivity activity = start(ShouKuanMaBiLiActivity.class, null);
        waitForGatewayAnswer();
        waitForToast("当前网络较差，请检查后再试！");
        ((EditText) activity.findViewById(R.id.et_shoukuan_number)).setText("10");
        click(activity, R.id.tv_save);
        assertEquals("当前网络较差，请检查后再试！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
