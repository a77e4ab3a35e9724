/*
 * Fills each home_medical_item row from a DynamicBean with a thumbnail, title and description. It
 * also sets a tap handler that opens CustomWebActivity with the item's url, a fixed title and the
 * item's goods_id.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.DynamicBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MedicalAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    List<DynamicBean> data;

    public MedicalAdapter(List<DynamicBean> data) {
        super(R.layout.home_medical_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicBean item) {
        // 加载图片
        RoundedImageView imgpic = helper.getView(R.id.img_item_pic);
        String pic = item.getThumb();
        // A thumbnail path with no "http" anywhere in it gets the image host prefixed, turning a
        // relative path into a full URL; absolute URLs load as they are.
        if (!TextUtils.isEmpty(pic)) {
            if (!pic.contains("http")) {
                pic = "http://img.shop.example/" + pic;
            }
            // DiskCacheStrategy.SOURCE caches the downloaded original rather than resized copies.
            Glide.with(mContext).load(pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgpic);
        } else {
            // Rows are recycled, so any pending load for an earlier item is cancelled before the
            // placeholder is set; otherwise the old image could land on this row.
            Glide.clear(imgpic);
            imgpic.setImageResource(R.drawable.default_pic);
        }
        // 标题
        helper.setText(R.id.tv_item_title,item.getTitle());
        // 内容
        helper.setText(R.id.tv_item_content,item.getDescription());
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title","医疗详情");
                intent.putExtra("url",url);
                intent.putExtra("goods_id", item.getGoods_id());
                mContext.startActivity(intent);

            }
        });


    }
}
