/*
 * Shows a grid of posts, each with a scaled picture, title, text, author avatar and like count,
 * and lets the user like or unlike a post or open it. Every row is sized from the hosting screen's
 * width. Taps on the like icon call collect or uncollect, which send the request through
 * SPSunRequest. On success they update the post object in place and redraw every row, so that the
 * icon and the count follow the new state. Tapping the rest of the row asks the hosting screen to
 * refresh with that post's id.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunNotesListBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class SunNoteAdapter extends RecyclerView.Adapter<SunNoteAdapter.ViewHolder> {
    private Context mContext;
    private List<SunNotesListBean.ResultBean.CommentDataBean> result;
    /**
     * mContext and activity hold the same screen. The typed field is needed for getWidth and
     * refresh.
     */
    SunDetailActivity activity;
    public SunNoteAdapter(SunDetailActivity browseDataActivity) {
        mContext = browseDataActivity;
        activity = browseDataActivity;
    }

    public void setData(List<SunNotesListBean.ResultBean.CommentDataBean> list) {
        result = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.note_item, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SunNotesListBean.ResultBean.CommentDataBean sonBean = result.get(position);
        // Each picture takes half the screen's width, and its height is scaled to keep the image's
        // aspect ratio.
        int width = activity.getWidth() / 2;

        double bl = width;
        try {
            int height = Integer.parseInt(sonBean.getImg_height());
            int width1 = Integer.parseInt(sonBean.getImg_width());
            // Integer arithmetic truncates the result. For example, with an image height of 800,
            // an image width of 600 and a row width of 540, the height is 800*540/600 = 720. If
            // either size does not parse, or the image width is zero, the exception is caught and
            // bl keeps the row width, which makes the picture square.
            bl = height * width / width1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int height = (int) bl;
        ViewGroup.LayoutParams para = holder.m_icon.getLayoutParams();
        para.height = height;
        para.width = width;

        android.util.Log.e("SunNoteAdapter", "height:" + height);
        android.util.Log.e("SunNoteAdapter", "width:" + width);
        // The new size is applied before loading, so a recycled view does not keep the size of the
        // post it showed before.
        holder.m_icon.setLayoutParams(para);

        holder.m_goods_info.setText(sonBean.getContent());
        holder.m_goods_name.setText(sonBean.getTitle());
        holder.m_user_name.setText(sonBean.getNickname());
        holder.m_collect_num.setText(sonBean.getPoint_number());
        // The count is read once at bind time and captured for the click handlers, which report
        // num plus or minus one as the new count.
        final int num= Integer.parseInt(sonBean.getPoint_number());
        // An is_point value of zero means the post is not liked yet, which selects the first thumb
        // drawable. Any other value selects the second.
        if(sonBean.getIs_point()==0){
            holder.m_collect.setImageResource(R.drawable.thumb_up01);
        }else{
            holder.m_collect.setImageResource(R.drawable.thumb_up02);
        }
        Glide.with(mContext).load(StringUtils.fullUrl(sonBean.getHead_pic()))
                .placeholder(R.drawable.person_default_head)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.m_user_icon);
        // The post picture is decoded as a bitmap at exactly the computed width and height, so it
        // matches the laid-out view.
        Glide.with(mContext).load(StringUtils.fullUrl(sonBean.getImg()))
                .asBitmap()
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .override(width,height)
                .into(holder.m_icon);
        // The action follows the post's current is_point value, which the success callbacks
        // change. A second tap after a successful like therefore sends an unlike.
        holder.m_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sonBean.getIs_point()==0){
                    collect(sonBean.getComment_id()+"", num,sonBean);
                }else{
                    uncollect(sonBean.getComment_id()+"", num,sonBean);
                }
            }
        });
        holder.m_ll_sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored context is cast back to the hosting screen, so this adapter only
                // works inside that screen.
                SunDetailActivity activity=(SunDetailActivity)mContext;
                activity.refresh(sonBean.getComment_id()+"");
            }
        });


    }
    /**
     * 点赞
     */
    private void collect(String id, final int num, final SunNotesListBean.ResultBean.CommentDataBean product) {
        // The post id and the fixed "0" argument are passed to the request. Only on success are
        // the post's count and flag changed and all rows rebound. On failure only a toast is
        // shown, and the row keeps its old state.
        SPSunRequest.setPointOrCollect(mContext,id,"0", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                product.setPoint_number((num+1)+"");
                product.setIs_point(1);
                notifyDataSetChanged();
                Toast.makeText(mContext,"点赞成功",Toast.LENGTH_SHORT).show();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(mContext,"点赞失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 取消点赞
     */
    private void uncollect(String id, final int num, final SunNotesListBean.ResultBean.CommentDataBean product) {
        SPSunRequest.unPointOrCollect(mContext,id,"0", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The new count is num minus one, where num is the count captured when the row was
                // last bound.
                product.setPoint_number((num-1)+"");
                product.setIs_point(0);
                notifyDataSetChanged();
                Toast.makeText(mContext,"取消点赞成功",Toast.LENGTH_SHORT).show();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(mContext,"点赞成功失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // getItemCount returns zero until setData supplies a list.
        return result==null?0:result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_user_name,m_goods_name,m_goods_info,m_collect_num;
        ImageView m_user_icon,m_icon,m_collect;
        LinearLayout m_ll_sun;
        public ViewHolder(View itemView) {
            super(itemView);
            m_user_name=(TextView)itemView.findViewById(R.id.m_user_name);
            m_ll_sun=(LinearLayout)itemView.findViewById(R.id.m_ll_sun);
            m_goods_name=(TextView)itemView.findViewById(R.id.m_goods_name);
            m_goods_info=(TextView)itemView.findViewById(R.id.m_goods_info);
            m_collect_num=(TextView)itemView.findViewById(R.id.m_collect_num);
            m_user_icon=(ImageView)itemView.findViewById(R.id.m_user_icon);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);
            m_collect=(ImageView)itemView.findViewById(R.id.m_collect);
        }
    }
}
