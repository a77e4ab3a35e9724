/*
 * Rows are built from scratch in every getView. Each item's ticked state is kept only in the
 * item's own chick flag. A box click flips that flag, rebuilds the group's summary text and tells
 * the callback which items of that group are now ticked. It then redraws the list. back_data later
 * reads the same flags across all groups.
 */
package com.dorromex.taifushop.activity.search.searchscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.model.SearchGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec groups of the filter drawer: each row shows the group's name and its items to tick.
 */
public class RightSideslipLayAdapter extends BaseAdapter {

    private final Context context;
    private List<SearchGoodBean.FilterSpecBean> data;
    /**
     * Optional; boxes still toggle and redraw when it is null.
     */
    private SelechDataCallBack callBack;

    public RightSideslipLayAdapter(Context context, List<SearchGoodBean.FilterSpecBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Keeps the given list itself, not a copy; changes the caller makes to it later show up on the
     * next redraw.
     */
    public void replaceAll(List<SearchGoodBean.FilterSpecBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setAttrCallBack(SelechDataCallBack callBack) {
        this.callBack = callBack;
    }

    /** The ticked items of every group, joined by ","; "" when none. */
    public String back_data() {
        // Group boundaries are lost. For example, red ticked under colour and L ticked under size
        // give "red,L".
        List<String> chosen = new ArrayList<>();
        for (SearchGoodBean.FilterSpecBean spec : data) {
            for (SearchGoodBean.FilterSpecBean.SpecItemBean item : spec.getSpec_item()) {
                if (item.isChick()) chosen.add(item.getItem());
            }
        }
        return android.text.TextUtils.join(",", chosen);
    }

    @Override
    public int getCount() {
        // A null list simply shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call makes a new row with new boxes.
        final SearchGoodBean.FilterSpecBean spec = data.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        // Before any click showStr is null and shows 全部. After a click it is either 全部 or the
        // ticked items, for example 颜色 with red and blue shows "颜色  red,blue".
        name.setText(spec.getName() + "  " + (spec.getShowStr() == null ? "全部" : spec.getShowStr()));
        row.addView(name);
        LinearLayout items = new LinearLayout(context);
        row.addView(items);
        for (final SearchGoodBean.FilterSpecBean.SpecItemBean item : spec.getSpec_item()) {
            CheckBox box = new CheckBox(context);
            box.setText(item.getItem());
            box.setChecked(item.isChick());
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the model flag. The redraw below rebuilds every box from these flags,
                    // so the flag is what decides whether a box stays ticked.
                    item.setChick(!item.isChick());
                    List<String> chosen = new ArrayList<>();
                    for (SearchGoodBean.FilterSpecBean.SpecItemBean one : spec.getSpec_item()) {
                        if (one.isChick()) chosen.add(one.getItem());
                    }
                    spec.setShowStr(chosen.isEmpty() ? "全部" : android.text.TextUtils.join(",", chosen));
                    // Passes only this group's ticked items, with the group name as key; an empty
                    // list means none of the group's items are ticked.
                    if (callBack != null) callBack.setupAttr(chosen, spec.getName());
                    // Redraws every row so the group's name line shows the new showStr.
                    notifyDataSetChanged();
                }
            });
            items.addView(box);
        }
        return row;
    }

    public interface SelechDataCallBack {
        void setupAttr(List<String> mSelectData, String key);
    }
}
