package com.dorromex.taifushop.view.paydialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * A plain dialog around a given view, such as a PayPasswordView's (the pay screens keep one).
 */
public class DialogWidget extends Dialog {
    public DialogWidget(Activity context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
