/*
 * Tests setting the pay password for the second seed account. Matching entries enable the button,
 * and saving stores both the local flag and the password on the server. Mismatched entries show a
 * toast while typing and send nothing. A gateway error page does not crash the app.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SetPayPwdActivityTest extends AccountTest {

    @Test
    public void setsThePayPasswordAndTheFlag() {
        signIn("13800000002");
        SetPayPwdActivity activity = start(SetPayPwdActivity.class, null);
        type(activity, R.id.passwordInputView, "246810");
        type(activity, R.id.pwdInputView, "246810");
        // With both six-digit entries matching, the button is enabled.
        assertTrue(activity.findViewById(R.id.btn_setpay_pwd).isEnabled());
        click(activity, R.id.btn_setpay_pwd);
        waitFor(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", saved("is_set_paypwd"));
        // The store's account, found by its login name, holds the new password exactly as typed.
        assertEquals("246810", server.store().byLogin("lisi").pay_password);
    }

    @Test
    public void mismatchShowsItsMessageAndSendsNothing() {
        signIn("13800000002");
        SetPayPwdActivity activity = start(SetPayPwdActivity.class, null);
        type(activity, R.id.passwordInputView, "246810");
        type(activity, R.id.pwdInputView, "246811");
        // The mismatch toast appears on typing, before any click.
        assertEquals("亲，两次密码不一致！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.btn_setpay_pwd).isEnabled());
        click(activity, R.id.btn_setpay_pwd);
        // The click still reaches the handler, which shows its own, differently worded message.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The server's pay password stays empty.
        assertEquals("", server.store().byLogin("lisi").pay_password);
    }

    @Test
    public void aGatewayErrorPageDoesNotCrashTheApp() throws Exception {
        signIn("13800000002");
        SetPayPwdActivity activity = start(SetPayPwdActivity.class, null);
        answerEveryRequest("<html>502 Bad Gateway</html>");
        type(activity, R.id.passwordInputView, "246810");
        type(activity, R.id.pwdInputView, "246810");
        click(activity, R.id.btn_setpay_pwd);
        waitForGatewayAnswer();
        assertTrue(crashes.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
