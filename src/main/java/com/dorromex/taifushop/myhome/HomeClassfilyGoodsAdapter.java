/*
 * Binds goods entries into rows of the home3_item layout. convert loads the product image, fills
 * the name, sales count, shop price and HTML-styled market price, and toggles a member-price block
 * and a tag. It also sets a row click that opens the product detail screen with the goods id.
 * Glide and the activity start use the context given to the constructor.
 */
package com.dorromex.taifushop.myhome;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeClassfilyGoodsAdapter extends BaseQuickAdapter<GroomBrandBean.GoodsListBean, BaseViewHolder> {
    /**
     * Shadows the mContext field that BaseQuickAdapter already has (the other adapters use that
     * one without declaring it); this one holds the constructor's context.
     */
    Context mContext;
    public HomeClassfilyGoodsAdapter(List<GroomBrandBean.GoodsListBean> data,Context context ) {
        super(R.layout.home3_item, data);
        this.mContext= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroomBrandBean.GoodsListBean goodsListBean) {
        TextView m_price = helper.getView(R.id.m_price);    // 原价
        TextView m_tag = helper.getView(R.id.m_ware_tag);//标签文字
        LinearLayout m_item = helper.getView(R.id.m_ll);//跳转布局
        ImageView m_icon = helper.getView(R.id.m_icon);//商品图片

        TextView tvName = helper.getView(R.id.m_ware_name);
        // The image URL goes through StringUtils.fullUrl. Only the top corners are rounded, with
        // radius 5, and the original image is kept in the disk cache.
        Glide.with(mContext).load(StringUtils.fullUrl(goodsListBean.getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .bitmapTransform(new RoundedCornersTransformation(mContext,5,0, RoundedCornersTransformation.CornerType.TOP))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(m_icon);
        helper.setText(R.id.m_ware_name,"                         "+goodsListBean.getGoods_name())
                .setText(R.id.m_ware_depict,"已售"+goodsListBean.getSales_sum()+"件")
                .setText(R.id.m_preferential_price,"¥"+goodsListBean.getShop_price());
        // The market price is built as HTML: a small, bold, red ¥ followed by the amount in a big
        // font, e.g. 199 renders as "¥199".
        m_price.setText(Html.fromHtml("<b><small><font color=#ff0000>¥</b><small/><font/><big>" + goodsListBean.getMarket_price() + "</big>"));

        // Only the goods whose id equals 4 shows ll_huiyuan_price. Both branches set visibility
        // because rows are recycled and would otherwise keep the previous item's state.
        if (goodsListBean.getGoods_id()==4){
        helper.getView(R.id.ll_huiyuan_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_huiyuan_price).setVisibility(View.GONE);
        }
        if ( goodsListBean.getIs_new() == 1) {// 商品精选
            m_tag.setVisibility(View.VISIBLE);
            m_tag.setText("商城精选");
        } else {
            m_tag.setVisibility(View.GONE);
            tvName.setText(goodsListBean.getGoods_name());
        }
        m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent's target is built from SPMainActivity's instance but started from
                // mContext. The id goes out as a String extra, e.g. 37 becomes "37".
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID",""+goodsListBean.getGoods_id());
                mContext.startActivity(intent);

            }
        });    }
}
