/*
 * BaseAdapter for an AdapterView that shows ClassifyBean items, each with its mobile name and an
 * image loaded by Glide. Views are reused by keeping a ViewHolder in each row's tag. The list
 * stays null until setData is called, and setData does not notify the view, so the caller has to
 * trigger the refresh itself.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AllClassifyActivity;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class AllClassifyAdapter extends BaseAdapter {

    List<ClassifyBean> cityBeans;
    Context context;
    public AllClassifyAdapter(AllClassifyActivity provinceActivity) {
        this.context = provinceActivity;
    }

    @Override
    public int getCount() {
        // Returns 0 while no list has been set.
        return cityBeans == null ? 0 : cityBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return cityBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when there is no view to recycle; its holder is then stored as
        // the tag so recycled rows can skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_all_classify, null);
            holder.m_text = (TextView) view.findViewById(R.id.m_text);
            holder.m_icon = (ImageView) view.findViewById(R.id.m_icon);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ClassifyBean cityBean = cityBeans.get(i);
        holder.m_text.setText(cityBean.getMobile_name());
        // The fullUrl result is loaded as a bitmap. default_pic shows while loading and on error.
        Glide.with(context).load(StringUtils.fullUrl(cityBean.getImage())).asBitmap().placeholder(R.drawable.default_pic).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.default_pic).into(holder.m_icon);

        return view;

    }

    public void setData(List<ClassifyBean> cityBeans) {
        // Only stores the reference; without a later notifyDataSetChanged the view keeps its old
        // rows.
        this.cityBeans = cityBeans;
    }
    class ViewHolder {
        TextView m_text;
        ImageView m_icon;

    }
}
