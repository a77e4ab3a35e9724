/*
 * Lists help entries with BaseQuickAdapter. Each row is inflated from activity_help_item, and
 * convert puts the entry's title into tv_text.
 */
package com.dorromex.taifushop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.HelpBean;

import java.util.List;

public class HelpAdapter  extends BaseQuickAdapter<HelpBean, BaseViewHolder>{

    public HelpAdapter(List<HelpBean> data) {
        super(R.layout.activity_help_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean item) {
        helper.setText(R.id.tv_text,item.getTitle());
    }
}
