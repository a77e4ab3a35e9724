/*
 * Fills fragment_travel_item rows from SearchGoodBean.GoodsListBean items through
 * BaseQuickAdapter. Each row shows the image, name, shop price, sales count and market price.
 * Tapping a row opens SPProductDetailActivity_ with the goods id and a fromTag chosen by category.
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
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TravelAdapter extends BaseQuickAdapter<SearchGoodBean.GoodsListBean, BaseViewHolder> {
    /**
     * The same list that is handed to BaseQuickAdapter in the constructor.
     */
    List<SearchGoodBean.GoodsListBean> data;
    Context mContext;
    int size;

    public TravelAdapter(List<SearchGoodBean.GoodsListBean> data, Context mContext) {
        super(R.layout.fragment_travel_item,data);
        this.data = data;
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchGoodBean.GoodsListBean goodsListBean) {
        final RoundedImageView image1 = helper.getView(R.id.m_icon);
        final LinearLayout view1 = helper.getView(R.id.ll_huiyuan_price);
        final LinearLayout m_item = helper.getView(R.id.m_ll);
        // The fullUrl result is what Glide loads. default_pic shows while loading and when loading
        // fails.
        Glide.with(mContext).load(StringUtils.fullUrl(goodsListBean.getOriginal_img())).
                placeholder(R.drawable.default_pic).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                error(R.drawable.default_pic).into(image1);
        // Both prices are prefixed with ¥, and the sales count is placed inside its label, so
        // sales_sum 12 is shown as "已售12件".
        helper.setText(R.id.m_ware_name,goodsListBean.getGoods_name())
                .setText(R.id.m_preferential_price, "¥"+ goodsListBean.getShop_price())
                .setText(R.id.m_ware_depict, "已售"+goodsListBean.getSales_sum()+"件")
                .setText(R.id.m_price, "¥"+goodsListBean.getMarket_price());

        m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,SPProductDetailActivity_.class);
                // The goods id is sent as a String, made by concatenating it with an empty string.
                intent.putExtra("goodsID", "" + goodsListBean.getGoods_id());
                int catid = goodsListBean.getCat_id();
                // Only cat_id 7 and cat_id 8 add a fromTag extra, each with its own value; for any
                // other category the intent carries the goods id alone.
                if(catid == 7){
                    intent.putExtra("fromTag", "travel_guding");
                }else if(catid == 8){
                    intent.putExtra("fromTag", "travel_sirendingzhi");
                }
                mContext.startActivity(intent);
            }
        });
    }
}
