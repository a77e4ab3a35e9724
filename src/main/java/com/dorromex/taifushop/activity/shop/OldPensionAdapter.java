/*
 * Binds each DynamicBean into a card showing its thumbnail, title and description. Tapping the
 * card opens CustomWebActivity with the item's title, url and goods_id. Glide shows default_pic
 * both while the thumbnail loads and when it fails. The list and context go to BaseQuickAdapter
 * and are also kept in fields; the stored context is the one used to start the web activity.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OldPensionAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    int size;
    List<DynamicBean> data;
    Context mContext;

    public OldPensionAdapter(List<DynamicBean> data, Context mContext) {
        super(R.layout.fragment_oldpension_item, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicBean goodsListBean) {
        RoundedImageView image1 = helper.getView(R.id.m_icon);
        LinearLayout m_item = helper.getView(R.id.m_ll);

        Glide.with(mContext)
                .load(StringUtils.fullUrl(goodsListBean.getThumb()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(image1);

        // Appending "" to the description means a null description is displayed as the text
        // "null".
        helper.setText(R.id.m_ware_name, goodsListBean.getTitle())
                .setText(R.id.m_price, goodsListBean.getDescription() + "");

        // A new listener is set on every bind, replacing the one left from the item this recycled
        // view showed before, so a tap always uses the bean captured as final for the current row.
        m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title", goodsListBean.getTitle());
                intent.putExtra("url", goodsListBean.getUrl());
                intent.putExtra("goods_id", goodsListBean.getGoods_id());
                mContext.startActivity(intent);

            }
        });
    }
}
