/*
 * Lists each SPServiceConfig's name in one SPArrowRowView of the settings list-item layout, with
 * nothing else shown per row.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SPServiceConfig;
import com.dorromex.taifushop.view.SPArrowRowView;

import java.util.List;

public class SPQQListAdapter extends BaseAdapter {

    // region 变量
    private String TAG = "SPSettingListAdapter";

    private Context mContext;
    private List<SPServiceConfig> mTexts;
    // endregion

    // region 构造函数

    public SPQQListAdapter(Context context){
        mContext = context;
    }
    // endregion

    // region 自定义方法
    public void setData(List<SPServiceConfig> texts){
        // A null list is ignored and the old rows remain; otherwise the given list replaces the
        // old one and the view refreshes.
        if(texts == null){
            return;
        }
        mTexts = texts;
        notifyDataSetChanged();
    }

    // endregion

    // region 重写方法
    @Override
    public int getCount() {
        // With no list set the count is 0, so getView is never asked for a row and its unguarded
        // mTexts.get is not reached.
        return (mTexts == null ? 0 : mTexts.size());
    }

    @Override
    public Object getItem(int position) {
        return (mTexts == null ? null : mTexts.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id of -1, so ids cannot be used to tell rows apart.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            // Only a new view is inflated and searched for its row view; recycled views reuse the
            // holder kept in their tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.person_settings_list_item, parent, false);
            vHolder = new ViewHolder();
            vHolder.settingArrow = convertView.findViewById(R.id.person_setting_item);
            convertView.setTag(vHolder);
        } else{
            vHolder = (ViewHolder) convertView.getTag();
        }

        SPServiceConfig text = mTexts.get(position);
        vHolder.settingArrow.setText(text.getName());

        return convertView;
    }
    // endregion

    class ViewHolder{
        SPArrowRowView settingArrow;
    }
}
