/*
 * Binds DynamicBean items into home_dymanic_item rows. It shows a thumbnail with left-rounded
 * corners, or the default picture when there is no thumb, with the title and add time beside it. A
 * row click opens CustomWebActivity with the item's url, a fixed title and its goods id.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.model.DynamicBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    List<DynamicBean> data;

    public HomeDynamicAdapter(List<DynamicBean> data) {
        super(R.layout.home_dymanic_item, data);
        this.data = data;
    }

    @Override protected void convert(BaseViewHolder helper, final DynamicBean item) {
        ImageView imgpic = helper.getView(R.id.img_item_pic);
        String dataPhotoUrl = item.getThumb();
        // An empty or null thumb skips Glide and shows the default picture.
        if (!TextUtils.isEmpty(dataPhotoUrl)) {
            if (!dataPhotoUrl.contains("http")) {
                dataPhotoUrl = "http://shop.example/" + dataPhotoUrl;
            }
            Glide.with(mContext).load(dataPhotoUrl).bitmapTransform(new RoundedCornersTransformation(mContext,5, 0, RoundedCornersTransformation.CornerType.LEFT)).diskCacheStrategy(DiskCacheStrategy.SOURCE) .into(imgpic);

        } else {
            // Clearing the recycled view cancels any pending load for an earlier item, so a late
            // result can't replace the default picture.
            Glide.clear(imgpic);
            imgpic.setImageResource(R.drawable.default_pic);
        }
        helper.setText(R.id.tv_item_title,  item.getTitle() );
        // The content line shows the add time, not a description.
        helper.setText(R.id.tv_item_content, item.getAdd_time());
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                String path = item.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title", "动态详情");
                intent.putExtra("url",path);
                intent.putExtra("goods_id",item.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
