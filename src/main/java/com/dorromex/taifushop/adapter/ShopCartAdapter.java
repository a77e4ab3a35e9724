/*
 * Builds a fixed three-row RecyclerView for the shop screen. Row 0 holds a vertical list backed by
 * ShopListAdapter, row 1 a two-column grid backed by GoodListAdapter, and row 2 a "加载更多" load-more
 * label. getItemViewType picks the row type from the position alone, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the nested list or grid by giving it a
 * fresh layout manager and adapter on every bind.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.Bask.BaskMainPbBean;
import com.dorromex.taifushop.model.Bask.SunHotBean;
import com.dorromex.taifushop.model.SunGoodsAllBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.view.bannerview.ImageCycleView;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int LOAD_MORE = 3;

    private static final int TYPE_MIDDLE_VIEW = 1;
    private static final int TYPE_SAULT_VIEW = 2;
    ImageCycleView imageCycleView;  //幻灯片
    List<BaskMainPbBean> Pb_Data = new ArrayList<>();
    private List<HomeBannerBean> banner = new ArrayList<>();
    List<SunGoodsAllBean.CommentDataBean> mData = new ArrayList<>();
    private Activity mContext;
    private FullyLinearLayoutManager mLayoutManager;
    private List<SunHotBean> sunHotBeen;

    public ShopCartAdapter(Activity assessActivity) {
        mContext = assessActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.shop_tittle_item, parent, false);
            viewHolder = new TittleViewHolder(v);
        } else if (viewType == TYPE_MIDDLE_VIEW) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.shop_carts_item, parent, false);
            viewHolder = new PlaneViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.load_item, parent, false);
            viewHolder = new LoadViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        if (position == 0) {
            viewType = TYPE_HEADER;
        } else if (position == 1) {
            viewType = TYPE_MIDDLE_VIEW;
        } else {
            viewType = LOAD_MORE;
        }
        return viewType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the position; the holder was created for
        // the type getItemViewType reported.
        if (holder instanceof TittleViewHolder) {
            initTitleData((TittleViewHolder) holder);
        } else if (holder instanceof PlaneViewHolder) {
            initPlaneData((PlaneViewHolder) holder);
        } else {
            ((LoadViewHolder) holder).m_load.setText("加载更多");
        }
    }

    private void initPlaneData(PlaneViewHolder holder) {
        // Each bind creates a new two-column grid manager and a new GoodListAdapter, replacing
        // whatever the nested list held before.
        sunHotBeen = new ArrayList<>();
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        GoodListAdapter adapter = new GoodListAdapter(mContext);
        holder.mRecyclerView.setAdapter(adapter);
    }


    public void initTitleData(TittleViewHolder holder) {
        // FullyLinearLayoutManager lays out the nested list vertically; a new one and a new
        // ShopListAdapter are created on each bind.
        mLayoutManager = new FullyLinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        holder.recycler_view.setLayoutManager(mLayoutManager);
        ShopListAdapter adapter = new ShopListAdapter(mContext);
        holder.recycler_view.setAdapter(adapter);
    }

    private void setImageCycleView(ImageCycleView imageCycleView) {
        this.imageCycleView = imageCycleView;
    }

    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        // Always three rows, matching the three positions getItemViewType distinguishes.
        return 3;
    }

    /**
     * Appends the given comments to mData and redraws; the three fixed rows are rebuilt, because
     * their binding creates new nested adapters.
     */
    public void setData(List<SunGoodsAllBean.CommentDataBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }




    /**
     * A static pager over three bundled drawables; the page count is the array length, and each
     * page is a center-cropped ImageView that fills the container.
     */
    class TestNormalAdapter extends StaticPagerAdapter {
        private int[] imgs = {
                R.drawable.w1,
                R.drawable.w2,
                R.drawable.w3,
        };

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }


    public class LoadViewHolder extends RecyclerView.ViewHolder {
        TextView m_load;

        public LoadViewHolder(View itemView) {
            super(itemView);
            m_load = (TextView) itemView.findViewById(R.id.m_load);
        }
    }

    /**
     * Both this holder and PlaneViewHolder look up m_plane_recyclerView, each in the layout
     * inflated for its own row type.
     */
    public class TittleViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;

        public TittleViewHolder(View itemView) {
            super(itemView);
            recycler_view = (RecyclerView) itemView.findViewById(R.id.m_plane_recyclerView);
        }
    }

    public class PlaneViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public PlaneViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.m_plane_recyclerView);
        }
    }
}
