/*
 * Shows a list of OptionListBean items, one row per item, using the activity_option_item layout.
 * BaseQuickAdapter creates the row holders and calls convert for each row to fill it.
 */
package com.dorromex.taifushop.activity.ourseting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.OptionListBean;

import java.util.List;

public class OptionListAdapter extends BaseQuickAdapter<OptionListBean, BaseViewHolder> {

    public OptionListAdapter(List<OptionListBean> data) {
        super(R.layout.activity_option_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionListBean item) {
        // Each row shows only the item's name, in option_item_txt.
        helper.setText(R.id.option_item_txt, item.getName());
    }
}
