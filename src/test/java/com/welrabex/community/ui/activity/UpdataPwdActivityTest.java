/*
 * Tests the change-password screen opened with the account's mobile. A full run with captcha, SMS
 * code, old password and a repeated new password stores the new password, drops the server token
 * and logs the device out. A mismatched repeat is caught on the device and a wrong code by the
 * server, and the forgot-password link opens recovery and closes the screen.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdataPwdActivityTest extends AccountTest {

    private UpdataPwdActivity open() {
        signIn("13800000001");
        return start(UpdataPwdActivity.class, new Intent(AppContext.getContext(), UpdataPwdActivity.class).putExtra("mobile", "13800000001"));
    }

    @Test
    public void changesTheLoginPasswordAndReturnsToLogin() {
        UpdataPwdActivity activity = open();
        type(activity, R.id.edit_regist_tuwen, captcha());
        click(activity, R.id.tv_mobile_sms);
        waitForToast("获取验证码成功");
        type(activity, R.id.edit_mobile_code, sms("13800000001", "findpwd"));
        type(activity, R.id.edit_uodatap_original, "123456");
        type(activity, R.id.edit_updatap_new, "secret77");
        type(activity, R.id.edit_updataz_new, "secret77");
        click(activity, R.id.btn_updata_save);
        assertEquals(LoginActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        assertEquals("secret77", server.store().byLogin("zhangsan").password);
        assertNull(server.store().byLogin("zhangsan").token);
        assertEquals("", saved("user_token"));
        // The default of true makes this pass only if false was actually written under is_login.
        assertFalse(AppContext.getContext().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("is_login", true));
    }

    @Test
    public void newPasswordsMustMatchAndTheCodeMustBeRight() {
        UpdataPwdActivity activity = open();
        type(activity, R.id.edit_uodatap_original, "123456");
        type(activity, R.id.edit_updatap_new, "secret77");
        type(activity, R.id.edit_updataz_new, "secret78");
        click(activity, R.id.btn_updata_save);
        // The mismatch is caught before any request, so the toast is already there without
        // waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_updataz_new, "secret77");
        // A code that was never sent passes the local checks and is refused by the server, which
        // leaves the seeded password in place.
        type(activity, R.id.edit_mobile_code, "123456");
        click(activity, R.id.btn_updata_save);
        waitForToast("短信验证码错误");
        assertEquals("123456", server.store().byLogin("zhangsan").password);
    }

    @Test
    public void forgotPasswordOpensRecoveryAndCloses() {
        UpdataPwdActivity activity = open();
        click(activity, R.id.tv_back_pwd);
        assertEquals(BackPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
