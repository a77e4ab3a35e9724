/*
 * Displays a page of review rows (name, text, star rating, round avatar and up to four photos) in
 * a RecyclerView backed by a list of PlBean. Callers fill the list with setData, which appends and
 * refreshes, and empty it with clearData, which does not refresh. Each bind resets the photo
 * slots, because a recycled row may still hold the state of an earlier review. Tapping a row's
 * photo strip opens LookBigImgActivity on that review's photos. Two private helpers send a like or
 * unlike request for a SunGoodsAllBean.CommentDataBean and, on success, update its counters and
 * redraw every row.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.ourseting.MoreListNoteActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunGoodsAllBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
全部评论页面
 */
public class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list and is only ever appended to or cleared, so it is never null.
     */
    private List<PlBean> mData = new ArrayList<>();
    MoreListNoteActivity activity;

    /**
     * The activity serves both as the Context for inflating, Glide loads and starting activities,
     * and as the stored activity reference.
     */
    public MoreListAdapter(MoreListNoteActivity assessActivity) {
        mContext = assessActivity;
        activity = assessActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.sun_goods_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that it can be read inside the click listener created below.
        final PlBean commentBean = mData.get(position);
        holder.m_user_name.setText(commentBean.getUsername());
        holder.m_user_info.setText(commentBean.getContent());
        holder.rc_rate_mass.setRating(commentBean.getGoods_rank());
        // The avatar URL goes through StringUtils.fullUrl before loading. It is cropped to a circle
        // and shows the default head until it loads.
        Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getHead_pic()))
                .placeholder(R.drawable.person_default_head).transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.m_user_icon);

        // A null photo list hides the whole strip. A non-null list shows it, and the size branches
        // below decide which slots are used.
        if (commentBean.getImg() != null) {
            holder.m_image_ll.setVisibility(View.VISIBLE);
            //至少1个,最多4个
            if (commentBean.getImg().size() == 1) {
                // One photo goes into the first slot and slots 2 to 4 become INVISIBLE. INVISIBLE
                // keeps their layout space, so the first thumbnail stays the same size as in rows
                // with more photos.
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);
                holder.m_image2.setVisibility(View.INVISIBLE);
                holder.m_image3.setVisibility(View.INVISIBLE);
                holder.m_image4.setVisibility(View.INVISIBLE);
            } else if (commentBean.getImg().size() == 2) {
                // Each branch sets the visibility of slots 2 to 4 explicitly, so a recycled row
                // that showed four photos does not keep stale thumbnails. For example, a size of 2
                // fills slots 1 and 2 and hides slots 3 and 4.
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(1)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);
                holder.m_image2.setVisibility(View.VISIBLE);
                holder.m_image3.setVisibility(View.INVISIBLE);
                holder.m_image4.setVisibility(View.INVISIBLE);
            } else if (commentBean.getImg().size() == 3) {
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(1)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(2)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);
                holder.m_image2.setVisibility(View.VISIBLE);
                holder.m_image3.setVisibility(View.VISIBLE);
                holder.m_image4.setVisibility(View.INVISIBLE);
            } else if (commentBean.getImg().size() == 4) {
                // Four is the largest count handled, and every slot is filled and visible.
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(1)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(2)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);
                Glide.with(mContext).load(StringUtils.fullUrl(commentBean.getImg().get(3)))
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image4);
                holder.m_image2.setVisibility(View.VISIBLE);
                holder.m_image3.setVisibility(View.VISIBLE);
                holder.m_image4.setVisibility(View.VISIBLE);
            } else {
                // Reached for an empty list or for more than four photos. With five photos, for
                // example, the whole strip is hidden and none are shown.
                holder.m_image_ll.setVisibility(View.GONE);
            }
        } else {
            holder.m_image_ll.setVisibility(View.GONE);
        }
        // The cast requires getImg to return null or an ArrayList, since putStringArrayListExtra
        // needs that type. A null value passes the cast and is handed on as a null extra.
        final ArrayList<String> gallerys = (ArrayList<String>) commentBean.getImg();
        // The listener is set on every bind, even when the strip is GONE, so it always refers to
        // the current review's photos and never to those of a recycled one.
        holder.m_image_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LookBigImgActivity.class);
                intent.putStringArrayListExtra("imgBeen", gallerys);
                // The viewer always opens at the first photo, whichever thumbnail was tapped.
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The list is emptied without notifying the RecyclerView, so the old rows stay on screen until
     * setData or another notify call refreshes it.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        // mData is never null here, so this returns the list size, which is 0 after clearData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends rather than replaces, so paging can add rows. Replacing the list takes clearData
     * followed by setData, and the notifyDataSetChanged here redraws both steps at once.
     */
    public void setData(List<PlBean> mProducts) {
        mData.addAll(mProducts);
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one sun_goods_item row, looked up once at inflation so that each bind
     * avoids findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_collect_num;
        RatingBar rc_rate_mass;
        TextView m_user_name;
        TextView m_user_info;
        TextView m_laud_num;
        ImageView m_user_icon;
        ImageView m_image1;
        ImageView m_image2;
        ImageView m_image3;
        ImageView m_image4;
        LinearLayout m_image_ll;
        LinearLayout m_tj;

        public ViewHolder(View itemView) {
            super(itemView);
            m_collect_num = (TextView) itemView.findViewById(R.id.m_collect_num);
            rc_rate_mass = (RatingBar) itemView.findViewById(R.id.rc_rate_mass);
            m_user_name = (TextView) itemView.findViewById(R.id.m_user_name);
            m_user_info = (TextView) itemView.findViewById(R.id.m_user_info);
            m_laud_num = (TextView) itemView.findViewById(R.id.m_laud_num);
            m_user_icon = (ImageView) itemView.findViewById(R.id.m_user_icon);
            m_image1 = (ImageView) itemView.findViewById(R.id.m_image1);
            m_image2 = (ImageView) itemView.findViewById(R.id.m_image2);
            m_image3 = (ImageView) itemView.findViewById(R.id.m_image3);
            m_image4 = (ImageView) itemView.findViewById(R.id.m_image4);
            m_image_ll = (LinearLayout) itemView.findViewById(R.id.m_image_ll);
            m_tj = (LinearLayout) itemView.findViewById(R.id.m_tj);

        }
    }

    /**
     * Sends a like request with a fixed "0" argument. On success it sets the comment's point count
     * to num + 1 and is_point to 1, then redraws all rows; on failure it only shows a toast. The
     * count is rebuilt from the num passed in, not read back from the server.
     */
    private void collect(String comment_id, final int num, final SunGoodsAllBean.CommentDataBean product) {
        SPSunRequest.setPointOrCollect(
                mContext,
                comment_id,
                "0",
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        // With num = 4 this stores 5. Two overlapping calls with the same num both
                        // store 5.
                        product.setPoint_number(num + 1);
                        product.setIs_point(1);
                        notifyDataSetChanged();
                        Toast.makeText(mContext, "点赞成功", Toast.LENGTH_SHORT).show();
                    }

                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(mContext, "点赞失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * The mirror of collect: it sends an unlike request and, on success, stores num - 1 and clears
     * is_point. The same "0" argument and the same full redraw are used.
     */
    private void uncollect(String comment_id, final int num, final SunGoodsAllBean.CommentDataBean product) {
        SPSunRequest.unPointOrCollect(
                mContext,
                comment_id,
                "0",
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        // Nothing clamps the result, so num = 0 would store -1.
                        product.setPoint_number(num - 1);
                        product.setIs_point(0);
                        notifyDataSetChanged();
                        Toast.makeText(mContext, "取消点赞成功", Toast.LENGTH_SHORT).show();
                    }

                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(mContext, "点赞成功失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
