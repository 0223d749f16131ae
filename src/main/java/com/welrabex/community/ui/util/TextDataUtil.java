package com.welrabex.community.ui.util;

import java.util.Locale;
import java.util.regex.Pattern;

public class TextDataUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * true when the last accepted click is long enough ago (go ahead); false for a repeated quick click.
     */
    public static synchronized boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * The number with two decimals.
     */
    public static String decimalPoint(float number) {
        return String.format(Locale.US, "%.2f", number);
    }
}
