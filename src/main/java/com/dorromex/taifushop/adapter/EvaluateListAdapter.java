/*
 * Feeds a ListView with the replies of one evaluation, one row per reply bean, and turns taps in
 * those rows into server calls and screen changes. Each bind fills the avatar, nickname, time,
 * text, like count and like icon from the bean, and hides the reply button on rows written by the
 * logged-in user. Tapping the like icon sends a like or unlike request for that reply; on success
 * the hosting activity is asked to refresh, and that refresh is how the icon and count change.
 * Click callbacks cast the context to EvaluateActivity, so the adapter must be created with that
 * activity.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.EvaluateActivity;
import com.dorromex.taifushop.activity.ourseting.LaudActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunDetialTwoBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class EvaluateListAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount treats a null list as empty.
     */
    List<SunDetialTwoBean.SonBean> mData;
    String head;
    Context mContext;
    private LayoutInflater mInflater;

    public EvaluateListAdapter(Context context, List<SunDetialTwoBean.SonBean> son, String head) {
        this.mInflater = LayoutInflater.from(context);
        mData = son;
        mContext = context;
        this.head = head;
    }

    public int getCount() {
        return (mData != null ? mData.size() : 0);
    }

    /**
     * Returns the position itself rather than the bean; row data is read from mData in getView.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;

        // A row is inflated only when the ListView has no view to recycle. Its child lookups are
        // cached in a ViewHolder stored as the view's tag, so recycled rows skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.my_list, null);
            holder.m_icon = (ImageView) view.findViewById(R.id.m_icon);
            holder.m_laud = (ImageView) view.findViewById(R.id.m_laud);
            holder.m_goods_info = (TextView) view.findViewById(R.id.m_goods_info);
            holder.m_time = (TextView) view.findViewById(R.id.m_time);
            holder.m_reply = (TextView) view.findViewById(R.id.m_reply);
            holder.m_laud_num = (TextView) view.findViewById(R.id.m_laud_num);
            holder.m_user_name = (TextView) view.findViewById(R.id.m_user_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SunDetialTwoBean.SonBean bean = mData.get(position);
        holder.m_time.setText(bean.getAdd_time());
        //0没点赞1点过赞
        if (bean.getIs_point() == 0) {
            // Both branches set the background, so a recycled row never keeps the previous bean's
            // icon.
            holder.m_laud.setBackgroundResource(R.drawable.thumb_up01);
        } else {
            holder.m_laud.setBackgroundResource(R.drawable.thumb_up02);
        }

        // The bean's user id is turned into a string to match the stored id. For example, author
        // 42 and stored "42" match, so the reply button is hidden; any other stored value leaves
        // it visible.
        String useid = PreferencesUtils.getString(mContext, "user_id");
        if (("" + bean.getUser_id()).equals(useid)) {
            holder.m_reply.setVisibility(View.GONE);
        } else {
            holder.m_reply.setVisibility(View.VISIBLE);
        }
        // The avatar URL is expanded by StringUtils.fullUrl and cropped to a circle. The default
        // avatar is shown while loading and on failure, and SOURCE caching keeps the downloaded
        // original on disk.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(bean.getHead_pic()))
                .placeholder(R.drawable.avatar_yellow)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.avatar_yellow)
                .into(holder.m_icon);
        holder.m_goods_info.setText(bean.getContent());
        holder.m_laud_num.setText("" + bean.getPoint_number());
        holder.m_user_name.setText(bean.getNickname());

        // Listeners are replaced on every bind, so a recycled row acts on the bean it now shows.
        initCilck(holder, bean);

        return view;
    }

    /**
     * The reply tap first calls setData on the host activity, then opens LaudActivity with the
     * reply's comment id under the "id" extra.
     */
    private void initCilck(ViewHolder holder, final SunDetialTwoBean.SonBean bean) {
        holder.m_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvaluateActivity activity = (EvaluateActivity) mContext;
                activity.setData();
                Intent intent = new Intent();
                intent.setClass(mContext, LaudActivity.class);
                intent.putExtra("id", bean.getComment_id());
                mContext.startActivity(intent);
            }
        });
        holder.m_laud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An is_point of 0 means not yet liked, so the tap likes; any other value unlikes.
                // Type "0" selects the like path in collect and uncollect.
                if (bean.getIs_point() == 0) {
                    collect("0", bean.getComment_id() + "");
                } else {
                    uncollect("0", bean.getComment_id() + "");
                }
            }
        });
    }

    /**
     * With type "0", a success refreshes the host activity so the row reloads with its new like
     * state and count, then toasts; any other type only toasts. Failures only toast and leave the
     * row unchanged.
     */
    private void collect(final String type, String comment_id) {
        SPSunRequest.setPointOrCollect(mContext, comment_id + "", type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (type.equals("0")) {
                    EvaluateActivity evaluateActivity = (EvaluateActivity) mContext;
                    evaluateActivity.onRefresh();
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
     * Mirrors collect for removal: it uses the same type switch and the same refresh after a
     * successful unlike.
     */
    private void uncollect(final String type, String comment_id) {
        SPSunRequest.unPointOrCollect(mContext, comment_id + "", type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (type.equals("0")) {
                    EvaluateActivity evaluateActivity = (EvaluateActivity) mContext;
                    evaluateActivity.onRefresh();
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

    private class ViewHolder {
        public ImageView m_icon;
        public ImageView m_laud;
        public TextView m_goods_info;
        public TextView m_time;
        public TextView m_reply;
        public TextView m_laud_num;
        public TextView m_user_name;
    }
}
