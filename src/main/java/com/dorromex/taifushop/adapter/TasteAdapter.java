/*
 * Lets the user pick interests from a grid of checkboxes, preselecting the names saved in
 * preferences and limiting the selection to five. The constructor reads the saved value once: a
 * comma-separated value is split into arr, and otherwise the whole value is compared with each
 * name. myChenckInfo holds the selected ids, and ischeck counts them. Both are updated by binding,
 * by the checked-change listener and by the over-limit uncheck. getCheckInfo hands the selected
 * ids back to the hosting screen.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.TasteActivity;
import com.dorromex.taifushop.model.person.GoInterest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TasteAdapter extends RecyclerView.Adapter<TasteAdapter.ViewHolder> {
    //记录CHECKBOX来点击的数量
   int ischeck=0;
   /**
    * Ids are kept as strings, and duplicates are avoided only by the contains checks before
    * adding.
    */
   List <String> myChenckInfo=new ArrayList();
    private Activity mContext;
    private List<GoInterest> mData=new ArrayList<>();
    private String num;
    private String [] arr={};
    public TasteAdapter(TasteActivity browseDataActivity) {
        mContext = browseDataActivity;
        // The default "-1" marks that nothing was saved. A value without a comma leaves arr empty,
        // and is then matched as a single name when rows are bound.
        num=PreferencesUtils.getString(mContext,"xhanzhong","-1");
        android.util.Log.e("TasteAdapter",num);
        if(!num.equals("-1")&&num.indexOf(",")!=-1){
            arr= num.split(",");
        }
    }

    public void setData(List<GoInterest> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        // The list is cleared without a redraw, and the selected ids are left as they were.
        mData.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.taste_item, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoInterest interest=mData.get(position);
        // The listener is removed before the box is set, so that restoring a recycled row's state
        // does not count as a user change.
        holder.mChecked.setOnCheckedChangeListener(null);
        holder.mChecked.setChecked(myChenckInfo.contains(interest.getId()+""));
        // This runs on every bind of a row: each time a name matches, its id is added and the
        // counter goes up, unless that id is already selected.
        if(!num.equals("-1")&&num.indexOf(",")!=-1){
            for(int i=0;i<arr.length;i++){
                if(interest.getName().equals(arr[i])){
                    holder.mChecked.setChecked(true);
                    if(!myChenckInfo.contains(interest.getId()+"")){
                        myChenckInfo.add(interest.getId()+"");
                        ischeck++;
                    }
                }
            }
        }
        else {
            // This branch covers both a single saved name and the "-1" default. For "-1", the
            // saved value is only compared with each name.
            if(interest.getName().equals(num)){
                holder.mChecked.setChecked(true);
                if(!myChenckInfo.contains(interest.getId()+"")){
                    myChenckInfo.add(interest.getId()+"");
                    ischeck++;
                }
                Log.d("TasteAdapter", "执行了"+num);

            }
        }
        holder.mName.setText(interest.getName());
        String url=interest.getImg_path();
        Glide.with(mContext).load(StringUtils.fullUrl(url))
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.mImage);
        // Checking adds the interest id, and unchecking removes it.
        holder.mChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Each check adds the id and increments the counter, without testing whether
                    // the id is already in the list.
                    ischeck++;
                    myChenckInfo.add(interest.getId()+"");
                }else {
                    myChenckInfo.remove(interest.getId()+"");
                    ischeck--;
                }
            }
        });
        // A tap on a CompoundButton toggles it first, which runs onCheckedChanged, and then runs
        // this listener. With five already selected, checking a sixth raises ischeck to 6. The
        // test 6 > 5 then fails the limit, and setChecked(false) removes the id again, bringing
        // the count back to 5.
        holder.mChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //最多选中五个爱好
                if (ischeck > 5) {
                    Toast.makeText(mContext, "最多选中五个", Toast.LENGTH_SHORT).show();
                    holder.mChecked.setChecked(false);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }
//讲当前所有选中的Checkbox返回
    public List<String> getCheckInfo() {
        // getCheckInfo returns null when nothing is selected, and otherwise the adapter's own list
        // rather than a copy.
        return myChenckInfo.size()>0?myChenckInfo:null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mChecked;
        ImageView  mImage;
        TextView mName;
        public ViewHolder(View itemView) {
            super(itemView);
            mName=(TextView)itemView.findViewById(R.id.m_name);
            mImage=(ImageView)itemView.findViewById(R.id.m_image);
            mChecked=(CheckBox)itemView.findViewById(R.id.m_checked);
        }
    }
}
