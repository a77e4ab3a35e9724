/*
 * Shows goods that can be bought with points, each row with its name, point cost, image and
 * exchange button. When point_status is exactly "积分不足", the button is greyed out and has no
 * listener. In every other case it is highlighted and passes the row position to
 * onIntegralDeleget. Tapping the row opens product detail with the goods id, a "pointList" tag, a
 * pointStatus flag and the point cost. setData appends and redraws, while clearData empties
 * without redrawing, so the usual order is clearData and then setData.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.IntegralBean;
import com.dorromex.taifushop.activity.ourseting.IntegralGoodsActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsAdapter extends RecyclerView.Adapter<IntegralGoodsAdapter.ViewHolder> {
    private Activity mContext;
    private List<IntegralBean> mData=new ArrayList<>();
    private int type =1;
    /**
     * Must be set before the user can tap an enabled exchange button, because the click calls it
     * directly.
     */
    private onIntegralDeleget onIntegralDeleget;
    public void setOnIntegralDeleget(IntegralGoodsAdapter.onIntegralDeleget onIntegralDeleget) {
        this.onIntegralDeleget = onIntegralDeleget;
    }

    public interface onIntegralDeleget{
        void onIntegral(int position);
    }
    public IntegralGoodsAdapter(IntegralGoodsActivity followActivity) {
        mContext=followActivity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_integral_item, parent, false);
        return new IntegralGoodsAdapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       final IntegralBean integralBean=mData.get(position);
        holder.m_tittle.setText(integralBean.getGoods_name());
        // The point cost is followed by the "积分" label, so 200 shows as "200积分".
        holder.m_num.setText(integralBean.getExchange_integral()+"积分");
        String pic=integralBean.getOriginal_img();
        // A path with no "http" in it gets the shop host prefixed. An empty path clears the image.
        if (!TextUtils.isEmpty(pic)){
            // A path with "http" anywhere in it is used unchanged; any other path is treated as
            // relative to the shop host.
            if(!pic.contains("http")){
                pic="http://shop.example/"+pic;
            }
            Glide.with(mContext).load(pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.m_icon);
        }else{
            // Cancels any load still pending for this recycled view so an earlier row's image
            // cannot land here, then blanks the image.
            Glide.clear(holder.m_icon);
            holder.m_icon.setImageDrawable(null);
        }
        // An exact string match; a null, empty or different status leaves the button enabled.
        if(!TextUtils.isEmpty(integralBean.getPoint_status())&&integralBean.getPoint_status().equals("积分不足")){
            holder.m_duihuan.setText("积分不足");
            holder.m_duihuan.setBackgroundResource(R.drawable.bgd2d2d2);
            holder.m_duihuan.setTextColor(mContext.getResources().getColor(R.color.search_title_text_color));
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // earlier enabled row.
            holder.m_duihuan.setOnClickListener(null);
        }else{
            holder.m_duihuan.setText("立即兑换");
            holder.m_duihuan.setBackgroundResource(R.drawable.bgce0c47);
            holder.m_duihuan.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.m_duihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; the receiver looks up the item
                    // itself.
                    onIntegralDeleget.onIntegral(position);
                }
            });
        }
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,SPProductDetailActivity_.class);
                intent.putExtra("goodsID",integralBean.getGoods_id());
                intent.putExtra("fromTag","pointList");
                // Uses the same status check as the button: "0" means not enough points and "1"
                // means the exchange is allowed.
                if(!TextUtils.isEmpty(integralBean.getPoint_status())&&integralBean.getPoint_status().equals("积分不足")){
                    intent.putExtra("pointStatus","0");
                }else{
                    intent.putExtra("pointStatus","1");
                }
                // The detail screen receives the point cost exactly as the row shows it.
                intent.putExtra("pay_score",integralBean.getExchange_integral());
                mContext.startActivity(intent);
            }
        });
    }
    public void clearData(){
        // Does not redraw, so the old rows stay on screen until the next setData notifies the
        // adapter.
        mData.clear();
    }
    @Override
    public int getItemCount() {
        return mData==null? 0:mData.size();
    }
    //追加数据并刷新
    public void setData(List<IntegralBean> data, int type){
        // Adds to the existing rows rather than replacing them.
        mData.addAll(data);
        this.type =type;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_tittle;
        TextView m_num;
        TextView m_duihuan;
        RoundedImageView m_icon;
        LinearLayout ll_root;
        public ViewHolder(View itemView) {
            super(itemView);
            // The title comes from the m_ware_name view and the point count from m_ware_tag.
            m_tittle= (TextView) itemView.findViewById(R.id.m_ware_name);
            m_duihuan= (TextView) itemView.findViewById(R.id.tv_duihuan);
            m_num= (TextView) itemView.findViewById(R.id.m_ware_tag);
            m_icon= (RoundedImageView) itemView.findViewById(R.id.m_icon);
            ll_root= (LinearLayout) itemView.findViewById(R.id.m_ll);
        }
    }
}
