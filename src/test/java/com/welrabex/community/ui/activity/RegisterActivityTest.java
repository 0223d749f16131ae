/*
 * Exercises registration against the server: the captcha and SMS steps, the form's check for each
 * empty field, refusals of a wrong captcha, a wrong code and a taken mobile, the agreement links,
 * and an empty server answer. Captcha answers and sent SMS codes are read back through captcha()
 * and sms(), so the test can type what the server expects.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AccountTest {

    /**
     * A mobile with no account; the tests assert that none exists for it unless registration
     * succeeds.
     */
    private static final String NEW = "13900000009";

    @Test
    public void registersWithCaptchaAndSmsThenLogsIn() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        type(activity, R.id.edit_regist_tel, NEW);
        // Typed in lowercase and still accepted, while another test types the captcha exactly as
        // returned.
        type(activity, R.id.edit_regist_imgs, captcha().toLowerCase());
        click(activity, R.id.tv_get_sms);
        waitForToast("短信验证码已发送");
        type(activity, R.id.edit_regist_code, sms(NEW, "register"));
        type(activity, R.id.edit_regist_pwd, "abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        click(activity, R.id.tv_regist_save);
        waitFor(activity::isFinishing);
        waitForToast("注册成功");
        // The store keeps the password as typed, and it then works for a login.
        assertEquals("abc12345", server.store().byLogin(NEW).password);
        assertTrue(logsIn(NEW, "abc12345"));
    }

    @Test
    public void eachEmptyFieldHasItsToast() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        click(activity, R.id.tv_get_sms);
        // These toasts come straight from the form, so they are asserted at once without waiting.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_regist_tel, NEW);
        click(activity, R.id.tv_get_sms);
        assertEquals("请输入图文验证码", ShadowToast.getTextOfLatestToast());
        // Clearing the mobile makes save stop on its own empty-mobile check. The captcha field
        // stays empty throughout this test, yet save moves on to the code, password and agreement
        // checks, so save does not check the captcha.
        type(activity, R.id.edit_regist_tel, "");
        click(activity, R.id.tv_regist_save);
        assertEquals("请输入注册手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_regist_tel, NEW);
        click(activity, R.id.tv_regist_save);
        assertEquals("请输入短信二维码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_regist_code, "123456");
        click(activity, R.id.tv_regist_save);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_regist_pwd, "abc12345");
        click(activity, R.id.tv_regist_save);
        assertEquals("请勾选注册协议", ShadowToast.getTextOfLatestToast());
        // None of the stopped attempts created the account.
        assertNull(server.store().byLogin(NEW));
    }

    @Test
    public void serverRefusesWrongCaptchaWrongCodeAndTakenMobile() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        // Fetches a captcha first, so the server has an answer to compare "????" against.
        captcha();
        type(activity, R.id.edit_regist_tel, NEW);
        type(activity, R.id.edit_regist_imgs, "????");
        click(activity, R.id.tv_get_sms);
        waitForToast("图文验证码错误");
        assertNull(sms(NEW, "register"));

        type(activity, R.id.edit_regist_tel, "13800000001");
        type(activity, R.id.edit_regist_imgs, captcha());
        click(activity, R.id.tv_get_sms);
        waitForToast("该手机号已注册");

        type(activity, R.id.edit_regist_tel, NEW);
        // The captcha typed for the taken mobile is still in the field, and this time it is
        // accepted.
        click(activity, R.id.tv_get_sms);
        waitForToast("短信验证码已发送");
        // Chooses a code that is sure to differ from the one sent.
        type(activity, R.id.edit_regist_code, "000000".equals(sms(NEW, "register")) ? "111111" : "000000");
        type(activity, R.id.edit_regist_pwd, "abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        click(activity, R.id.tv_regist_save);
        waitForToast("短信验证码错误");
        assertFalse(activity.isFinishing());
        assertNull(server.store().byLogin(NEW));
    }

    @Test
    public void agreementAndPrivacyOpenTheServersPages() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        click(activity, R.id.tv_regist_xieyi);
        Intent web = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/api/about?type=agreement_register", web.getStringExtra("url"));
        assertEquals("注册协议", web.getStringExtra("msg"));
        click(activity, R.id.tv_regist_yinshi);
        assertEquals(server.baseUrl() + "/api/about?type=privacy_agreement", waitForNext(activity).getStringExtra("url"));
    }

    @Test
    public void anEmptyAnswerToRegisteringIsAFailureNotACrash() throws Exception {
        RegisterActivity activity = start(RegisterActivity.class, null);
        // From here every request gets an empty body. The form is filled without a captcha, which
        // save does not need.
        answerEveryRequest("");
        type(activity, R.id.edit_regist_tel, NEW);
        type(activity, R.id.edit_regist_code, "123456");
        type(activity, R.id.edit_regist_pwd, "abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        click(activity, R.id.tv_regist_save);
        waitForToast("当前网络较差，请检查后再试！");
        assertTrue(crashes.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
