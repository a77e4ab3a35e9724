/*
 * Backs a ListView of categories and highlights one selected row. setSelectIndex only records the
 * index, so the caller has to trigger a redraw before the new highlight shows. setData ignores
 * null and otherwise replaces the list and notifies. getView reuses converted views through a
 * tag-held ViewHolder, sets colors for both the selected and unselected cases, then shows each
 * Classify's mobile name.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.Classify;

import java.util.List;

public class CategoryLeftAdapter extends BaseAdapter {
    /**
     * -1 matches no position, so no row is highlighted until setSelectIndex is called.
     */
    private int curSelectRow = -1;
    private Context mContext;
    private List<Classify> mCategoryLst;

    public CategoryLeftAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置选中条目
     *
     * @param selectIndex
     */
    public void setSelectIndex(int selectIndex) {
        // 记录当前选中条目
        curSelectRow = selectIndex;
    }

    /**
     * A null argument is ignored, so the previous list and rows stay in place.
     */
    public void setData(List<Classify> categorys) {
        if (categorys != null) {
            mCategoryLst = categorys;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return (null == mCategoryLst) ? 0 : mCategoryLst.size();
    }

    @Override
    public Object getItem(int pos) {
        // These getters assume pos is within bounds, and with no list they return null or -1.
        return (null == mCategoryLst) ? null : mCategoryLst.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The row id is the Classify's own id, not the position.
        return (null == mCategoryLst) ? -1 : mCategoryLst.get(pos).getId();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder vh = null;
        // Inflates and caches child views only for a new view. A recycled view returns its holder
        // from the tag.
        if (null == contentView) {
            vh = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.category_left_item, parent, false);
            vh.nameTxtv = (TextView) contentView.findViewById(R.id.catelogy_left_item_name);
            vh.m_ll_catagory = (LinearLayout) contentView.findViewById(R.id.m_ll_catagory);
            contentView.setTag(vh);
        } else {
            vh = (ViewHolder) contentView.getTag();
        }
        // Both branches set colors because recycled views would otherwise keep the highlight of
        // the row they last showed. The selected row gets a #f6f6f6 background and #ef0049 text,
        // and other rows get a white background and #333333 text.
        if (curSelectRow == position) {// 被选中
            contentView.setBackgroundColor(Color.parseColor("#f6f6f6"));
            vh.nameTxtv.setTextColor(Color.parseColor("#ef0049"));
        } else {
            contentView.setBackgroundColor(Color.parseColor("#ffffff"));
            vh.nameTxtv.setTextColor(Color.parseColor("#333333"));
        }

        // getView is only asked for positions below getCount, so the list is non-null here.
        final Classify category = mCategoryLst.get(position);
        vh.nameTxtv.setText(category.getMobile_name());
        return contentView;
    }

    class ViewHolder {
        TextView nameTxtv;
        LinearLayout m_ll_catagory;
    }
}
