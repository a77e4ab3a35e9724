/*
 * Stand-in for the Alipay SDK's PayTask (a payment service that is not rebuilt): no payment takes
 * place; payV2 answers at once that the order was not paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The answer's resultStatus is neither 9000 (paid) nor 8000 (pending). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝支付不可用");
        return result;
    }
}
