/*
 * Binds ArticleIndex items into home_bottom_item2 rows. It shows a left-rounded thumbnail with no
 * disk caching, a "title-author" heading and the description. A row click opens CustomWebActivity
 * titled "详情" with the article url and goods id.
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
import com.dorromex.taifushop.model.ArticleIndex;
import com.dorromex.taifushop.utils.CornerTransformUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeMyAdapterBottom extends BaseQuickAdapter<ArticleIndex, BaseViewHolder> {
    List<ArticleIndex> data;
    CornerTransformUtil transformation;

    public HomeMyAdapterBottom(List<ArticleIndex> data) {
        super(R.layout.home_bottom_item2, data);
        this.data=data;
    }

    @Override protected void convert(BaseViewHolder helper, final ArticleIndex item) {
        ImageView imgpic = helper.getView(R.id.img_item_pic);
        String dataPhotoUrl = item.getThumb();
        if (!TextUtils.isEmpty(dataPhotoUrl)) {
            if (!dataPhotoUrl.contains("http")) {
                dataPhotoUrl = "http://shop.example/" + dataPhotoUrl;
            }
            // Only the left corners are rounded. The image is not saved to the disk cache, and
            // errors fall back to the default picture.
            Glide.with(mContext).load(dataPhotoUrl)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.LEFT))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.default_pic)
                    .into(imgpic);
                } else {
            // With no thumb, any pending load on the recycled view is cancelled first so it can't
            // overwrite the default picture.
            Glide.clear(imgpic);
            imgpic.setImageResource(R.drawable.default_pic);
        }
        // The heading joins title and author with a hyphen, e.g. title "News" and author "Li" give
        // "News-Li".
        helper.setText(R.id.tv_item_title, "" + item.getTitle() + "-"+item.getAuthor());
        helper.setText(R.id.tv_item_content, item.getDescription());
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                String path = item.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("url",path);
                intent.putExtra("goods_id",item.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
