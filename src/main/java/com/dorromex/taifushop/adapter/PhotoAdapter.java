/*
 * Lays out a list of image URLs as cells whose size depends on how many images there are, loads
 * each one through Glide, and opens a full-size viewer when a cell is tapped. setData replaces the
 * list and triggers a redraw. getView then reads the list size to pick each cell's width, a
 * fraction of the screen width from basicParamWidth, and its height, converted from dp by dip2px.
 * Every cell's click passes the whole list and the tapped index to LookBigImgActivity.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, because basicParamWidth needs getWindowManager and
     * clicks start an activity from it.
     */
    private Activity mContext;
    /**
     * Held by reference as given to setData; it stays null until setData is first called, and
     * getCount reports 0 meanwhile.
     */
    private List<String> mData;

    public PhotoAdapter(Activity context) {
        this.mContext = context;
    }

    public void setData(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mData == null) ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list gives null; a position past the end of a non-empty list still
        // throws.
        return (mData != null && mData.size() > 0) ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change meaning whenever setData swaps the list.
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 每一项都重新创建视图，不复用 convertView
        if (true) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_found_photo,
                    null);
            holder.item_pic = (ImageView) convertView
                    .findViewById(R.id.item_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.position = position;
        // Read before the null check below, so this relies on getCount having reported a nonzero
        // count, that is, on mData being non-null.
        String url = mData.get(position);

        if (mData != null) {
            // 重设ImageView大小
            ViewGroup.LayoutParams layoutParams = holder.item_pic
                    .getLayoutParams();
            // Size buckets on a 1080 px wide screen at density 3: one image is 1080x600; two are
            // 540x300; three and four to six are 360x300; seven to nine are 360x300 (900/3).
            // Counts above nine keep the inflated layout's own size.
            if (mData.size() == 1) {// 设置一张图片的样式
                layoutParams.width = basicParamWidth();
                layoutParams.height = dip2px(200);
            } else if (mData.size() == 2) {
                // 设置两张图片的样式
                layoutParams.width = basicParamWidth() / 2;
                layoutParams.height = dip2px(100);
            } else if (mData.size() == 3) {
                // 设置3张图片的样式
                layoutParams.width = basicParamWidth() / 3;
                layoutParams.height = dip2px(100);
            } else if (mData.size() > 3 && mData.size() <= 6) {
                // 设置4到6张图片的样式
                layoutParams.width = basicParamWidth() / 3;
                layoutParams.height = dip2px(200) / 2;
            } else if (mData.size() > 6 && mData.size() <= 9) {
                // 设置7到9张图片的样式
                layoutParams.width = basicParamWidth() / 3;
                layoutParams.height = dip2px(300) / 3;
            }
            holder.item_pic.setLayoutParams(layoutParams);
        }

        if (url != null) {
            // The stored string goes through StringUtils.fullUrl before loading; the same drawable
            // shows while loading and on error, and SOURCE keeps the downloaded original on disk.
            Glide.with(mContext).load(StringUtils.fullUrl(url)).
                    error(R.drawable.icon_product_null).placeholder(R.drawable.icon_product_null).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.item_pic);
        }
        holder.item_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LookBigImgActivity.class);
                // The list is cast to Serializable, so the List passed to setData must be a
                // serializable implementation such as ArrayList, or the click throws
                // ClassCastException.
                intent.putExtra("imgBeen", (Serializable) mData);
                // position is final and captured per listener, so each cell reports its own index.
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }


    /**
     * 获取屏幕宽度
     */

    @SuppressWarnings("deprecation")
    public int basicParamWidth() {
        // Fills the metrics from the activity's default display, so widthPixels is the whole
        // display width in pixels, not the parent view's width.
        DisplayMetrics metric = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);

        return metric.widthPixels;
    }

    /**
     * Caches the inflated ImageView and is attached to the cell as its tag.
     */
    private class ViewHolder {
        int position;
        ImageView item_pic;

    }

    /**
     * Converts dp to px with the display density and rounds to the nearest pixel by adding 0.5
     * before truncating, e.g. 33 dp at density 1.5 is 49.5, plus 0.5 gives 50.
     */
    private int dip2px(float dpValue) {
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, mContext.getResources().getDisplayMetrics());
        return (int) (scale + 0.5f);
    }
}
