package com.dorromex.taifushop.utils;

import java.util.Map;

/**
 * Alipay's answer to a payment (PayTask.payV2): resultStatus ("9000" paid, "8000" being
 * confirmed, anything else failed) and result, the signed details.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
