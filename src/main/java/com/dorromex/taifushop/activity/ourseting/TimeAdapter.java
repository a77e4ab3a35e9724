/*
 * Fills each row of the time_item layout from a TimeLimitBean: the goods name, two yen-prefixed
 * prices, a fixed action label on a yellow background, and the product image. BaseQuickAdapter
 * calls convert once for each bound row, so every view set here is overwritten when a recycled row
 * is reused.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.graphics.Color;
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

public class TimeAdapter extends BaseQuickAdapter<TimeLimitBean, BaseViewHolder> {
    int size;
    public TimeAdapter(List<TimeLimitBean> data) {
        super(R.layout.time_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TimeLimitBean limitBean) {
            // m_price1 takes the shop price and m_price the source price. String concatenation
            // turns a null name or price into the text null instead of throwing.
            helper.setText(R.id.m_name, "" + limitBean.getGoods_name())
                    .setText(R.id.m_price1, "¥" + limitBean.getShop_price())
                    .setText(R.id.m_start, "立即抢购")
                    .setText(R.id.m_price, "¥" + limitBean.getSrc_price());

            TextView m_price = helper.getView(R.id.m_price);
            TextView m_start = helper.getView(R.id.m_start);
            ImageView m_icon = helper.getView(R.id.m_icon);
            // The color is parsed from the hex string on every bind and is the same for all rows.
            m_start.setBackgroundColor(Color.parseColor("#ffd93b"));
            // The image URL passes through StringUtils.fullUrl first; default_pic shows until it
            // loads, and RESULT keeps the resized image in the disk cache.
            Glide.with(mContext).load(StringUtils.fullUrl(limitBean.getOriginal_img()))
                    .placeholder(R.drawable.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(m_icon);
    }
}
