/*
 * Tests login-password recovery by SMS. The phone number and image captcha request a code, then
 * the code and a new password are saved. The result is checked through the server's stored
 * password and a fresh login. Further tests cover an unregistered number, a wrong code, and the
 * resend countdown after the screen is destroyed.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class BackPwdActivityTest extends AccountTest {

    /**
     * Fills the phone and captcha and taps get-code without waiting, so each caller waits for the
     * toast it expects.
     */
    private BackPwdActivity sendCode(String mobile) {
        BackPwdActivity activity = start(BackPwdActivity.class, null);
        type(activity, R.id.edit_back_phone, mobile);
        type(activity, R.id.edit_regist_tuwen, captcha());
        click(activity, R.id.iv_back_pwdg);
        return activity;
    }

    /** Save ignores a click that comes within half a second of the last one (TextDataUtil.isNotFastClick). */
    private static void save(BackPwdActivity activity) throws InterruptedException {
        // The sleep is real time, so each save adds 600 ms to the test.
        Thread.sleep(600);
        click(activity, R.id.btn_login_save);
    }

    @Test
    public void resetsTheLoginPasswordBySmsThenTheNewOneLogsIn() throws Exception {
        BackPwdActivity activity = sendCode("13800000002");
        waitForToast("短信验证码已发送");
        type(activity, R.id.edit_back_code, sms("13800000002", "findpwd"));
        type(activity, R.id.edit_back_pwd, "newpass99");
        save(activity);
        waitForToast("找回成功！");
        assertTrue(activity.isFinishing());
        assertTrue(logsIn("lisi", "newpass99"));
    }

    @Test
    public void unknownMobileGetsNoCodeAndAWrongCodeChangesNothing() throws Exception {
        // An unregistered number is refused before any code is sent; the returned activity is not
        // used.
        sendCode("13911112222");
        waitForToast("该手机号未注册");

        BackPwdActivity activity = sendCode("13800000002");
        waitForToast("短信验证码已发送");
        type(activity, R.id.edit_back_code, "000000".equals(sms("13800000002", "findpwd")) ? "111111" : "000000");
        type(activity, R.id.edit_back_pwd, "newpass99");
        save(activity);
        waitForToast("短信验证码错误");
        assertFalse(activity.isFinishing());
        // The stored password still equals its seeded value, which shows the failed save changed
        // nothing.
        assertEquals("654321", server.store().byLogin("lisi").password);
    }

    @Test
    public void theCountdownStopsWithTheScreen() {
        // A controller is built instead of calling start, so the test can drive pause, stop and
        // destroy itself.
        ActivityController<BackPwdActivity> controller = Robolectric.buildActivity(BackPwdActivity.class).setup();
        BackPwdActivity activity = controller.get();
        type(activity, R.id.edit_back_phone, "13800000002");
        type(activity, R.id.edit_regist_tuwen, captcha());
        click(activity, R.id.iv_back_pwdg);
        // Waits until the button shows the resend countdown text before tearing the screen down.
        waitFor(() -> text(activity, R.id.iv_back_pwdg).startsWith("重新获取"));
        controller.pause().stop().destroy();
        // The main looper is moved 61 seconds ahead after destroy. The label still reads the
        // countdown prefix, so no tick or reset changed it once the screen was gone.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(text(activity, R.id.iv_back_pwdg).startsWith("重新获取"));
    }
}
