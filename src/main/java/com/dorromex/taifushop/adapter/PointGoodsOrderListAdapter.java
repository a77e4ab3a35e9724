/*
 * Renders orders paid in points (SPOrder) as list rows showing the order number, the first item's
 * spec, the integral cost, and a goods summary. setData swaps in a non-null list. getView reuses
 * row views through ViewHolder, then chooses between a horizontal thumbnail gallery for orders
 * with several items and a single-product block otherwise, summing item quantities for the summary
 * line. While binding, the status check writes a code into the adapter-wide flag field. The status
 * view and both action buttons end up hidden. buildProductPreviewGallery rebuilds the gallery's
 * children on every bind.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class PointGoodsOrderListAdapter extends BaseAdapter implements View.OnClickListener {
    private List<SPOrder> mOrders;
    private int selectIndex;
    private Context mContext;
    private String TAG = "SPOrderListAdapter";

    public PointGoodsOrderListAdapter(Context context) {
        mContext = context;

    }

    /**
     * A null list is ignored and the previous rows stay on screen; a non-null list replaces the
     * old one by reference.
     */
    public void setData(List<SPOrder> orders) {
        if (orders != null) {
            mOrders = orders;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mOrders == null ? 0 : mOrders.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list gives null; an out-of-range position on a non-empty list throws.
        return (mOrders != null && mOrders.size() > 0) ? mOrders.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is parsed from the order id string, so a non-decimal id such as "12a" throws
        // NumberFormatException.
        return mOrders == null ? -1 : Long.valueOf(mOrders.get(position).getOrder_id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are inflated only when no recycled view is supplied, so every view written below
        // must be reset on each bind, or a recycled row keeps a previous order's content.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_list_item, parent, false);
            holder = new ViewHolder();
            holder.orderProductScrollv = (HorizontalScrollView) convertView.findViewById(R.id.order_product_scrollv);
            holder.productListGalleryLyaout = (LinearLayout) convertView.findViewById(R.id.product_list_gallery_lyaout);
            holder.m_ll = (LinearLayout) convertView.findViewById(R.id.m_ll);
            holder.orderButtonScrollv = (HorizontalScrollView) convertView.findViewById(R.id.order_button_scrollv);
            holder.orderButtonGalleryLyaout = (LinearLayout) convertView.findViewById(R.id.order_button_gallery_lyaout);
            holder.orderProductRlayout = (RelativeLayout) convertView.findViewById(R.id.order_product_rlayout);
            holder.orderPicImgv = (ImageView) convertView.findViewById(R.id.order_pic_imgv);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.order_num = (TextView) convertView.findViewById(R.id.order_num);
            holder.order_status = (TextView) convertView.findViewById(R.id.order_status);
            holder.tv_price_jb = (TextView) convertView.findViewById(R.id.tv_price_jb);
            holder.commodity_num = (TextView) convertView.findViewById(R.id.commodity_num);
            holder.actual_price = (TextView) convertView.findViewById(R.id.actual_price);
            holder.m_zje = (TextView) convertView.findViewById(R.id.m_zje);
            holder.m_pay_num = (TextView) convertView.findViewById(R.id.m_pay_num);
            holder.actual_jb_price = (TextView) convertView.findViewById(R.id.actual_jb_price);
            holder.button_left = (TextView) convertView.findViewById(R.id.button_left);
            holder.button_right = (TextView) convertView.findViewById(R.id.button_right);
            holder.tv_money_tag = (TextView) convertView.findViewById(R.id.tv_money_tag);
            holder.orderProductNameTxtv = (TextView) convertView.findViewById(R.id.order_product_name_txtv);
            holder.orderProductDetailTxtv = (TextView) convertView.findViewById(R.id.order_product_detail_txtv);
            holder.orderButtonLayout = (LinearLayout) convertView.findViewById(R.id.order_button_layout);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        SPOrder order = mOrders.get(position);
        // The amount is kept as the server's string and shown verbatim in the summary line.
        String orderAmout=order.getOrder_amount();

       //获取规格
        try {
            // A null goods list, an empty list or a null bean all land in the catch, which clears
            // the spec text, so a recycled row never shows another order's spec.
            GoodsListBean goodsListBean=order.getGoods_list().get(0);
            holder.tv_price_jb.setText("规格:"+goodsListBean.getSpec_key_name());
        } catch (Exception e1) {
            holder.tv_price_jb.setText("");
        }

        holder.tv_money_tag.setText("积分:");
        // Prefixing an empty string forces the CharSequence overload of setText, so a numeric
        // integral is shown as text rather than looked up as a resource id.
        holder.actual_jb_price.setText("" + order.getIntegral());
        holder.order_num.setText(order.getOrder_sn());
        //订单状态
        if (order.getOrder_status_code().equals("WAITPAY")) {// 未付款
            holder.order_status.setText(order.getOrder_status_desc());
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 1;
        } else if (order.getOrder_status_code().equals("WAITSEND")) {// 待发货
            holder.order_status.setText(order.getOrder_status_desc());
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 3;
        } else if (order.getOrder_status_code().equals("WAITRECEIVE")) {// 待收货
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            holder.order_status.setText(order.getOrder_status_desc());
            flag = 2;
        } else if (order.getOrder_status_code().equals("WAITCCOMMENT")) {// 已签收
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 4;
            holder.order_status.setText(order.getOrder_status_desc());
        } else if (order.getOrder_status_code().equals("FINISH")) {// 交易完成
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 5;
            holder.order_status.setText(order.getOrder_status_desc());
        } else if (order.getOrder_status_code().equals("CANCEL")) {// 已取消
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 6;
            holder.order_status.setText(order.getOrder_status_desc());
        } else if (order.getOrder_status_code().equals("CANCELLED")) {// 已取消
            holder.order_status.setTextColor(Color.parseColor("#666666"));
            flag = 6;
            holder.order_status.setText(order.getOrder_status_desc());
        }else {
            flag=0;
        }

        // The status text set above is hidden at once; tv_state below shows the same description
        // instead.
        holder.order_status.setVisibility(View.GONE);
        // Total pieces across all items, e.g. items with quantities 2 and 3 give 5 and the summary
        // "共5件商品".
        int count=0;


        // Orders with more than one item show the thumbnail gallery and the total amount in
        // m_pay_num. Orders with one item, none, or a null list take the single-product block and
        // hide the amount views.
        if (order.getGoods_list() != null && order.getGoods_list().size() > 1) {
            // 产品图片列表
            buildProductPreviewGallery(holder.productListGalleryLyaout, order.getGoods_list(), position);
            for (int i = 0; i <order.getGoods_list().size() ; i++) {
                count= count+order.getGoods_list().get(i).getGoods_num();
                // Logs each item's quantity at error level through LLog while summing.
                LLog.e("count",""+order.getGoods_list().get(i).getGoods_num());
            }
            holder.orderProductScrollv.setVisibility(View.VISIBLE);
            holder.orderProductRlayout.setVisibility(View.GONE);
            holder.m_pay_num.setVisibility(View.VISIBLE);
            holder.m_zje.setVisibility(View.VISIBLE);
            holder.m_pay_num.setText("￥" + order.getOrder_amount());
        } else {
            holder.m_pay_num.setVisibility(View.INVISIBLE);
            holder.m_zje.setVisibility(View.INVISIBLE);
            // 产品
            if (order.getGoods_list() != null && order.getGoods_list().size() == 1) {
                GoodsListBean product = order.getGoods_list().get(0);
                holder.orderProductNameTxtv.setText(product.getGoods_name());// 设置产品名字
                holder.commodity_num.setText("x" + order.getGoods_list().get(0).getGoods_num());
                String url = product.getOriginal_img();
                Glide.with(mContext).load(
                        StringUtils.fullUrl(url))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.orderPicImgv);
                 count=product.getGoods_num();
            } else {
                holder.orderProductNameTxtv.setText("");
                holder.commodity_num.setText("");
                // Cancels any Glide load still aimed at this recycled ImageView, so a late image
                // from an earlier order cannot overwrite default_pic.
                Glide.clear(holder.orderPicImgv);
                holder.orderPicImgv.setImageResource(R.drawable.default_pic);
            }
            holder.orderProductScrollv.setVisibility(View.GONE);
            holder.orderProductRlayout.setVisibility(View.VISIBLE);

        }
        // 设置订单状态
        holder.tv_state.setText(order.getOrder_status_desc());
        // With count 3 and amount "59.00" this reads "共3件商品 实付款:¥59.00".
        final String goodsInfo = "共" + count + "件商品" + " 实付款:" + "¥" + orderAmout;
        holder.orderProductDetailTxtv.setText(goodsInfo);// 设置详情
        // 设置按钮
        holder.button_left.setVisibility(View.GONE);
        holder.button_right.setVisibility(View.GONE);

        // Setting any click listener makes m_ll clickable, so touches on it are consumed there
        // even though the handler does nothing.
        holder.m_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return convertView;
    }

    /**
     * Shared by all rows, so after a full pass it holds the last bound row's code: 1 WAITPAY, 2
     * WAITRECEIVE, 3 WAITSEND, 4 WAITCCOMMENT, 5 FINISH, 6 CANCEL or CANCELLED, 0 otherwise.
     */
    int flag=0;

    @Override
    public void onClick(View v) {
    }

    /**
     * 构造商品图片列表
     */
    private void buildProductPreviewGallery(LinearLayout gallery, List<GoodsListBean> products, int position) {
        // Clearing first stops a recycled row from piling up thumbnails across binds; each added
        // view is tagged with the row position.
        gallery.removeAllViews();

        for (int i = 0; i < products.size(); i++) {
            String url = products.get(i).getOriginal_img();
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_index_gallery_item, gallery, false);
            view.setTag(position);
            ImageView img = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
            Glide.with(mContext).load(
                    StringUtils.fullUrl(url))
                    .placeholder(R.drawable.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img);
            gallery.addView(view);
        }
    }

    /**
     * Caches every lookup from order_list_item and is stored as the row's tag, so a recycled row
     * skips findViewById.
     */
    class ViewHolder {
        HorizontalScrollView orderProductScrollv;
        LinearLayout productListGalleryLyaout;
        LinearLayout m_ll;
        HorizontalScrollView orderButtonScrollv;
        LinearLayout orderButtonGalleryLyaout;
        RelativeLayout orderProductRlayout;
        ImageView orderPicImgv;
        TextView tv_state;
        TextView order_num;
        TextView order_status;
        TextView tv_price_jb;
        TextView commodity_num;
        TextView actual_price;


        TextView m_zje;
        TextView m_pay_num;
        TextView actual_jb_price;

        TextView button_left;
        TextView button_right;
        TextView tv_money_tag;

        TextView orderProductNameTxtv;
        TextView orderProductDetailTxtv;
        LinearLayout orderButtonLayout;
    }
}
