/*
 * Binds ArticleIndex items into home_bottom_item rows. It shows a top-rounded thumbnail with a
 * default-picture fallback, then the title and description. A row click opens CustomWebActivity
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeMyAdapter extends BaseQuickAdapter<ArticleIndex, BaseViewHolder> {
    List<ArticleIndex> data;
    public HomeMyAdapter(List<ArticleIndex> data) {
        super(R.layout.home_bottom_item, data);
        this.data=data;
    }

    @Override protected void convert(BaseViewHolder helper, final ArticleIndex item) {
        ImageView imgpic = helper.getView(R.id.img_item_pic);
        String dataPhotoUrl = item.getThumb();
        // An empty thumb skips Glide entirely and falls to the else branch.
        if (!TextUtils.isEmpty(dataPhotoUrl)){
            if (!dataPhotoUrl.contains("http")){
                dataPhotoUrl = "http://shop.example/"+dataPhotoUrl;
        }
        // Only the top corners are rounded, with radius 5. A failed load shows the default
        // picture.
        Glide.with(mContext).load(dataPhotoUrl).bitmapTransform(new RoundedCornersTransformation(mContext,5, 0, RoundedCornersTransformation.CornerType.TOP)).diskCacheStrategy(DiskCacheStrategy.SOURCE) .error(R.drawable.default_pic).into(imgpic);
} else {
            // Cancels any load still bound to this recycled view before the default picture is
            // set, so an older item's image can't arrive afterwards.
            Glide.clear(imgpic);
            imgpic.setImageResource(R.drawable.default_pic);
}
        helper.setText(R.id.tv_item_title,  item.getTitle());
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
