/*
 * Binds each GroomBrandBean into a shop_item row: a nested two-column grid of the bean's goods
 * list, the bean name followed by a "·", and a banner image loaded through Glide that falls back
 * to default_pic. A single spacing decoration, built in the constructor, is shared by every row's
 * inner grid. The clickable container that opens ClassifyActivity is hidden on every bind.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.myhome.HomeClassfilyGoodsAdapter;
import com.dorromex.taifushop.utils.GridSpacingItemDecoration;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<GroomBrandBean, BaseViewHolder> {
    int size;
    List<GroomBrandBean> data;
    /**
     * Created once and reused by all rows: two columns with 10 spacing.
     */
    GridSpacingItemDecoration itemDecoration;

    public ShopAdapter(List<GroomBrandBean> data) {
        super(R.layout.shop_item, data);
        this.data = data;
        itemDecoration = new GridSpacingItemDecoration(2, 10, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroomBrandBean item) {
        int position = helper.getPosition();
        // A fresh inner adapter is built on every bind, so a recycled row always shows the goods
        // of the bean now bound to it.
        HomeClassfilyGoodsAdapter adapter = new HomeClassfilyGoodsAdapter(item.getGoods_list(), mContext);
        RecyclerView mRecyclerView = helper.getView(R.id.m_recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Removing before adding keeps a rebound row from holding the shared decoration twice,
        // which would stack its spacing on each rebind.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
        helper.setText(R.id.m_title, item.getName()+"·" );
        ImageView image1 = helper.getView(R.id.m_image);
        image1.setVisibility(View.VISIBLE);
        String imag = item.getNew_image();
        // A null or empty image path shows the default picture without calling Glide.
        if (TextUtils.isEmpty(imag)) {
            image1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_pic));
        } else {
            // The check is a substring test, so any path containing "http" anywhere is passed on
            // as a full URL; a path such as "img/a.png" becomes the host prefix plus "img/a.png".
            if (!imag.contains("http")) {
                imag = "http://shop.example/" + imag;
            }
            Glide.with(mContext).load(StringUtils.fullUrl(imag)).skipMemoryCache(true)//跳过内存缓存
                    .placeholder(R.drawable.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE) //缓存原始图片
                    .error(R.drawable.default_pic) //加载错误后的显示图
                    .centerCrop().into(image1);
        }
        LinearLayout m_ll = helper.getView(R.id.m_ll);
        // The listener below is still attached, so it only takes effect if this view is made
        // visible.
        m_ll.setVisibility(View.GONE);
        m_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, ClassifyActivity.class);
                // Concatenating with "" sends the id as a String extra rather than a number.
                intent.putExtra("useid", "" + item.getId());
                intent.putExtra("tittle", item.getName());
                mContext.startActivity(intent);
            }
        });
    }

    public void setListNun(int size) {
        this.size = size;
    }
}
