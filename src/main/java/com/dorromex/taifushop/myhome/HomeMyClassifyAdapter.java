/*
 * Binds ClassifyBean categories into classify_item cells. Each cell shows the category name and
 * its image cropped to a circle. Tapping a cell opens ClassifyActivity with the category id and
 * name.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class HomeMyClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

	public HomeMyClassifyAdapter(List<ClassifyBean> data) {
		super(R.layout.classify_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final ClassifyBean item) {
		int pos = helper.getPosition();
		helper.setText(R.id.m_name, item.getMobile_name());

		ImageView image1 = helper.getView(R.id.m_icon);
		LinearLayout m_ll = helper.getView(R.id.m_ll);
		// asBitmap makes Glide deliver a Bitmap, which the BitmapImageViewTarget below needs. The
		// source image is kept in the disk cache, and the default picture covers loading and
		// errors.
		Glide.with(mContext)
				.load(StringUtils.fullUrl(item.getImage()))
				.asBitmap()
				.placeholder(R.drawable.default_pic)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.error(R.drawable.default_pic)
				.into(new BitmapImageViewTarget(image1) {
			// Wraps the loaded bitmap in a RoundedBitmapDrawable set to circular before putting it
			// on the view, so every category image appears as a circle.
			@Override
			protected void setResource(Bitmap resource) {
				RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
				circularBitmapDrawable.setCircular(true);
				view.setImageDrawable(circularBitmapDrawable);
			}
		});

		m_ll.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(mContext, ClassifyActivity.class);
				// The id is sent as a String, e.g. 12 becomes "12". The extras use the keys
				// "useid" and "tittle" exactly as spelled.
				intent.putExtra("useid", "" +item.getId());
				intent.putExtra("tittle",item.getMobile_name());
				mContext.startActivity(intent);

			}
		});
	}
}
