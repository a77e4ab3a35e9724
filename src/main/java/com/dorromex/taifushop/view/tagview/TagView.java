package com.dorromex.taifushop.view.tagview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dorromex.taifushop.R;

/**
 * One tag button of a TagListView; a chosen tag is drawn red with white text.
 */
public class TagView extends TextView {
    public TagView(Context context, Tag tag) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        setGravity(Gravity.CENTER);
        setText(tag.getTitle());
        setBackgroundResource(tag.isChecked() ? R.color.color_E0463A : R.color.button_bg_gray);
        setTextColor(getResources().getColor(tag.isChecked() ? R.color.white : R.color.color_33));
    }
}
