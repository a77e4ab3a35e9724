/*
 * Renders the replies under a shared post, one row per SonBean: avatar, nickname, text, time, a
 * like checkbox with its count, and a preview of a nested reply with a reply total. Tapping the
 * reply button or the reply count opens EvaluateActivity for the parent comment. Toggling the like
 * checkbox sends a point or unpoint request through SPSunRequest, and on success the owning
 * SunDetailActivity reloads its data through initNetData.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.EvaluateActivity;
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunDetialBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class SunDetailAdapter extends RecyclerView.Adapter<SunDetailAdapter.ViewHolder> {
    private List<SunDetialBean.SonBean> mData;

    /**
     * This is the SunDetailActivity given to the constructor, which is why the success callbacks
     * can cast it back to that class.
     */
    private Context mContext;

    public SunDetailAdapter(SunDetailActivity sunDetailActivity) {
        mContext = sunDetailActivity;
    }

    public void setData(List<SunDetialBean.SonBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sun_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getGrandson's result is used below without a null check, so each SonBean must carry a
        // GrandsonBean.
        final SunDetialBean.SonBean sonBean = mData.get(position);
        final SunDetialBean.SonBean.GrandsonBean grandsonBean = sonBean.getGrandson();
        // The avatar path goes through StringUtils.fullUrl and is cropped round by
        // GlideCircleTransform, with the default head image shown until it loads.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(sonBean.getHead_pic()))

                .transform(new GlideCircleTransform(mContext))
                .placeholder(R.drawable.person_default_head)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.m_user_icon);
        holder.m_user_name.setText(sonBean.getNickname());
        holder.m_user_info.setText(sonBean.getContent());
        holder.m_time_reply.setText(sonBean.getAdd_time());
        // The old listener is detached before setChecked, because a recycled row still holds the
        // previous row's listener, and restoring the checked state would otherwise send a like or
        // unlike request for that row's comment.
        holder.m_laud.setOnCheckedChangeListener(null);
        // Any nonzero is_point counts as already liked, so 1 and 2 both check the box.
        if (sonBean.getIs_point() == 0) {
            holder.m_laud.setChecked(false);
        } else {
            holder.m_laud.setChecked(true);
        }
        // A count of exactly "0" shows a fixed label in place of the number; any other string,
        // such as "5", is shown unchanged.
        if (sonBean.getPoint_number().equals("0")) {
            holder.m_zan_num.setText("赞");
        } else {
            holder.m_zan_num.setText(sonBean.getPoint_number());
        }
        // With no nested replies the preview is hidden: the three text views turn INVISIBLE and
        // keep their space, while the m_ll_pl container turns GONE and takes none.
        if (grandsonBean.getTotal() == 0) {
            holder.m_comment.setVisibility(View.INVISIBLE);
            holder.m_other_name.setVisibility(View.INVISIBLE);
            holder.m_reply_num.setVisibility(View.INVISIBLE);
            holder.m_ll_pl.setVisibility(View.GONE);
        } else {
            holder.m_ll_pl.setVisibility(View.VISIBLE);
            holder.m_comment.setVisibility(View.VISIBLE);
            holder.m_other_name.setVisibility(View.VISIBLE);
            holder.m_reply_num.setVisibility(View.VISIBLE);
            holder.m_other_name.setText(grandsonBean.getUser_name()+":");
            holder.m_comment.setText(grandsonBean.getContent());
            // For a total of 3 the label is a fixed prefix, then 3, then a fixed suffix.
            holder.m_reply_num.setText("共" + grandsonBean.getTotal() + "条回复");
        }
        // Prefixing user_id with "" turns it into a string so it can be compared with the stored
        // user_id; a row whose author matches hides its reply button, and a missing stored id
        // never matches.
        final String useid = PreferencesUtils.getString(mContext, "user_id");
        if (("" + sonBean.getUser_id()).equals(useid)) {
            holder.m_reply.setVisibility(View.GONE);
        } else {
            holder.m_reply.setVisibility(View.VISIBLE);
        }
        // The reply button and the reply count open the same EvaluateActivity, passing the parent
        // comment id as a string under "id".
        holder.m_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, EvaluateActivity.class);
                intent.putExtra("id", sonBean.getParent_id() + "");
                mContext.startActivity(intent);

            }
        });
        holder.m_reply_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, EvaluateActivity.class);
                intent.putExtra("id", sonBean.getParent_id() + "");
                mContext.startActivity(intent);

            }
        });
        // Set only after setChecked above, so it fires on user taps and not during binding;
        // checking calls collect and unchecking calls uncollect, both with type "0".
        holder.m_laud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    collect("0", sonBean.getComment_id() + "");
                } else {

                    uncollect("0", sonBean.getComment_id() + "");
                }

            }
        });
    }

    /**
     * Sends a point or collect request for one comment, where type "0" is the like case: on
     * success it reloads the activity's data and shows a toast, while on failure it only shows a
     * toast and leaves the checkbox as the user set it.
     */
    private void collect(final String type, String comment_id) {
        SPSunRequest.setPointOrCollect(mContext, comment_id + "", type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                if (type.equals("0")) {

                    SunDetailActivity evaluateActivity = (SunDetailActivity) mContext;
                    evaluateActivity.initNetData();
                    Toast.makeText(mContext, "点赞成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (type.equals("0")) {

                    Toast.makeText(mContext, "点赞失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirrors collect for removing a like or collect, with the same reload after a successful type
     * "0" request and toast-only handling of failure.
     */
    private void uncollect(final String type, String comment_id) {
        SPSunRequest.unPointOrCollect(mContext, comment_id + "", type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                if (type.equals("0")) {
                    SunDetailActivity evaluateActivity = (SunDetailActivity) mContext;
                    evaluateActivity.initNetData();
                    Toast.makeText(mContext, "取消点赞成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (type.equals("0")) {

                    Toast.makeText(mContext, "取消点赞失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView m_time_reply;
        TextView m_zan_num;
        TextView m_reply;
        CheckBox m_laud;
        TextView m_reply_num;
        TextView m_other_name;
        TextView m_comment;
        LinearLayout m_ll_pl;
        TextView m_user_info;
        TextView m_user_name;
        ImageView m_user_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            m_time_reply = (TextView) itemView.findViewById(R.id.m_time_reply);
            m_zan_num = (TextView) itemView.findViewById(R.id.m_zan_num);
            m_reply = (TextView) itemView.findViewById(R.id.m_reply);
            m_laud = (CheckBox) itemView.findViewById(R.id.m_laud);
            m_reply_num = (TextView) itemView.findViewById(R.id.m_reply_num);
            m_other_name = (TextView) itemView.findViewById(R.id.m_other_name);
            m_comment = (TextView) itemView.findViewById(R.id.m_comment);
            m_ll_pl = (LinearLayout) itemView.findViewById(R.id.m_ll_pl);
            m_user_info = (TextView) itemView.findViewById(R.id.m_user_info);
            m_user_name = (TextView) itemView.findViewById(R.id.m_user_name);
            m_user_icon = (ImageView) itemView.findViewById(R.id.m_user_icon);
        }

    }

}
