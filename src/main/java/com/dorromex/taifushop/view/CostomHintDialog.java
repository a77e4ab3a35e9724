/*
 * Builder collects the texts and listeners. create() then makes a dialog whose constructor has
 * already inflated the layout, so findViewById finds the title, message and both buttons to fill.
 * Each create() call builds a new dialog from the Builder's current values.
 */
package com.dorromex.taifushop.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorromex.taifushop.R;

/**
 * The app's confirm dialog: an optional title, a message and two buttons, built with Builder.
 */
public class CostomHintDialog extends Dialog {

    public CostomHintDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_costom_hint);
    }

    public static class Builder {
        private final Context context;
        /**
         * Every field stays null until its setter runs, so create() may be called after any subset
         * of setters.
         */
        private String title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** A button whose text was never set is hidden. */
        public CostomHintDialog create() {
            CostomHintDialog dialog = new CostomHintDialog(context);
            TextView titleView = (TextView) dialog.findViewById(R.id.hint_title);
            titleView.setText(title);
            // The title row is hidden for both a null and an empty title, so a message-only dialog
            // has no blank gap at the top.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.hint_message)).setText(message);
            // The positive and negative buttons each pass their own DialogInterface constant, so
            // one listener used for both can tell them apart.
            button(dialog, R.id.hint_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, R.id.hint_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void button(final CostomHintDialog dialog, int id, String text,
                            final DialogInterface.OnClickListener listener, final int which) {
            Button b = (Button) dialog.findViewById(id);
            b.setText(text);
            // Only null hides a button; an empty string still shows it, with no text.
            b.setVisibility(text == null ? View.GONE : View.VISIBLE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, this code does not dismiss the dialog, so the listener must
                    // call dismiss itself if it should close. Without a listener, the click only
                    // dismisses.
                    if (listener != null) listener.onClick(dialog, which);
                    else dialog.dismiss();
                }
            });
        }
    }
}
