/*
 * Colors a given activity's status bar from a color resource, but only while tinting is on.
 * setStatusBarTintEnabled(true) must be called before setStatusBarTintResource, or the color call
 * does nothing.
 */
package com.welrabex.community.ui.sysbg;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Tints the status bar of a screen.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private boolean enabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatusBarTintResource(int res) {
        if (enabled) {
            // This flag makes the window draw the bar background, which setStatusBarColor needs
            // before its color appears.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(res));
        }
    }
}
