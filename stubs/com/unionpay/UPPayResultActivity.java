/*
 * Part of the UnionPay stand-in (a payment service that is not rebuilt): a screen that shows
 * nothing and ends at once with "pay_result" = "fail", as no payment took place.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
