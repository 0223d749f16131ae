/*
 * Runs pay-password recovery against the test server. The test signs in, requests an SMS code with
 * the image captcha, then submits the code. A correct code leads to the set-password screen, and
 * the new password is read back from the server store; a wrong code keeps the user on this screen.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welrabex.community.R;

import org.junit.Test;

public class BackPayPwdActivityTest extends AccountTest {

    /**
     * Shared first step. It waits for the success toast so that the code exists on the server
     * before a test reads it.
     */
    private BackPayPwdActivity sendCode() {
        signIn("13800000001");
        BackPayPwdActivity activity = start(BackPayPwdActivity.class, null);
        type(activity, R.id.edit_tuwen_code, captcha());
        click(activity, R.id.tv_pay_pwd);
        waitForToast("获取验证码成功");
        return activity;
    }

    @Test
    public void verifiesThePhoneThenSetsANewPayPassword() {
        BackPayPwdActivity activity = sendCode();
        type(activity, R.id.edit_bpay_code, sms("13800000001", "paypwd"));
        click(activity, R.id.btn_back_save);
        Intent next = waitForNext(activity);
        assertEquals(SetPayPwdActivity.class.getName(), next.getComponent().getClassName());

        // The intent is started here by the test, and passing it along keeps whatever extras the
        // recovery screen put in it.
        SetPayPwdActivity set = start(SetPayPwdActivity.class, next);
        type(set, R.id.passwordInputView, "135790");
        type(set, R.id.pwdInputView, "135790");
        click(set, R.id.btn_setpay_pwd);
        waitFor(set::isFinishing);
        // Both password views get the same six digits, and the server store must then hold exactly
        // that value.
        assertEquals("135790", server.store().byLogin("zhangsan").pay_password);
    }

    @Test
    public void aWrongCodeStaysHere() {
        BackPayPwdActivity activity = sendCode();
        // Picks a code that cannot match the one sent: 000000, unless that was the real code, in
        // which case 111111.
        type(activity, R.id.edit_bpay_code, "000000".equals(sms("13800000001", "paypwd")) ? "111111" : "000000");
        click(activity, R.id.btn_back_save);
        waitForToast("短信验证码错误");
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
