// Stand-in for Alipay's com.alipay.sdk.app.PayTask (a payment service that cannot run here): payV2 answers
// "6001" (the user left the payment, unpaid) unless test code has set another answer with setResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }

    /** For tests only: the status the next payV2 calls answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
