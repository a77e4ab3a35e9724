/*
 * Dialog themed with the progress_dialog style and filled with the dialog_commom layout. The
 * caller shows and dismisses it.
 */
package com.dorromex.taifushop.utils;

import android.app.Dialog;
import android.content.Context;

import com.dorromex.taifushop.R;

/**
 * A small loading dialog.
 */
public class SPLoadingSmallDialog extends Dialog {

    public SPLoadingSmallDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_commom);
    }
}
