/*
 * Covers the change-mobile screen. askCode signs in the first seeded account, fills in the new
 * number and a captcha and requests an SMS code, and sendCode adds the wait for the success toast.
 * The tests then submit the login password, the number and the code, and check the server store
 * and saved preferences, the refusal toasts, or the recovery screen started from the
 * forgot-password link.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdataMobileActivityTest extends AccountTest {

    /** Asks for the change-phone code for this new number. */
    private UpdataMobileActivity askCode(String newMobile) {
        signIn("13800000001");
        UpdataMobileActivity activity = start(UpdataMobileActivity.class, null);
        type(activity, R.id.edit_mobile_phone, newMobile);
        type(activity, R.id.edit_regist_tuwen, captcha());
        click(activity, R.id.tv_mobile_sms);
        return activity;
    }

    private UpdataMobileActivity sendCode() {
        // The target number belongs to no account, so a code can be sent to it and the number
        // later bound.
        UpdataMobileActivity activity = askCode("13700000007");
        waitForToast("获取验证码成功");
        return activity;
    }

    @Test
    public void changesTheBoundMobileAndReturnsToLogin() {
        UpdataMobileActivity activity = sendCode();
        type(activity, R.id.edit_mobile_pwd, "123456");
        type(activity, R.id.edit_mobile_phone, "13700000007");
        type(activity, R.id.edit_mobile_code, sms("13700000007", "findmobile"));
        click(activity, R.id.btn_mobile_save);
        assertEquals(LoginActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        // The account keeps its id under the new login while the old login no longer resolves, so
        // the change moves the login rather than creating a new account.
        assertEquals("10001", server.store().byLogin("13700000007").id);
        assertNull(server.store().byLogin("13800000001"));
        assertEquals("13700000007", saved("mobile"));
        // The stored token is cleared along with the switch to the login screen.
        assertEquals("", saved("user_token"));
    }

    @Test
    public void wrongLoginPasswordOrTakenMobileIsRefused() {
        UpdataMobileActivity activity = sendCode();
        String code = sms("13700000007", "findmobile");
        type(activity, R.id.edit_mobile_pwd, "999999");
        type(activity, R.id.edit_mobile_phone, "13700000007");
        type(activity, R.id.edit_mobile_code, code);
        click(activity, R.id.btn_mobile_save);
        waitForToast("登录密码错误");
        type(activity, R.id.edit_mobile_pwd, "123456");
        // The second seeded account's number is taken; the password was corrected first, so this
        // refusal comes from the number alone.
        type(activity, R.id.edit_mobile_phone, "13800000002");
        click(activity, R.id.btn_mobile_save);
        waitForToast("该手机号已注册");
        assertEquals("10001", server.store().byLogin("13800000001").id);
    }

    @Test
    public void theCodeGoesToTheNewNumberAndAWrongNumberGetsNone() {
        askCode("1370000");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the local check, so no code of this purpose is stored for the current
        // number.
        assertNull(sms("13800000001", "findmobile"));
    }

    @Test
    public void forgotPasswordOpensRecoveryForTheStoredMobile() {
        signIn("13800000001");
        UpdataMobileActivity activity = start(UpdataMobileActivity.class, null);
        click(activity, R.id.tv_back_pwd);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("mobile"));
    }
}
