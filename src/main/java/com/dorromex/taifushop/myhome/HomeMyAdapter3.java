/*
 * Binds time-limited goods into home3_item rows, the same layout HomeClassfilyGoodsAdapter uses.
 * It shows the image without disk caching, prices, the sold count taken from sign_num, a
 * member-price block, a tag chosen by category and is_new, and a marker driven by
 * competitive_products. A row click opens the product detail screen with the goods id.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeMyAdapter3 extends BaseQuickAdapter<TimeLimitBean, BaseViewHolder> {
    public HomeMyAdapter3(List<TimeLimitBean> data) {
        super(R.layout.home3_item, data);
    }
    @Override protected void convert(BaseViewHolder helper, final TimeLimitBean timeLimitBean) {
        LinearLayout m_ll = helper.getView(R.id.m_ll);
        TextView m_price = helper.getView(R.id.m_price);    // 原价
        TextView m_tag = helper.getView(R.id.m_ware_tag);//标签文字
        RelativeLayout m_residue = helper.getView(R.id.rel_tujian);
        TextView tvName = helper.getView(R.id.m_ware_name);
        ImageView m_icon = helper.getView(R.id.m_icon);
        // The image is not written to Glide's disk cache. A failed load shows the default picture,
        // and no placeholder is shown while loading.
        Glide.with(mContext).load(StringUtils.fullUrl(timeLimitBean.getOriginal_img()))
                .bitmapTransform(new RoundedCornersTransformation(mContext,5,0, RoundedCornersTransformation.CornerType.TOP))
                .error(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(m_icon);
        helper.setText(R.id.m_preferential_price,"¥"+timeLimitBean.getShop_price())
                .setText(R.id.m_ware_name,"                         "+timeLimitBean.getGoods_name())
                .setText(R.id.m_ware_depict,"已售"+timeLimitBean.getSign_num()+"件");
        m_price.setText(Html.fromHtml("<b><small><font color=#ff0000>¥</b><small/><font/><big>" + timeLimitBean.getMarket_price() + "</big>"));

        // Only goods id 4 shows ll_huiyuan_price. Setting both states keeps recycled rows from
        // carrying over the last item's visibility.
        if (timeLimitBean.getGoods_id()==4){
            helper.getView(R.id.ll_huiyuan_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_huiyuan_price).setVisibility(View.GONE);
        }

        // The tag is decided in two passes, and the is_new pass wins. For example, cat 10 with
        // is_new 0 shows "示例专区"; cat 3 with is_new 1 shows "商城精选"; cat 9 with is_new 1 also shows
        // "商城精选"; cat 3 with is_new 0 hides it.
        int catId = timeLimitBean.getCat_id();
        if (catId!=9&&catId!=10&&catId!=11&&catId!=12) {// 仅分类 9~12 显示该标签
            m_tag.setVisibility(View.GONE);
        } else {
            m_tag.setVisibility(View.VISIBLE);
            m_tag.setText("示例专区");
        }if ( timeLimitBean.getIs_new() == 1) {// 商品精选
            m_tag.setVisibility(View.VISIBLE);
            m_tag.setText("商城精选");
        } else {
            // Repeats the category test so that non-new items in categories 9–12 keep the tag
            // shown by the first pass.
            if (catId!=9&&catId!=10&&catId!=11&&catId!=12) {
                m_tag.setVisibility(View.GONE);
            }
            tvName.setText(timeLimitBean.getGoods_name());
        }

            // 0 hides the marker and 1 shows it. Any other value leaves the visibility a recycled
            // row already had.
            if (timeLimitBean.getCompetitive_products() == 0) {
                m_residue.setVisibility(View.GONE);
            } else if (timeLimitBean.getCompetitive_products() == 1) {
                m_residue.setVisibility(View.VISIBLE);
            }

        int goodsId= timeLimitBean.getGoods_id();
        m_ll.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The goods id is sent as a String extra under "goodsID", e.g. 58 becomes "58".
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID",""+timeLimitBean.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
