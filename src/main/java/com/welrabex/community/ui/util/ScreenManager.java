/*
 * A process-wide singleton that holds open activities in the order they were pushed. pushActivity
 * and popActivity add and remove entries, and popAllActivityExceptOne finishes and drops every
 * activity whose class differs from the given one.
 */
package com.welrabex.community.ui.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, kept by BaseActivity.
 */
public class ScreenManager {

    private static final ScreenManager instance = new ScreenManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ScreenManager getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void popAllActivityExceptOne(Class<?> cls) {
        // The loop walks a copy, so removing from activities inside it does not throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The classes must match exactly, so a subclass of cls is finished as well.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
