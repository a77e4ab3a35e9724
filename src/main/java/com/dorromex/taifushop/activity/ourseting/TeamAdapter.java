/*
 * Fills each TeamBean row with a rounded thumbnail, a title-author line and a description, and
 * opens a web page when the row is tapped. A thumbnail path without "http" in it gets a fixed host
 * prefix. An empty thumb clears any pending image load for the reused view and shows a default
 * picture. Tapping starts CustomWebActivity with a fixed title and the item's url.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.myhome.TeamBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    List<TeamBean> data;

    public TeamAdapter(List<TeamBean> data) {
        super(R.layout.home_bottom_item2, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {

        ImageView imgpic = helper.getView(R.id.img_item_pic);
        String thumb = item.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            if (!thumb.contains("http")) {
                // Example: "img/a.jpg" gets the host prefix added in front, while any path already
                // containing "http" is used unchanged.
                thumb = "http://shop.example/" + thumb;
            }
            // Radius 5 with no margin, rounding the left corners only; the source image is cached
            // on disk.
            Glide.with(mContext).load(thumb)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.LEFT))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imgpic);
        } else {
            // Clearing cancels an earlier load into this recycled view so it cannot overwrite the
            // default picture.
            Glide.clear(imgpic);
            imgpic.setImageResource(R.drawable.default_pic);
        }

        // A null title or author prints as "null" in the joined text.
        helper.setText(R.id.tv_item_title, item.getTitle() + "-" + item.getAuthor());
        helper.setText(R.id.tv_item_content, item.getDescription());

        // A new listener is set on each bind, so a tap uses the item currently shown in this row.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = item.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title", "管理团队");
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            }
        });
    }

}
