/*
 * Binds DynamicBean items into grid cells that show a circular thumbnail and a title. Each cell's
 * click is forwarded to a delegate, which the owning screen sets with setDeleget.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CircleImageView;

import java.util.List;

public class AboutTFAdapter extends BaseQuickAdapter<DynamicBean,BaseViewHolder> {
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    List<DynamicBean> data;
    Context mContext;
    int size;
    private AboutTFAdapter.onLayoutClickDeleget deleget;
    public AboutTFAdapter(List<DynamicBean> data,Context mContext ) {
        super(R.layout.activity_about_tf_item,data);
        this.data = data;
        this.mContext = mContext;
    }
    /**
     * Runs for each visible cell. The thumbnail path goes through StringUtils.fullUrl before Glide
     * loads it and caches the source image on disk.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder,final DynamicBean goodsListBean) {
        CircleImageView image1 = (CircleImageView) baseViewHolder.getView(R.id.img_item_pic);
        LinearLayout m_item = (LinearLayout) baseViewHolder.getView(R.id.ll_all);
        // The result of StringUtils.fullUrl is the image url; a failed load shows default_pic.
        String url = StringUtils.fullUrl((goodsListBean.getThumb()));
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic).into(image1);
        baseViewHolder.setText(R.id.m_ware_name, goodsListBean.getTitle());
        // The listener is reassigned on every bind, so a recycled cell always reports the bean it
        // currently shows.
        m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check on deleget, so setDeleget must be called before any cell
                // can be tapped.
                deleget.onLayoutClick(goodsListBean);
            }
        });
    }
    public void setDeleget(onLayoutClickDeleget deleget) {
        this.deleget = deleget;
    }
    /**
     * Callback that the host implements to react to a tapped entry.
     */
    public  interface onLayoutClickDeleget {
        public void onLayoutClick(DynamicBean entity);

    }
}
