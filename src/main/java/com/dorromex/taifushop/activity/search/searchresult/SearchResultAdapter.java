/*
 * Feeds a list view with search results laid out two products per row. setData supplies the shared
 * product list and refreshes the list, and getCount, getItem and getView all work out a row's
 * products from it by index, with row r holding items 2r and 2r+1. getView fills a recycled or
 * newly inflated row through a ViewHolder, loads images with Glide, and wires each cell's tap to
 * the ItemClickListener given at construction. getView reads the list without a null check, so a
 * list must already be stored.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    private String TAG = "SearchResultAdapter";
    /**
     * Shared with the caller rather than copied; it has one entry per product, and rows are built
     * from consecutive pairs.
     */
    private List<SearchGoodBean.GoodsListBean> mProductLst;
    private Context mContext;
    /**
     * May be null; both tap handlers check it before calling.
     */
    private ItemClickListener mListener;

    public SearchResultAdapter(Context context,ItemClickListener Listener) {
        mContext = context;
        mListener = Listener;
    }
    /**
     * A null list is ignored, keeping the previous data and skipping the refresh. Any non-null
     * list, even an empty one, replaces it and tells the list view to redraw.
     */
    public void setData(List<SearchGoodBean.GoodsListBean> product){
        if(product!=null){
            mProductLst = product;
            notifyDataSetChanged();
        }
    }

    // Each row shows two products side by side
    @Override
    public int getCount() {
        // Rounds the product count up to whole rows: 5 products give 5/2+1 = 3 rows, 4 give 2, and
        // an empty list or no list gives 0.
        return mProductLst == null ? 0 : mProductLst.size()%2==0? mProductLst.size()/2: mProductLst.size()/2+1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's one or two products as a view over the list; with 5 products, row 2
        // gives subList(4, min(6,5)), which is just item 4.
        return mProductLst == null ? null : mProductLst.subList(position*2, Math.min(position*2+2, mProductLst.size()));
    }

    @Override
    public long getItemId(int position) {
        // Converts the row's first product's goods id to a long and uses it as the row id.
        return mProductLst==null?-1:Long.valueOf(mProductLst.get(position*2).getGoods_id());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A new row is inflated and its child views are looked up once, then kept in the tag;
        // recycled rows reuse that holder and skip the lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_goods_item, parent, false);
            mHolder = new ViewHolder();
            mHolder.m_icon1 = (ImageView) convertView.findViewById(R.id.m_icon1);
            mHolder.m_chop1 = (ImageView) convertView.findViewById(R.id.m_chop1);
            mHolder.m_ware_name1 = (TextView) convertView.findViewById(R.id.m_ware_name1);
            mHolder.m_ware_depict1 = (TextView) convertView.findViewById(R.id.m_ware_depict1);
            mHolder.m_preferential_price1 = (TextView) convertView.findViewById(R.id.m_preferential_price1);
            mHolder.m_price1 = (TextView) convertView.findViewById(R.id.m_price1);
            mHolder.view1 = (LinearLayout) convertView.findViewById(R.id.product_cell_layout1);
            mHolder.m_icon2 = (ImageView) convertView.findViewById(R.id.m_icon2);
            mHolder.m_chop2 = (ImageView) convertView.findViewById(R.id.m_chop2);
            mHolder.m_ware_name2 = (TextView) convertView.findViewById(R.id.m_ware_name2);
            mHolder.m_ware_depict2 = (TextView) convertView.findViewById(R.id.m_ware_depict2);
            mHolder.m_preferential_price2 = (TextView) convertView.findViewById(R.id.m_preferential_price2);
            mHolder.m_price2 = (TextView) convertView.findViewById(R.id.m_price2);
            mHolder.view2 = (LinearLayout) convertView.findViewById(R.id.product_cell_layout2);
            mHolder.card_view2 = (LinearLayout) convertView.findViewById(R.id.card_view2);

            convertView.setTag(mHolder);

        }else{

            mHolder = (ViewHolder) convertView.getTag();

        }
        // The first cell is always filled, because every row counted by getCount has at least item
        // 2*position.
        SearchGoodBean.GoodsListBean Product = mProductLst.get(position*2);

        String Pic_share=Product.getOriginal_img();
        Glide.with(mContext).load(StringUtils.fullUrl(Pic_share)).error(R.drawable.mrtp).into(mHolder.m_icon1);
        mHolder.m_ware_name1.setText(Product.getGoods_name());
        mHolder.m_ware_depict1.setText(Product.getGoods_remark());
        mHolder.m_price1.setText("JPY￥" + Product.getShop_price());
        String band="";
        Glide.with(mContext).load(StringUtils.fullUrl(band)).error(R.drawable.mrtp).into(mHolder.m_chop1);
        // The handler reads the list at tap time by fixed index, so it sees whatever list setData
        // stored most recently.
        mHolder.view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null) {
                    mListener.onItemClickListener(mProductLst.get(position*2));
                }
            }
        });

        // Chooses how to show the second cell. It is filled when a second product exists, as for
        // row 1 of 5 products (index 3 < 5). It is blanked when the row holds only the last
        // product, as for row 2 of 5 (index 5 == 5).
        if(position*2+1<mProductLst.size()) {
            // Visibility is set again here because a recycled row may come from a blanked last
            // row.
            mHolder.view2.setVisibility(View.VISIBLE);
            mHolder.card_view2.setVisibility(View.VISIBLE);
            mHolder.m_preferential_price2.setBackgroundColor(Color.parseColor("#f6f6f6"));
            Product = mProductLst.get(position * 2+ 1);

            String Pic_share2 = Product.getOriginal_img();
            Glide.with(mContext).load(StringUtils.fullUrl(Pic_share2)).error(R.drawable.mrtp).into(mHolder.m_icon2);
            mHolder.m_ware_name2.setText(Product.getGoods_name());
            mHolder.m_ware_depict2.setText(Product.getGoods_remark());
            mHolder.m_preferential_price2.setText("RMB¥" + Product.getRmb_price());
            mHolder.m_price2.setText("JPY￥" + Product.getShop_price());
            Glide.with(mContext).load(StringUtils.fullUrl("")).error(R.drawable.mrtp).into(mHolder.m_chop2);
            mHolder.view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClickListener(mProductLst.get(position * 2 + 1));
                    }
                }
            });
        }else if(position*2+1==mProductLst.size()){
            // INVISIBLE rather than GONE keeps the cell's space in the row. The texts are cleared
            // and the listener replaced so a recycled view shows nothing stale and a tap does
            // nothing.
            mHolder.view2.setVisibility(View.INVISIBLE);
            mHolder.m_ware_name2.setText("");
            mHolder.m_ware_depict2.setText("");
            mHolder.m_preferential_price2.setText("");
            mHolder.m_price2.setText("");
            mHolder.card_view2.setVisibility(View.INVISIBLE);
            mHolder.view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        return convertView;
    }

    /**
     * Receives the single product under the tapped cell.
     */
    public interface ItemClickListener {
        public void onItemClickListener(SearchGoodBean.GoodsListBean product);
    }

    /**
     * Holds the views of one row's two cells, with suffix 1 for the first product and 2 for the
     * second.
     */
    class ViewHolder {
        ImageView m_icon1;
        ImageView m_chop1;
        TextView m_ware_name1;
        TextView m_ware_depict1;
        TextView m_preferential_price1;
        TextView m_price1;
        LinearLayout card_view2;
        ImageView m_icon2;
        ImageView m_chop2;
        TextView m_ware_name2;
        TextView m_ware_depict2;
        TextView m_preferential_price2;
        TextView m_price2;
        LinearLayout view1;
        LinearLayout view2;
    }

}
