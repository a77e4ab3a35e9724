/*
 * Binds each SearchBean to one activity_search_item row showing only its title, and
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.dorromex.taifushop.activity.search.searchhot;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public SearchAdapter(List<SearchBean> data) {
        super(R.layout.activity_search_item, data);
    }

    //复写这个方法来实现填充数据
    @Override
    //参数:帮助类的对象，参数1的子类对象
    protected void convert(BaseViewHolder helper, SearchBean item) {
        //为控件填充数据
        helper.setText(R.id.search_item_text, item.getTitle());
    }
}
