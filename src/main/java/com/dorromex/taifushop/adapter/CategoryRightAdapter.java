/*
 * Fills a RecyclerView of subcategories, each row showing a name and an image. Tapping a row opens
 * SearchResultActivity with that category's id passed as a String extra under "id". setData
 * replaces the list reference and redraws, and a null list gives 0 items. Each ViewHolder sizes
 * its icon to one fifth of the screen width when the row is created, so the size is fixed per
 * inflated row rather than set on each bind.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dorromex.taifushop.activity.ourseting.CategoryActivity;
import com.dorromex.taifushop.activity.search.searchresult.SearchResultActivity;
import com.dorromex.taifushop.model.Classify;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class CategoryRightAdapter extends RecyclerView.Adapter<CategoryRightAdapter.ViewHolder> {
    private Context mContext;

    private String TAG = "SPCategoryRightAdapter";

    private List<Classify> mData;

    private int totalCount = 0;

    public CategoryRightAdapter(CategoryActivity categoryActivity) {
        mContext = categoryActivity;
    }


    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setData(List<Classify> data) {
        mData = data;
        notifyDataSetChanged();
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.cate_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are read by position from mData, so mData must be non-null whenever getItemCount
        // reports items.
        holder.m_name.setText(mData.get(position).getName());
        Glide.with(mContext).load(StringUtils.fullUrl(mData.get(position).getImage())).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic).into(holder.m_icon);

        // The category is looked up when the row is tapped, at the position captured during bind,
        // in whatever list mData holds at that time.
        holder.m_ll_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(mContext, SearchResultActivity.class);
                intent.putExtra("id",mData.get(position).getId()+"");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView m_name;
        ImageView m_icon;
        LinearLayout m_ll_dj;

        /**
         * Runs once per inflated row, so the width below is applied on creation and not again on
         * rebinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            m_name=(TextView)itemView.findViewById(R.id.m_name);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);
            m_ll_dj=(LinearLayout)itemView.findViewById(R.id.m_ll_dj);
            //获取屏幕宽度,图片宽度为屏幕的1/5
            int width = ((Activity) m_icon.getContext()).getWindowManager()
                    .getDefaultDisplay().getWidth();
            // The Activity cast works because rows are inflated from mContext, a CategoryActivity.
            // Inflating with a parent gives the icon layout params to change. Example: a 1080 px
            // wide display gives an icon width of 216 px.
            ViewGroup.LayoutParams params = m_icon.getLayoutParams();
            params.width = width / 5;
            m_icon.setLayoutParams(params);
        }
    }
}
