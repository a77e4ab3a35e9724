/*
 * Backs a list of the goods in an order, from which the user picks one item to post about. getView
 * inflates a row layout only when there is no view to reuse, and caches the looked-up child views
 * in the row's tag. Each bind fills name, spec, price, quantity and image, and shows the
 * right-hand button only for goods whose is_comment is zero. Tapping a row opens the posting
 * screen with that item and closes this selection screen.
 */
package com.dorromex.taifushop.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.PostMessageActivityTwo;
import com.dorromex.taifushop.activity.ourseting.SunOrderSelectActiviy;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class SunOrderSelectAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<GoodsListBean> data;
    SunOrderSelectActiviy mContext ;
    public SunOrderSelectAdapter( SunOrderSelectActiviy context) {
        mContext=context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // getCount returns zero while no list has been set, so the list shows no rows.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so ids are only stable while the list is unchanged.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A null view means nothing can be reused, so a new row is inflated and its children are
        // found once. A reused view already carries its ViewHolder in the tag.
        if(view==null){
            view = layoutInflater.inflate(R.layout.select_item, null);
            holder=new ViewHolder();
            holder.m_good_icon = (ImageView) view.findViewById(R.id.m_good_icon);
            holder.m_good_info = (TextView) view.findViewById(R.id.m_good_info);
            holder.m_price_jp = (TextView) view.findViewById(R.id.m_price_jp);
            holder.m_price_rmb = (TextView) view.findViewById(R.id.m_price_rmb);
            holder.m_num = (TextView) view.findViewById(R.id.m_num);
            holder.button_right = (TextView) view.findViewById(R.id.button_right);
            holder.m_pl=(RelativeLayout) view.findViewById(R.id.m_pl);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }
        final GoodsListBean goodsListBean =data.get(i);
        holder.m_good_info.setText(goodsListBean.getGoods_name());
        // The price field is filled with the spec text.
        holder.m_price_jp.setText(goodsListBean.getSpec_key_name());
        holder.m_price_rmb.setText("¥"+goodsListBean.getGoods_price());
        holder.m_num.setText("x"+goodsListBean.getGoods_num());
        Glide.with(mContext).load(StringUtils.fullUrl(goodsListBean.getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.m_good_icon);
        // is_comment equal to zero shows the button. Any other value hides it with INVISIBLE,
        // which keeps its space in the layout so the rows stay aligned.
        if(goodsListBean.getIs_comment()==0){
            holder.button_right.setVisibility(View.VISIBLE);
        }else{
            holder.button_right.setVisibility(View.INVISIBLE);
        }
        holder.m_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("tag","1");
                // The bean goes into the Intent as an extra under "list", which requires
                // GoodsListBean to be Serializable or Parcelable.
                intent.putExtra("list", goodsListBean);
                intent.setClass(mContext, PostMessageActivityTwo.class);
                mContext.startActivity(intent);
                // Finishing after starting the posting screen removes the selection screen from
                // the back stack, so going back skips it.
                mContext.finish();
            }
        });
        return view;
    }

    /**
     * Only the reference is replaced, and no redraw is triggered, so the caller must refresh the
     * list view itself.
     */
    public void setData(List<GoodsListBean> data) {
        this.data = data;
    }

    private static class ViewHolder {
        private TextView m_price_jp,m_price_rmb,m_num,m_good_info,button_right;
        private RelativeLayout m_pl;
        private ImageView m_good_icon;


    }
}
