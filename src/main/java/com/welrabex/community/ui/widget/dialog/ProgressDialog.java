/*
 * Keeps at most one spinner dialog in a static field. show() removes the previous dialog before
 * creating and showing a new one. disMiss() clears the field at once but does the actual dismiss
 * on the main looper.
 */
package com.welrabex.community.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * The one waiting spinner of the app; disMiss() may come from any thread, shown or not.
 */
public class ProgressDialog {

    private static Dialog dialog;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(Activity activity, String msg) {
        disMiss();
        Dialog shown = new Dialog(activity);
        shown.setOwnerActivity(activity);
        shown.setTitle(msg);
        shown.setContentView(new ProgressBar(activity));
        shown.setCancelable(true);
        dialog = shown;
        shown.show();
    }

    public static void disMiss() {
        final Dialog shown = dialog;
        // Clearing the field before posting means a show() that follows keeps its new dialog; the
        // posted task holds only the old one.
        dialog = null;
        if (shown != null) {
            handler.post(() -> {
                // The owner set in show() is checked, so a dialog whose activity is finishing is
                // left alone.
                if (shown.isShowing() && !shown.getOwnerActivity().isFinishing()) {
                    shown.dismiss();
                }
            });
        }
    }
}
