/*
 * Builds a vertical column with one CheckBox per item in all, in list order, and ticks those that
 * are also in selected. No listener is attached, so ticking a box changes only the box, never
 * either list.
 */
package com.dorromex.taifushop.activity.search.searchscreen;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dorromex.taifushop.model.SearchGoodBean;

import java.util.List;

/**
 * The pop-up list of all values of one spec, those already chosen ticked.
 */
public class RightSideslipChildLay extends LinearLayout {

    public RightSideslipChildLay(Context context, List<SearchGoodBean.FilterSpecBean.SpecItemBean> all,
                                 List<SearchGoodBean.FilterSpecBean.SpecItemBean> selected) {
        super(context);
        setOrientation(VERTICAL);
        for (SearchGoodBean.FilterSpecBean.SpecItemBean item : all) {
            CheckBox box = new CheckBox(context);
            box.setText(item.getItem());
            // contains compares with SpecItemBean.equals, so a selected item must be the same
            // object as, or compare equal to, its entry in all.
            box.setChecked(selected.contains(item));
            addView(box);
        }
    }
}
