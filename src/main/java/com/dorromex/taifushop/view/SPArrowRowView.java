/*
 * Builds the row in code: a weighted TextView for the label, followed by a fixed ">" TextView. The
 * label comes from android:text in XML and can later be replaced through setText.
 */
package com.dorromex.taifushop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tappable settings/detail row: a text (android:text, or setText) on the left and an arrow on the right.
 */
public class SPArrowRowView extends LinearLayout {
    private final TextView text;

    public SPArrowRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp of padding on every side, converted to pixels: at density 2 that is 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setClickable(true);
        text = new TextView(context);
        // Width 0 with weight 1 gives the label all the space the arrow leaves, which pushes the
        // arrow to the right edge.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Index 0 is the only requested attribute, android:text. When it is absent, getText
        // returns null and the label starts empty.
        text.setText(a.getText(0));
        a.recycle();
        TextView arrow = new TextView(context);
        arrow.setText(">");
        addView(arrow);
    }

    public void setText(CharSequence s) {
        text.setText(s);
    }
}
