/*
 * Binds each product in the list to a card that shows its image with rounded top corners, its
 * name, shop price, market price and sales count, and opens the product detail screen on tap. The
 * adapter keeps its own mContext field, which hides the base adapter's mContext, so convert uses
 * the Context passed to the constructor.
 */
package com.dorromex.taifushop.myhome;

import android.content.Context;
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
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能描述:综合界面的适配器
 */
public class ClassifyNewAdapter extends BaseQuickAdapter<SearchGoodBean.GoodsListBean, BaseViewHolder> {
    Context mContext;
    List<SearchGoodBean.GoodsListBean> data;

    public ClassifyNewAdapter(List<SearchGoodBean.GoodsListBean> data, Context mContext) {
        super(R.layout.home3_item, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchGoodBean.GoodsListBean item) {
        ImageView image1 = helper.getView(R.id.m_icon);
        TextView view1 = helper.getView(R.id.m_price);
        LinearLayout m_item = helper.getView(R.id.m_ll);
        Glide.with(mContext)
                .load(StringUtils.fullUrl(item.getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(image1);
        // The name is prefixed with a fixed run of spaces, which leaves blank room at the start of
        // the text.
        helper.setText(R.id.m_ware_name, "                         " + item.getGoods_name()).
                setText(R.id.m_preferential_price, "¥" + item.getShop_price()).
                setText(R.id.m_ware_depict, "已售" + item.getSales_sum() + "件").
                setText(R.id.m_price, "¥" + item.getMarket_price());
        // Both branches are needed because rows are recycled: a row shown for goods id "4" must be
        // hidden again for the next product. INVISIBLE keeps the row's space, unlike GONE.
        if (item.getGoods_id().equals("4")) {
            helper.getView(R.id.ll_huiyuan_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_huiyuan_price).setVisibility(View.INVISIBLE);
        }
        // Each bind sets a new listener in place of the old one, so a recycled card always opens
        // the product it now shows; the id goes as a String extra named goodsID.
        m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SPProductDetailActivity_.class);
                intent.putExtra("goodsID", item.getGoods_id()+"");
                mContext.startActivity(intent);
            }
        });
    }


    int size;
}
