// Stand-in for the QQ SDK's com.tencent.tauth.Tencent. No QQ app or service is reachable here, so
// shareToQQ keeps the share (lastShare) and answers as a user who backs out does: onCancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** The last share handed to QQ, for whoever wants to see it. */
    public static Bundle lastShare;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
