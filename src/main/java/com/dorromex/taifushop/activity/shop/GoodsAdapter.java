/*
 * Shows each string of the list as the info text of one goods_item row.
 */
package com.dorromex.taifushop.activity.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public GoodsAdapter(List<String> data) {
        super(R.layout.goods_item, data);
    }

    /**
     * Only the m_info text is set. Every other view in the row keeps what the layout defines.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.m_info,s);
    }
}
