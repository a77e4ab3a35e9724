/*
 * Shows the comments on a post in a RecyclerView. Each evaluate_item row holds the commenter's
 * avatar, name, text, time and like count, plus a nested ListView of replies. The host
 * EvaluateActivity adds rows through setData. Tapping reply calls the activity's setData and then
 * opens LaudActivity for that comment. Tapping the like icon sends a like or unlike request
 * through SPSunRequest, and a successful change calls the activity's onRefresh instead of editing
 * the row in place; every outcome is toasted.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    private List<SunDetialTwoBean> mData = new ArrayList<SunDetialTwoBean>();
    /**
     * Always the EvaluateActivity given to the constructor, which the casts in the click and
     * request callbacks rely on.
     */
    private Context mContext;
    public EvaluateAdapter(EvaluateActivity evaluateActivity) {
        this.mContext = evaluateActivity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.evaluate_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SunDetialTwoBean twoBean = mData.get(position);
        // The point count is joined with an empty string so that a numeric count is shown as
        // digits rather than taken as a resource id.
        holder.m_laud_num.setText(twoBean.getPoint_number()+"");
        holder.m_user_name.setText(twoBean.getNickname());
        holder.m_goods_info.setText(twoBean.getContent());
        // Reads the logged-in user's id from preferences under user_id and compares it as a
        // string. The reply button is hidden on the user's own comments and shown on all others.
        String useid = PreferencesUtils.getString(mContext, "user_id");
        if((twoBean.getUser_id()+"").equals(useid)){
            holder.m_reply.setVisibility(View.GONE);
        }else{
            holder.m_reply.setVisibility(View.VISIBLE);
        }
        // Is_point 0 means the user has not liked this comment, shown with thumb_up01. Any other
        // value shows thumb_up02, and a tap then removes the like.
        if(twoBean.getIs_point()==0){
            holder.m_laud.setBackgroundResource(R.drawable.thumb_up01);
        }else{
            holder.m_laud.setBackgroundResource(R.drawable.thumb_up02);
        }
        holder.m_time.setText(twoBean.getAdd_time());
        // The avatar is cropped to a circle. avatar_yellow is used both while loading and when the
        // URL fails.
        Glide.with(mContext).load(StringUtils.fullUrl(twoBean.getHead_pic())).placeholder(R.drawable.avatar_yellow).transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.avatar_yellow)
                .into(holder.m_icon);
        initClick(holder,twoBean);
        // The replies list gets a new EvaluateListAdapter on every bind, together with the parent
        // commenter's avatar URL.
        setListViewList(holder,twoBean.getSon(),twoBean.getHead_pic());
    }

    private void setListViewList(ViewHolder holder, List<SunDetialTwoBean.SonBean> son,String head) {
        EvaluateListAdapter adapter=new EvaluateListAdapter(mContext,son,head);
        holder.m_lv_data.setAdapter(adapter);
    }

    /**
     * The listeners are replaced on each bind and capture the bound bean, so they act on the
     * comment the row currently shows.
     */
    private void initClick(ViewHolder holder, final SunDetialTwoBean twoBean) {
        holder.m_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the activity's setData before launching LaudActivity with the comment id
                // under the id extra.
                EvaluateActivity activity= (EvaluateActivity) mContext;
                activity.setData();
                Intent intent = new Intent();
                intent.setClass(mContext, LaudActivity.class);
                intent.putExtra("id", twoBean.getComment_id());
                mContext.startActivity(intent);
            }
        });

        holder.m_laud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass type 0. The comment's current is_point decides whether the
                // like is set or removed.
                if(twoBean.getIs_point()==0){
                    collect("0",""+twoBean.getComment_id());
                }else{
                    uncollect("0",""+twoBean.getComment_id());
                }
            }
        });
    }

    /**
     * Sends a set request for the comment with the given type. For type 0, success refreshes the
     * host activity and toasts a like confirmation, while any other type toasts a collect
     * confirmation. A failure only toasts the matching failure text and does not refresh.
     */
    private void collect(final String type,String comment_id){
        SPSunRequest.setPointOrCollect(mContext, "" +comment_id, type,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg,Object response) {
                        if(type.equals("0")){
                            EvaluateActivity evaluateActivity= (EvaluateActivity) mContext;
                            evaluateActivity.onRefresh();
                            Toast.makeText(mContext,"点赞成功",Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(mContext,"收藏成功",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        if(type.equals("0")){
                            Toast.makeText(mContext,"点赞失败",Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(mContext,"收藏失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Counterpart of collect that removes the like or collection. It refreshes only for type 0 on
     * success, and its toasts use the cancel wording.
     */
    private void uncollect(final String type,String comment_id){
        SPSunRequest.unPointOrCollect(mContext,  "" +comment_id, type,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg,Object response) {
                        if(type.equals("0")){
                            EvaluateActivity evaluateActivity= (EvaluateActivity) mContext;
                            evaluateActivity.onRefresh();
                            Toast.makeText(mContext,"取消点赞成功",Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(mContext,"取消收藏成功",Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        if(type.equals("0")){
                            Toast.makeText(mContext,"取消点赞失败",Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(mContext,"取消收藏失败",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Empties the rows without notifying the RecyclerView. The redraw happens on the next setData
     * call.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends to the existing rows rather than replacing them, then redraws every row.
     */
    public void setData(List<SunDetialTwoBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row views, looked up once per created holder. m_lv_data is the nested replies
     * ListView that setListViewList fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView m_icon;
        ImageView m_laud;
        TextView m_laud_num;
        TextView m_reply;
        TextView m_time;
        TextView m_user_name;
        TextView m_goods_info;
        ListView m_lv_data;

        public ViewHolder(View itemView) {
            super(itemView);
            m_reply = (TextView) itemView.findViewById(R.id.m_reply);
            m_user_name =  (TextView) itemView.findViewById(R.id.m_user_name);
            m_time =  (TextView) itemView.findViewById(R.id.m_time);
            m_laud =  (ImageView) itemView.findViewById(R.id.m_laud);
            m_goods_info =  (TextView) itemView.findViewById(R.id.m_goods_info);
            m_laud_num =  (TextView) itemView.findViewById(R.id.m_laud_num);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_lv_data = (ListView) itemView.findViewById(R.id.m_lv_data);
        }
    }


}
