/*
 * Renders each time-limited product in the shop header's horizontal strip: a thumbnail with
 * rounded left corners, member price, name, market price, and views shown or hidden by item
 * fields. Tapping a row opens the product detail screen for that item's goods id.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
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
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopHorAdapter extends BaseQuickAdapter<TimeLimitBean,BaseViewHolder> {
    private long time2;
    long time3;

    public ShopHorAdapter(List<TimeLimitBean> data) {
        super(R.layout.shop_hor_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final TimeLimitBean timeLimitBean) {
       LinearLayout  m_ll =helper.getView(R.id.m_ll);
        TextView m_price =helper.getView(R.id.m_youhu);
        TextView m_residue =helper.getView(R.id.m_residue);
        ImageView m_icon = helper.getView(R.id.m_icon);
        // The image URL is expanded by StringUtils.fullUrl, only the left corners get radius-5
        // rounding, and default_pic is shown if loading fails.
        Glide.with(mContext).load(StringUtils.fullUrl(timeLimitBean.getOriginal_img())).bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.LEFT)).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.default_pic).into(m_icon);
        helper.setText(R.id.m_youhu,"会员价:¥"+timeLimitBean.getShop_price())
                .setText(R.id.m_ware_name,timeLimitBean.getGoods_name())
                .setText(R.id.m_price,"¥"+timeLimitBean.getMarket_price());
        // The member-price line is shown only for the item whose goods id is 4; every other item
        // hides it.
        if (timeLimitBean.getGoods_id() == 4) {
            m_price.setVisibility(View.VISIBLE);
        } else {
            m_price.setVisibility(View.GONE);
        }
        //设置商品剩余数量
        if (timeLimitBean.getCompetitive_products() == 0) {
            m_residue.setVisibility(View.GONE);
        } else {
            if (timeLimitBean.getCompetitive_products() == 1) {
                m_residue.setVisibility(View.VISIBLE);
            }
        }
        //设置秒杀商品点击事件跳转

        timeLimitBean.getGoods_id();
        // The listener is set again on every bind so a recycled row opens the product it now
        // shows; the id is sent as a string under goodsID.
        m_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", timeLimitBean.getGoods_id()+"");
                mContext.startActivity(intent);

            }
        });
    }

}
