package com.welrabex.community.ui.util;

import android.content.Context;
import android.provider.Settings;

public class UniqueIdentifierUtil {

    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? SPUtils.getIdentifier() : id;
    }

    /**
     * A fresh value for each captcha request, so the image is drawn anew.
     */
    public static String imei() {
        return String.valueOf(System.currentTimeMillis());
    }
}
