/*
 * Tests the login screen and main's list. fill opens a fresh login screen, types the user and
 * password, sets the agreement box and presses login. The other tests check what is saved after a
 * login, the server's error message, the form checks made before any request, the links from the
 * login screen, the password visibility toggle, and that each screen listed in main can start.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.model.LoginBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LoginActivityTest extends ServerTest {

    /**
     * A new activity is started on every call, so repeated calls in one test don't share any form
     * state.
     */
    private LoginActivity fill(String user, String pwd, boolean agree) {
        LoginActivity activity = start(LoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.edit_login_username)).setText(user);
        ((EditText) activity.findViewById(R.id.edit_login_pwd)).setText(pwd);
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(agree);
        click(activity, R.id.btn_login_save);
        return activity;
    }

    private static String saved(String key) {
        // The default is the key itself, so a value that was never saved reads back as its own key
        // name, for example "user_token".
        return SPUtils.getString(AppContext.getContext(), key, key);
    }

    @Test
    public void logsInSavesTheAccountOnceAndOpensMain() {
        // Logging in twice with the same account checks that the cached account list does not grow
        // a duplicate.
        for (int i = 0; i < 2; i++) {
            LoginActivity activity = fill("zhangsan", "123456", true);
            Intent next = waitForNext(activity);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The tab extra should be 0, and -1 is read back if it is missing.
            assertEquals(0, next.getIntExtra("tab", -1));
            // The login screen finishes itself after starting main.
            waitFor(activity::isFinishing);
        }
        // The saved token has to match the token the server issued to "zhangsan".
        assertEquals(server.store().byLogin("zhangsan").token, saved("user_token"));
        assertEquals("1", saved("shop_id"));
        assertEquals("13800000001", saved("mobile"));
        // The cache is read back as an untyped object and cast to the list type it was saved as.
        List<LoginBean.DataBean> cached = (List<LoginBean.DataBean>) SpUtil.getObj(AppContext.getInstance(), "cache_account");
        // A single entry after two logins shows the same account is stored only once.
        assertEquals(1, cached.size());
        assertEquals("123456", cached.get(0).getPassword());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        fill("13800000001", "999999", true);
        waitForToast("用户名或密码错误");
        // The token still reads as its own key, so the failed login saved nothing.
        assertEquals("user_token", saved("user_token"));
    }

    @Test
    public void formChecksComeBeforeAnyRequest() {
        fill("zhangsan", "123456", false);
        // Each toast is read at once with no waiting, so these checks run before any request is
        // made.
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        fill("zhangsan", "12345", true);
        assertEquals("请输入6-16位密码", ShadowToast.getTextOfLatestToast());
        fill("", "123456", true);
        assertEquals("手机号/用户名不能为空", ShadowToast.getTextOfLatestToast());
        // No token has been issued to "zhangsan", so none of the three attempts reached the
        // server.
        assertNull(server.store().byLogin("zhangsan").token);
    }

    @Test
    public void agreementAndPrivacyOpenTheServersPages() {
        LoginActivity activity = start(LoginActivity.class, null);
        activity.findViewById(R.id.tv_user_deal).performClick();
        Intent web = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page is loaded from the server's own base URL.
        assertEquals(server.baseUrl() + "/api/about?type=agreement_register", web.getStringExtra("url"));
        activity.findViewById(R.id.tv_pri).performClick();
        assertEquals("隐私协议", waitForNext(activity).getStringExtra("msg"));
    }

    @Test
    public void forgotPasswordAndRegisterOpenTheirScreens() {
        LoginActivity activity = start(LoginActivity.class, null);
        click(activity, R.id.btn_updata_pwd);
        assertEquals(BackPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tv_login_regist);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eyeTogglesThePasswordInput() {
        LoginActivity activity = start(LoginActivity.class, null);
        EditText pwd = activity.findViewById(R.id.edit_login_pwd);
        click(activity, R.id.iv_login_show);
        // The first tap shows the password as visible text, and the second tap hides it again.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        click(activity, R.id.iv_login_show);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
    }

    @Test
    public void mainOpensEveryScreenOfItsList() {
        // setup runs the activity through its full start-up, so its list is filled before it is
        // read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_main);
        assertTrue(list.getCount() > 0);
        // Each row's intent is built and set up in turn, so any screen in the list that can't
        // start ends the test.
        for (int i = 0; i < list.getCount(); i++) {
            shadowOf(list).performItemClick(i);
            Intent next = shadowOf(main).getNextStartedActivity();
            Robolectric.buildActivity(classOf(next), next).setup();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classOf(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
