package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

/**
 * What the account screens' tests share: the captcha the screen loaded, the SMS code the server
 * "sent", typing, and logging in through LoginActivity.
 */
public abstract class AccountTest extends ServerTest {

    /** Waits until the screen has loaded its captcha image, and answers the captcha text. */
    protected String captcha() {
        String identifier = SPUtils.reach_dialog();
        waitFor(() -> server.store().captchas.containsKey(identifier));
        return server.store().captchas.get(identifier);
    }

    protected String sms(String mobile, String type) {
        return server.store().smsCodes.get(mobile + "/" + type);
    }

    protected static String saved(String key) {
        return SPUtils.getString(AppContext.getContext(), key, key);
    }

    /** Logs in through the login screen; true when it opened the home screen. */
    protected static boolean logsIn(String user, String pwd) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_login_username, user);
        type(login, R.id.edit_login_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        click(login, R.id.btn_login_save);
        Intent next = waitForNext(login);
        return MainActivity.class.getName().equals(next.getComponent().getClassName());
    }
}
