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
        dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setTitle(msg);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void disMiss() {
        final Dialog shown = dialog;
        dialog = null;
        if (shown != null) {
            handler.post(() -> {
                if (shown.isShowing() && !shown.getOwnerActivity().isFinishing()) {
                    shown.dismiss();
                }
            });
        }
    }
}
