/*
 * Shows a list of comment entries, each with a picture sized to half the screen width and scaled
 * to the picture's own aspect ratio, plus title, text, count, author name, round avatar and a like
 * icon. setData supplies the list and refreshes every row, and onBindViewHolder reads the screen
 * width from the hosting SearchResultActivity and loads both images through Glide using
 * StringUtils.fullUrl. A tap on an item's clickable area goes to the ItemClickListener given at
 * construction.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class SearchPrintAdapter extends RecyclerView.Adapter<SearchPrintAdapter.ViewHolder> {
    private Context mContext;
    //点击事件
    private ItemClickListener mListener;

    /**
     * Null until the first non-null setData call; getItemCount reports 0 meanwhile, so no row is
     * bound from an empty adapter.
     */
    private List<SearchPrintBean.CommentDataBean> mProductLst;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //绑定
        public TextView bask_title;
        public TextView bask_content;
        public TextView bask_coustomer;
        public TextView bask_num;
        public ImageView bask_img;
        public ImageView bask_icon;
        public ImageView bask_good;
        public LinearLayout m_item_click;
        public ViewHolder(View view) {
            super(view);
            bask_title = (TextView) view.findViewById(R.id.bask_title);
            bask_content = (TextView) view.findViewById(R.id.bask_content);
            bask_coustomer = (TextView) view.findViewById(R.id.bask_coustomer);
            bask_num = (TextView) view.findViewById(R.id.bask_num);
            m_item_click = (LinearLayout) view.findViewById(R.id.m_item_click);
            bask_img = (ImageView) view.findViewById(R.id.bask_img);
            bask_icon = (ImageView) view.findViewById(R.id.bask_icon);
            bask_good = (ImageView) view.findViewById(R.id.bask_good);
        }
    }
    /**
     * The constructor casts context to this type, so the adapter can only be created from a
     * SearchResultActivity; any other Context throws ClassCastException.
     */
    private SearchResultActivity activity;
    public SearchPrintAdapter(Context context, ItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        activity= (SearchResultActivity) context;
    }
    /**
     * A null list is ignored and the previous data stays shown; otherwise the list is stored as
     * given and every row is redrawn.
     */
    public void setData(List<SearchPrintBean.CommentDataBean> products) {
        if (products == null) {
            return;
        }
        this.mProductLst = products;
        notifyDataSetChanged();
    }


    @Override
    public SearchPrintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.searchprint_item, parent, false);

        SearchPrintAdapter.ViewHolder viewHolder = new SearchPrintAdapter.ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final SearchPrintAdapter.ViewHolder holder,
                                 final int position) {
        SearchPrintBean.CommentDataBean searchPrintBean = mProductLst.get(position);

        // The image box takes half of the width reported by the activity.
        int Width_px = activity.getWidth();
        int width=Width_px/2;
        int Img_h = searchPrintBean.getImg_height();
        int Img_w = searchPrintBean.getImg_width();
        int height;

        double test;
        try {
            // The product and division use integer arithmetic, so the result is truncated before
            // widening to double: a 400-wide, 600-high picture in a 540 px box gives 600*540/400 =
            // 810. A zero Img_w throws ArithmeticException, which is caught below, and the box
            // falls back to a square of side width.
            test = (Img_h * width / Img_w);
        } catch (Exception e) {
            test = width;
        }
        height=(int)test;

        // The holder's existing layout params are changed in place and then reapplied, so the
        // ImageView takes the computed size before the image arrives.
        ViewGroup.LayoutParams para = holder.bask_img.getLayoutParams();
        para.height = height;
        para.width = width;

        Log.e("SearchPrintAdapter","height:"+height);
        Log.e("SearchPrintAdapter","width:"+width);
        holder.bask_img.setLayoutParams(para);

        holder.bask_title.setText(searchPrintBean.getTitle());
        holder.bask_content.setText(searchPrintBean.getContent());
        holder.bask_num.setText(searchPrintBean.getCollect_number());
        holder.bask_coustomer.setText(searchPrintBean.getNickname());
        String Src_img=searchPrintBean.getImg();

        // An is_point of 0 shows thumb_up01; any other value shows thumb_up02.
        if(searchPrintBean.getIs_point()==0){
            holder.bask_good.setBackgroundResource(R.drawable.thumb_up01);
        }
        else{
            holder.bask_good.setBackgroundResource(R.drawable.thumb_up02);
        }

        // override asks Glide for a bitmap of the same width and height as the box, so the loaded
        // image fits the size set above.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(Src_img))
                .asBitmap()
                .placeholder(R.drawable.default_pic)
                .override(width, height)
                .into(holder.bask_img);

        String Icon_img=searchPrintBean.getHead_pic();

        Glide.with(mContext)
                .load(StringUtils.fullUrl(Icon_img))
                .transform(new GlideCircleTransform(mContext))
                .placeholder(R.drawable.default_pic).into(holder.bask_icon);

        holder.m_item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The listener gets the entry at the position captured when this row was
                    // bound; a null listener makes the tap do nothing.
                    mListener.onItemClickListener(mProductLst.get(position));
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mProductLst == null ? 0 : mProductLst.size();
    }
    //创造内部接口
    public interface ItemClickListener {
        void onItemClickListener(SearchPrintBean.CommentDataBean item);
    }

}
