/*
 * Thin wrappers over the private preferences file "config", with every read and write going
 * through sp(). Saves use apply, so the new value can be read at once while the disk write happens
 * in the background. getIdentifier creates its value on first use and reuses it afterwards.
 */
package com.welrabex.community.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrabex.community.AppContext;

import java.util.UUID;

public class SPUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * This install's identifier: the captcha image is drawn for it and every request carries it.
     */
    public static String getIdentifier() {
        Context context = AppContext.getContext();
        String identifier = getString(context, "reach_dialog", "");
        if (identifier.isEmpty()) {
            // A random UUID with its dashes removed gives 32 hex characters. It is stored under
            // reach_dialog, so later calls return the same value until app data is cleared.
            identifier = UUID.randomUUID().toString().replace("-", "");
            saveString(context, "reach_dialog", identifier);
        }
        return identifier;
    }
}
