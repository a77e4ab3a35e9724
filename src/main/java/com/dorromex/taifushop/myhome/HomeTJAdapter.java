/*
 * Builds the rows of a RecyclerView list of TimeLimitBean items through BaseQuickAdapter, which
 * inflates home_tj_item and calls convert once per row it binds. Each row gets a rounded-corner
 * product image, price and sales text, and two optional badges. Tapping a row opens the login
 * screen when the user is logged out, or the product detail screen otherwise.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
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
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.LoginUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeTJAdapter extends BaseQuickAdapter<TimeLimitBean, BaseViewHolder> {
    public HomeTJAdapter(List<TimeLimitBean> data) {
        super(R.layout.home_tj_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TimeLimitBean timeLimitBean) {
        LinearLayout mm_ll=helper.getView(R.id.m_ll);
        LinearLayout mm_ll_huiyuan_price=helper.getView(R.id.ll_huiyuan_price);
        TextView m_price = helper.getView(R.id.m_price);

        TextView m_tag = helper.getView(R.id.m_ware_tag);
        RelativeLayout m_tujian = helper.getView(R.id.rel_tujian);
        ImageView mm_icon = helper.getView(R.id.m_icon);
        // Loads the image from the full URL built by StringUtils.fullUrl, rounds only the left
        // corners with radius 5 and margin 0, caches the transformed result on disk, and shows
        // default_pic if loading fails.
        Glide.with(mContext).load(StringUtils.fullUrl(timeLimitBean.getOriginal_img()))
                .bitmapTransform(new RoundedCornersTransformation(mContext,5,0, RoundedCornersTransformation.CornerType.LEFT))
                .diskCacheStrategy(DiskCacheStrategy.RESULT ).error(R.drawable.default_pic).into(mm_icon);
        // Prices get a "¥" prefix and the sales count sits inside fixed text, so a sign_num of 12
        // reads "已售12件".
        helper.setText(R.id.m_preferential_price, "¥" + timeLimitBean.getShop_price())
                .setText(R.id.m_ware_name, timeLimitBean.getGoods_name())
                .setText(R.id.m_ware_depict, "已售" + timeLimitBean.getSign_num() + "件")
                .setText(R.id.m_price, "¥" + timeLimitBean.getMarket_price());
        // A value of 0 hides the badge and 1 shows it; any other value leaves the visibility as
        // the recycled row last had it.
        if (timeLimitBean.getCompetitive_products() == 0) {
            m_tujian.setVisibility(View.GONE);
        } else {
            if (timeLimitBean.getCompetitive_products() == 1) {
                m_tujian.setVisibility(View.VISIBLE);
            }
        }

        // Only goods_id 4 shows the member price row; the others use INVISIBLE rather than GONE,
        // so the row keeps its space and the layout height stays the same.
        if (timeLimitBean.getGoods_id()==4){
            mm_ll_huiyuan_price.setVisibility(View.VISIBLE);
        }else {
            mm_ll_huiyuan_price.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // it always captures this row's bean.
        mm_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLoggedOut()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                    // The id goes in as a string extra under "goodsID", so goods_id 4 is sent as
                    // "4".
                    intent.putExtra("goodsID", timeLimitBean.getGoods_id() + "");
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
