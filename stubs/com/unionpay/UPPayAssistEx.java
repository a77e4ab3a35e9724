/*
 * Stand-in for the UnionPay payment control (a payment service that is not rebuilt): no payment
 * takes place; startPay opens UPPayResultActivity, which at once hands the calling activity's
 * onActivityResult the extra "pay_result" = "fail".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {

    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        ((Activity) context).startActivityForResult(new Intent(context, UPPayResultActivity.class), 10);
    }
}
