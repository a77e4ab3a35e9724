/*
 * Builds one row per spec name taken from the keys of specJson. Each row is a title over a
 * TagListView of that spec's items, except the last, which gets a MyListView backed by an
 * SPProductLastSpecListAdapter. Tag clicks go to the listener given at construction, and count
 * choices go to the one set with setOnMulChooseListener. The adapter only reads selectMap to mark
 * tags and never writes it. getView builds every row anew, so recycled views go unused.
 */
package com.dorromex.taifushop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.activity.shop.SPProductDetaiSpeclActivity;
import com.dorromex.taifushop.model.shop.SPProductSpec;
import com.dorromex.taifushop.view.MyListView;
import com.dorromex.taifushop.view.tagview.Tag;
import com.dorromex.taifushop.view.tagview.TagListView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The spec groups of the batch-add screen, one row each: every group but the last as tags to pick
 * one of (the chosen item id per spec name is in selectMap), the last as a list where a count is
 * chosen for each item.
 */
public class SPProductSpecListAdapter extends BaseAdapter {

    private final SPProductDetaiSpeclActivity context;
    private final TagListView.OnTagClickListener tagListener;
    private Map<String, String> selectMap;
    private JSONObject priceJson;
    private SPProductLastSpecListAdapter.OnMulChooseListener mulChooseListener;
    /**
     * Spec names in the key order of specJson. Its size is the row count, and its last entry gets
     * the count list.
     */
    private final List<String> names = new ArrayList<>();
    private JSONObject specJson;

    public SPProductSpecListAdapter(SPProductDetaiSpeclActivity context, TagListView.OnTagClickListener tagListener, Map<String, String> selectMap) {
        this.context = context;
        this.tagListener = tagListener;
        this.selectMap = selectMap;
    }

    public void setPriceJson(JSONObject priceJson) {
        this.priceJson = priceJson;
    }

    public void setOnMulChooseListener(SPProductLastSpecListAdapter.OnMulChooseListener listener) {
        this.mulChooseListener = listener;
    }

    /** specJson holds, under each spec name, the List of its SPProductSpec items. */
    public void setData(List<SPProductSpec> specs, JSONObject specJson) {
        this.specJson = specJson;
        // Clearing first means a second call replaces the rows instead of adding to them; a null
        // specJson leaves no rows.
        names.clear();
        // This does not notify the list, so call it before attaching the adapter, or redraw the
        // list afterward.
        if (specJson != null) {
            for (Iterator<String> keys = specJson.keys(); keys.hasNext(); ) names.add(keys.next());
        }
    }

    public void setSelectMap(Map<String, String> selectMap) {
        this.selectMap = selectMap;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // opt gives null for a name it lacks, and getView casts the value to a List of
        // SPProductSpec.
        return specJson.opt(names.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String name = names.get(position);
        List<SPProductSpec> items = (List<SPProductSpec>) getItem(position);
        // A new row is built on each call and convertView is ignored, so nothing from a recycled
        // row carries over.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(name);
        row.addView(title);
        // Every name but the last gets tags: with three names, rows 0 and 1 are tag rows and row 2
        // is the count list, and with a single name the only row is the count list.
        if (position < names.size() - 1) {
            List<Tag> tags = new ArrayList<>();
            for (SPProductSpec spec : items) {
                Tag tag = new Tag();
                // The key is the spec name and the value is the item id, so a tag alone tells its
                // group and its item.
                tag.setKey(name);
                tag.setValue(String.valueOf(spec.getItem_id()));
                tag.setTitle(spec.getItem());
                tag.setSrc(spec.getSrc());
                // A tag is checked only when selectMap maps this spec name to exactly this item id
                // as text; a null map leaves every tag unchecked.
                tag.setChecked(selectMap != null && tag.getValue().equals(selectMap.get(name)));
                tags.add(tag);
            }
            TagListView tagList = new TagListView(context, null);
            tagList.setOnTagClickListener(tagListener);
            tagList.setTags(tags);
            row.addView(tagList);
        } else {
            // The listener is handed over when the row is built, so setOnMulChooseListener must
            // come before the last row is drawn.
            SPProductLastSpecListAdapter last = new SPProductLastSpecListAdapter(context);
            last.setData(items);
            last.setListener(mulChooseListener);
            MyListView list = new MyListView(context, null);
            list.setAdapter(last);
            row.addView(list);
        }
        return row;
    }
}
