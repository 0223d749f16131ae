// Stand-in for com.blankj.utilcode.util.ScreenUtils (AndroidUtilCode; the served 1.30.x needs androidx, which
// clashes with the support library): the app's screen width.
package com.blankj.utilcode.util;

import com.welrabex.community.AppContext;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getAppScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
