/*
 * Shows a product grid in a ListView with two products per row, taken from a flat list of
 * LikeBean. Row p shows items 2p and 2p+1, and getCount halves the list size, rounding up. Each
 * filled cell gets prices, a sales count, a name and a Glide-loaded image with rounded top
 * corners. Tapping a filled cell opens the product detail activity with the goods id. When the
 * list size is odd, the second cell of the last row is hidden and given a click listener that does
 * nothing. Goods id 4 shows a member price block, and is_new equal to 1 shows a tag while keeping
 * a space-padded name.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.LikeBean;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.utils.StringUtils;
import com.soubao.tpshop.utils.SPCommonUtils;
import com.soubao.tpshop.utils.SPStringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SPProductListAdapter2 extends BaseAdapter {
    private String TAG = "SPProductListAdapter";
    private List<LikeBean> mProductLst;
    private Context mContext;

    private ItemClickListener mListener;

    public interface ItemClickListener {
        void onItemClickListener(SPProduct product);
    }

    public SPProductListAdapter2(Context context) {
        mContext = context;
    }

    /**
     * Null input keeps the list already held, and no redraw is requested here.
     */
    public void setData(List<LikeBean> products) {
        if (products != null) {
            mProductLst = products;
        }
    }

    // each row shows two products
    @Override
    public int getCount() {
        // For example, 5 products give 5 / 2 + 1 = 3 rows, and the third row holds only product 4
        // in its first cell.
        return mProductLst == null ? 0 : (mProductLst.size() % 2 == 0 ? (mProductLst.size() / 2) : (mProductLst.size() / 2 + 1));
    }

    @Override
    public Object getItem(final int position) {
        return mProductLst == null ? null : mProductLst.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mProductLst == null ? -1 : Long.valueOf(mProductLst.get(position).getGoods_id());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_list_item2, parent, false);
            holder = new ViewHolder();
            holder.view1 = convertView.findViewById(R.id.product_cell_layout1);
            holder.nameTxtv1 = (TextView) convertView.findViewById(R.id.product_name_txtv1);
            holder.priceTxtv1 = (TextView) convertView.findViewById(R.id.product_price_txtv1);
            holder.priceTxtv3 = (TextView) convertView.findViewById(R.id.product_price_txtv3);
            holder.priceTxtv4 = (TextView) convertView.findViewById(R.id.product_price_txtv4);
            holder.picImgv1 = (ImageView) convertView.findViewById(R.id.product_pic_imgv1);
            holder.product_text1 = (TextView) convertView.findViewById(R.id.product_text1);
            holder.product_text2 = (TextView) convertView.findViewById(R.id.product_text2);
            holder.view2 = convertView.findViewById(R.id.product_cell_layout2);
            holder.nameTxtv2 = (TextView) convertView.findViewById(R.id.product_name_txtv2);
            holder.priceTxtv2 = (TextView) convertView.findViewById(R.id.product_price_txtv2);
            holder.tv_huiyuan = (TextView) convertView.findViewById(R.id.tv_huiyuan);
            holder.tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
            holder.tv_tag2 = (TextView) convertView.findViewById(R.id.m_ware_tag);
            holder.picImgv2 = (ImageView) convertView.findViewById(R.id.product_pic_imgv2);
            holder.bottonLineView = convertView.findViewById(R.id.product_bottom_line_view);
            holder.ll_huiyuan_price1 = (LinearLayout) convertView.findViewById(R.id.ll_huiyuan_price1);
            holder.ll_huiyuan_price2 = (LinearLayout) convertView.findViewById(R.id.ll_huiyuan_price2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getCount is nonzero only with a list, so mProductLst is non-null here, and 2p is always
        // within the list for any row getCount allows.
        final LikeBean product1 = mProductLst.get(position * 2);
        // Only an empty price string skips this update; a skipped update leaves the price text
        // from any row this view showed before.
        if (!SPStringUtils.isEmpty("" + product1.getShop_price())) {
            holder.priceTxtv1.setText("¥" + product1.getShop_price());
        }
        // The original price is rendered from HTML, with a red currency sign in front of the
        // enlarged amount.
        holder.priceTxtv3.setText(Html.fromHtml("<b><small><font color=#ff0000>¥</b><small/><font/><big>" + product1.getSrc_price() + "</big>"));
        holder.product_text1.setText("已售" + product1.getSales_sum() + "件");
        // The name starts out with leading spaces, and this padded form is kept only when the tag
        // below is shown.
        holder.nameTxtv1.setText("                         " + product1.getGoods_name());
        String imgUrl1 = SPCommonUtils.getThumbnail("http://shop.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", String.valueOf(product1.getGoods_id()));
        StringUtils.fullUrl(imgUrl1);
        // Loads the full URL of the original image with top corners rounded by 5, the default
        // picture as placeholder and the source image cached on disk.
        Glide.with(mContext).load(StringUtils.fullUrl(product1.getOriginal_img())).bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP)).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.picImgv1);
        holder.view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent is built with the main activity's instance but started from this
                // adapter's context, and the goods id goes in as a string under "goodsID".
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", "" + product1.getGoods_id());
                mContext.startActivity(intent);
            }
        });
        // INVISIBLE, unlike GONE, keeps the member price block's space, so cells keep the same
        // layout whether it shows or not.
        if (product1.getGoods_id() == 4){
            holder.ll_huiyuan_price1.setVisibility(View.VISIBLE);
        }else {
            holder.ll_huiyuan_price1.setVisibility(View.INVISIBLE);
        }

        if (product1.getIs_new() == 1)
        {
            holder.tv_tag2.setVisibility(View.VISIBLE);
            holder.tv_tag2.setText("商城精选");
        }else
        {
            holder.tv_tag2.setVisibility(View.GONE);
            // Without the tag the padded name is replaced by the plain one.
            holder.nameTxtv1.setText(product1.getGoods_name());
        }

        // A second product exists for this row; every second-cell view is made visible again
        // because a recycled row may have hidden them.
        if (position * 2 + 1 < mProductLst.size()) {

            final LikeBean product2 = mProductLst.get(position * 2 + 1);
            holder.priceTxtv2.setVisibility(View.VISIBLE);
            holder.nameTxtv2.setVisibility(View.VISIBLE);
            holder.picImgv2.setVisibility(View.VISIBLE);
            holder.product_text2.setVisibility(View.VISIBLE);
            holder.priceTxtv4.setVisibility(View.VISIBLE);
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.tv_huiyuan.setVisibility(View.VISIBLE);
            if (!SPStringUtils.isEmpty("" + product2.getShop_price())) {
                // This cell's price is formatted through the product_price string resource, while
                // the first cell uses a literal currency sign.
                String price2 = String.format(mContext.getResources().getString(R.string.product_price), product2.getShop_price());
                holder.priceTxtv2.setText("" + price2);
            }
            holder.priceTxtv4.setText(Html.fromHtml("<b><small><font color=#ff0000>¥</b><small/><font/><big>" + product2.getSrc_price() + "</big>"));
            holder.product_text2.setText("已售" + product2.getSales_sum() + "件");
            holder.nameTxtv2.setText("                         " + product2.getGoods_name());
            String imgUrl2 = SPCommonUtils.getThumbnail("http://shop.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", String.valueOf(product2.getGoods_id()));
            StringUtils.fullUrl(imgUrl2);
            Glide.with(mContext).load(StringUtils.fullUrl(product2.getOriginal_img())).bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP)).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.picImgv2);
            holder.view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                    intent.putExtra("goodsID", ""+product2.getGoods_id());
                    mContext.startActivity(intent);
                }
            });
            if (product2.getGoods_id() == 4){
                holder.ll_huiyuan_price2.setVisibility(View.VISIBLE);
            }else {
                holder.ll_huiyuan_price2.setVisibility(View.INVISIBLE);
            }
            if (product2.getIs_new() == 1)
            {
                holder.tv_tag.setVisibility(View.VISIBLE);
                holder.tv_tag.setText("商城精选");
            }else
            {
                holder.tv_tag.setVisibility(View.GONE);
                holder.nameTxtv2.setText(product2.getGoods_name());
            }
        } else if (position * 2 + 1 == mProductLst.size()) {
            holder.priceTxtv2.setVisibility(View.INVISIBLE);
            holder.nameTxtv2.setVisibility(View.INVISIBLE);
            holder.picImgv2.setVisibility(View.INVISIBLE);
            holder.product_text2.setVisibility(View.INVISIBLE);
            holder.priceTxtv4.setVisibility(View.INVISIBLE);
            holder.tv_tag.setVisibility(View.INVISIBLE);
            holder.tv_huiyuan.setVisibility(View.INVISIBLE);
            holder.ll_huiyuan_price2.setVisibility(View.INVISIBLE);
            // The default picture replaces any image a recycled row left in the hidden cell.
            Glide.with(mContext).load(R.drawable.default_pic).bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.picImgv2);
            // An empty listener replaces the one a recycled row may have set, so tapping the empty
            // cell opens nothing.
            holder.view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        return convertView;
    }

    /**
     * Caches both cells' views in the row's tag, so rebinding skips the findViewById lookups.
     */
    class ViewHolder {
        View view1;
        TextView nameTxtv1;
        TextView priceTxtv1;
        TextView priceTxtv3;
        TextView priceTxtv4;
        TextView product_text1;
        TextView product_text2;
        ImageView picImgv1;
        View view2;
        TextView nameTxtv2;
        TextView priceTxtv2;
        TextView tv_tag;
        TextView tv_tag2;
        TextView tv_huiyuan;
        ImageView picImgv2;
        View bottonLineView;
        LinearLayout ll_huiyuan_price1;
        LinearLayout ll_huiyuan_price2;
    }
}
