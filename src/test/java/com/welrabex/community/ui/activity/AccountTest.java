package com.welrabex.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * What the account screens' tests share: the captcha the screen loaded, the SMS code the server
 * "sent", typing, and logging in through LoginActivity.
 */
public abstract class AccountTest extends ServerTest {

    /**
     * Waits until the screen shows its captcha image, and answers the captcha text. The image loader
     * fetches an image twice (once for its size), and each fetch draws a new captcha, so the text
     * is read only once no image is loading any more.
     */
    protected String captcha() {
        String identifier = SPUtils.getIdentifier();
        waitFor(() -> server.store().captchas.containsKey(identifier) && !loadingImage());
        return server.store().captchas.get(identifier);
    }

    private static boolean loadingImage() {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (loadingImage(activity.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean loadingImage(View view) {
        if (view instanceof ImageView) {
            return ImageLoader.getInstance().getLoadingUriForView((ImageView) view) != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loadingImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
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
