/*
 * Binds each TimeLimitBean into a time_item row with the same name, price and image layout as
 * TimeAdapter. It differs in the label text it puts on m_start and in using a drawable background
 * for it. BaseQuickAdapter calls convert for every row it binds, so each recycled row gets all its
 * views set again.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class TimeAdapter2 extends BaseQuickAdapter<TimeLimitBean, BaseViewHolder> {
    int size;

    public TimeAdapter2(List<TimeLimitBean> data) {
        super(R.layout.time_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TimeLimitBean limitBean) {
            // A null name or price becomes the text null through string concatenation rather than
            // raising an exception.
            helper.setText(R.id.m_name, "" + limitBean.getGoods_name())
                    .setText(R.id.m_price1, "¥" + limitBean.getShop_price())
                    .setText(R.id.m_start, "即将开始")
                    .setText(R.id.m_price, "¥" + limitBean.getSrc_price());

            TextView m_price = helper.getView(R.id.m_price);
            TextView m_start = helper.getView(R.id.m_start);
            ImageView m_icon = helper.getView(R.id.m_icon);

            // Uses the button_bg6 drawable as the label background instead of a flat color.
            m_start.setBackgroundResource(R.drawable.button_bg6);
            // The image URL is built by StringUtils.fullUrl, default_pic shows until loading
            // finishes, and RESULT caches the resized image on disk.
            Glide.with(mContext).load(StringUtils.fullUrl(limitBean.getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(m_icon);

    }
}
