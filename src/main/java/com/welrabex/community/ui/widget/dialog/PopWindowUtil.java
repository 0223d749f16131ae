/*
 * Wraps one PopupWindow in chained calls: showSimplePopupWindows inflates the layout and creates a
 * focusable, full-width popup, atBottom shows it, and setClick wires views inside it.
 * showSimplePopupWindows must come first, because atBottom and setClick use the popup and view it
 * creates. Whatever way the popup closes, its dismiss listener sets the activity window's alpha
 * back to 1.
 */
package com.welrabex.community.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A bottom popup built from a layout: showSimplePopupWindows(layout).atBottom(anchor).setClick(id, l)...
 */
public class PopWindowUtil {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;

    public PopWindowUtil(Context context) {
        this.context = context;
    }

    /** Dims (alpha < 1) or restores (1) the window behind the popup. */
    public void setBackgroundAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context this does nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public PopWindowUtil showSimplePopupWindows(int layoutRes) {
        // Inflated without a parent. Each call replaces the popup and view held before.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable together with outside touchable lets a tap outside close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // Resetting alpha here undoes an earlier dim, whether the popup closed by an outside tap,
        // the back key or closePopupWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        return this;
    }

    public PopWindowUtil atBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * viewId must exist in the layout inflated by the last showSimplePopupWindows call.
     */
    public PopWindowUtil setClick(int viewId, View.OnClickListener listener) {
        contentView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Does nothing when no popup was built or it is already closed.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
