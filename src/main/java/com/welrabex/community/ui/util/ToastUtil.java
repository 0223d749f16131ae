/*
 * Shows toasts with the application context, so no activity is needed. The two methods differ only
 * in duration.
 */
package com.welrabex.community.ui.util;

import android.widget.Toast;

import com.welrabex.community.AppContext;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
