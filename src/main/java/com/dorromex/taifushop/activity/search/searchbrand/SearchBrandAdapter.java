/*
 * Adapts a list of brand filter entries to rows of select_brand_item, each row holding one
 * checkable control that shows the entry's name and whose checked state follows the entry's
 * isChick flag.
 */
package com.dorromex.taifushop.activity.search.searchbrand;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SearchGoodBean;

import java.util.List;

//单选框列表的适配器
public class SearchBrandAdapter extends BaseQuickAdapter<SearchGoodBean.FilterBrandBean,
        BaseViewHolder> {
    public SearchBrandAdapter(List<SearchGoodBean.FilterBrandBean> data) {
        super(R.layout.select_brand_item, data);
    }

    //复写这个方法来实现填充数据
    @Override
    //参数:帮助类的对象，参数1的子类对象
    protected void convert(BaseViewHolder helper, SearchGoodBean.FilterBrandBean item) {
        // The control is registered for child clicks on every bind, so an item-child-click
        // listener set on this adapter hears taps on it.
        helper.addOnClickListener(R.id.item_frameRb);
        //为控件填充数据
        helper.setText(R.id.item_frameRb, item.getName());
        //设置控件的状态
        helper.setChecked(R.id.item_frameRb, item.isChick());
    }
}
