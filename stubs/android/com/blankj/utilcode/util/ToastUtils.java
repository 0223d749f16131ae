// Stand-in for com.blankj.utilcode.util.ToastUtils (AndroidUtilCode; the served 1.30.x needs androidx, which
// clashes with the support library): shows the toast on the main thread, from whatever thread calls it.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welrabex.community.AppContext;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(AppContext.getContext(), text == null ? "null" : text, duration).show());
    }
}
