/*
 * Builds the home page sections, one row per recommended group. Each row shows the group name, a
 * banner and a nested two-column grid of its goods, filled by a new HomeAdapter2. Tapping the
 * header opens the category screen for the group. The last row hides the header and banner and
 * shows the recommendation strip instead. The context must be an SPMainActivity, and setData must
 * run before layout, because getItemCount reads the list without a null check.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.model.home.GroomBrandBean;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    List<GroomBrandBean> goodsBeen;
    private static final int TYPE_MIDDLE_VIEW = 1;
    private Context mContext;
    private SPMainActivity activity;

    public void setData(List<GroomBrandBean> goodsBeen) {
            this.goodsBeen=goodsBeen;
            notifyDataSetChanged();
    }

    public HomeAdapter(Context context) {
        this.mContext=context;
        // This cast throws ClassCastException for any other context type.
        activity=(SPMainActivity)mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView m_image;
        TextView m_title;
        TextView m_title2;
        LinearLayout m_ll;
        LinearLayout ll_recommend;
        RecyclerView mRecyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            m_image = (ImageView) itemView.findViewById(R.id.m_image);
            m_title=(TextView)itemView.findViewById(R.id.m_title);
            m_title2=(TextView)itemView.findViewById(R.id.m_title2);
            m_ll=(LinearLayout)itemView.findViewById(R.id.m_ll);
            ll_recommend=(LinearLayout)itemView.findViewById(R.id.ll_recommend);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.m_recyclerview);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_title_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A fresh nested adapter and layout manager are set on every bind, so a recycled row never
        // keeps another group's goods.
        HomeAdapter2 adapter2 = new HomeAdapter2(mContext);

            final GroomBrandBean groomBrandBean = goodsBeen.get(position);

            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            adapter2.setData(groomBrandBean.getGoods_list());
            holder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.mRecyclerView.setAdapter(adapter2);
            holder.m_title.setText(groomBrandBean.getMobile_name()+"\u00b7");
            holder.m_title2.setText(groomBrandBean.getName());
            // Both branches set all three views, because a recycled holder may still carry the
            // last row's visibility.
            if (position == goodsBeen.size()-1){
                holder.ll_recommend.setVisibility(View.VISIBLE);
                holder.m_ll.setVisibility(View.GONE);
                holder.m_image.setVisibility(View.GONE);
            }else{
                holder.ll_recommend.setVisibility(View.GONE);
                holder.m_ll.setVisibility(View.VISIBLE);
                holder.m_image.setVisibility(View.VISIBLE);
            }
            holder.m_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ClassifyActivity.class);
                    // The group id goes as a string under useid, and the name goes under the key
                    // tittle as spelled.
                    intent.putExtra("useid", ""+groomBrandBean.getId());
                    intent.putExtra("tittle", groomBrandBean.getMobile_name());

                    mContext.startActivity(intent);
                }
            });
            // A null or empty banner list leaves the path empty, and the exception is dropped so
            // binding goes on. The image request then uses the base address alone.
            String imag = "";
            try {
                imag =groomBrandBean.getBanner_list().get(0).getPhoto_path();
            }catch (Exception e){
            }

            // skipMemoryCache makes Glide bypass its memory cache for this request. The original
            // file is still cached on disk.
            Glide.with(mContext).
                    load("http://shop.example/"+imag).
                    skipMemoryCache(true).
                    placeholder(R.drawable.default_pic).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    error(R.drawable.default_pic).
                    centerCrop().
                    into(holder.m_image);
    }

    @Override
    public int getItemCount() {
        return goodsBeen.size();
    }
}
