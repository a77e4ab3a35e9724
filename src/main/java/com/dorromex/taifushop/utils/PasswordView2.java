package com.dorromex.taifushop.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The unlock screen's name for PasswordView: the same row of 4 digit boxes, with the same
 * PasswordListener (PasswordView2.PasswordListener).
 */
public class PasswordView2 extends PasswordView {

    public PasswordView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
