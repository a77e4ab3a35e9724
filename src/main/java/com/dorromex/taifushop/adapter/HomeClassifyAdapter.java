/*
 * Shows the home page category shortcuts as round icons with names. A tap goes to a screen chosen
 * by position and by the entry's type. The tenth cell always opens the full category list,
 * whatever its data. Every other cell dispatches on its type to an article, a product, the login
 * screen or a category page. setData replaces the entries and redraws, and with no entries the
 * grid is empty.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.AllClassifyActivity;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.utils.LoginUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.ViewHolder> {
    private List<ClassifyBean> mData;
    private Context mContext;

     /**
      * Any Activity works here, since only Context calls are made on it.
      */
     public HomeClassifyAdapter(Activity sunDetailActivity) {
         mContext=sunDetailActivity;
     }

     public void setData(List<ClassifyBean> classifyBeen) {
        mData=classifyBeen;
        notifyDataSetChanged();
    }

     @Override
     public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图
         View v = LayoutInflater.from(mContext).inflate(R.layout.classify_item, parent, false);
         return new ViewHolder(v);
     }

     @Override
     public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置数据
         final ClassifyBean classifyBean = mData.get(position);

         holder.m_name.setText(classifyBean.getMobile_name());

         // asBitmap makes Glide hand a Bitmap to the target, which setResource needs to build a
         // RoundedBitmapDrawable.
         Glide.with(mContext).
                 load(StringUtils.fullUrl(classifyBean.getImage())).
                 asBitmap().
                 placeholder(R.drawable.default_pic).
                 diskCacheStrategy(DiskCacheStrategy.SOURCE).
                 error(R.drawable.default_pic).
                 into(new BitmapImageViewTarget(holder.m_icon){
                     @Override
                     protected void setResource(Bitmap resource) {
                         // Replaces the default setResource, so the loaded bitmap is shown only
                         // through this drawable, cropped to a circle by setCircular.
                         RoundedBitmapDrawable circularBitmapDrawable= RoundedBitmapDrawableFactory.create(mContext.getResources(),resource);
                         circularBitmapDrawable.setCircular(true);
                         view.setImageDrawable(circularBitmapDrawable);
                     }
                 });

         // Position 9, the tenth cell, always goes to the full category screen, whatever entry it
         // holds. A listener is set in both branches, so a recycled cell never keeps the other
         // kind.
         if (position == 9) {
             holder.m_ll.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(android.view.View view) {
                     Intent intent = new Intent();
                     intent.setClass(mContext,AllClassifyActivity.class);
                     mContext.startActivity(intent);
                 }
             });
         }else{
             holder.m_ll.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(android.view.View view) {
                     Intent intent = new Intent();
                     // Type 1 opens an article and type 2 a product, both by link_outside_id. Type
                     // 3 acts only when isLoggedOut() returns true. Any other type opens the category
                     // by its own id.
                     if (classifyBean.getType()==1) {
                         intent.setClass(mContext,ArticleInfoActivity.class);
                         intent.putExtra("id", ""+classifyBean.getLink_outside_id());
                         mContext.startActivity(intent);
                     }else if (classifyBean.getType()==2) {
                         intent.setClass(mContext,SPProductDetailActivity_.class);
                         intent.putExtra("goodsID", ""+classifyBean.getLink_outside_id());
                         mContext.startActivity(intent);
                     }else if (classifyBean.getType()==3) {
                         if (LoginUtils.isLoggedOut()) {
                             // The login screen opens with no extras.
                             intent.setClass(mContext, LoginActivity.class);
                             mContext.startActivity(intent);
                         }
                     }else {
                         // The category page gets the entry's own id as a string under useid and
                         // its display name under tittle.
                         intent.setClass(mContext, ClassifyActivity.class);
                         intent.putExtra("useid", ""+classifyBean.getId());
                         intent.putExtra("tittle", classifyBean.getMobile_name());
                         mContext.startActivity(intent);
                     }

                    }
             });

         }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView m_name;
        LinearLayout m_ll;
        ImageView m_icon;
        public ViewHolder(View itemView) {
            super(itemView);
            m_name = (TextView) itemView.findViewById(R.id.m_name);
            m_ll=(LinearLayout)itemView.findViewById(R.id.m_ll);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);

        }
    }
}
