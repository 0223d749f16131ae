/*
 * Opens WebViewActivity with the url under the "url" extra and the title under "msg". The variant
 * without a title passes an empty title.
 */
package com.welrabex.community.ui.util;

import android.app.Activity;
import android.content.Intent;

import com.welrabex.community.ui.activity.WebViewActivity;

public class WebSetUtils {

    public static void startMXJWebActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("msg", title);
        activity.startActivity(intent);
    }

    public static void startMXSWebActivity(Activity activity, String url) {
        startMXJWebActivity(activity, url, "");
    }
}
