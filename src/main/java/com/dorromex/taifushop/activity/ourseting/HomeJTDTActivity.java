/*
 * Shows a paged list of group news items with an auto-playing image banner above it. onCreate
 * binds the views and builds the adapter and the refresh/load-more listener in findViews, then
 * starts the page-1 list request and the banner request. dynamicList is shared by the adapter, the
 * refresh listener and the list callbacks: refresh resets page to 1 and clears it, while load-more
 * raises page and appends. Both request callbacks stop any running refresh or load-more animation
 * on ptr before touching data. Banner entries go to dynamicBannerList, whose order matches the
 * banner's images, so a tapped position maps back to its item.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.myhome.HomeDynamicAdapter;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 集团动态
 */
public class HomeJTDTActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.rel_content)
    RelativeLayout rel_content;
    @BindView(R.id.recyclerView)
    RecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layout_nodatas;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Passed to the adapter as the same object, so callbacks must mutate this list in place and
     * then notify the adapter rather than assign a new list.
     */
    private ArrayList<DynamicBean> dynamicList = new ArrayList<DynamicBean>();
    /**
     * Kept in the same order as the image and title lists built in setBanner, so the click
     * position indexes straight into it.
     */
    private ArrayList<DynamicBean> dynamicBannerList = new ArrayList<DynamicBean>();
    HomeDynamicAdapter adapter;
    /**
     * One-based number of the last page requested; raised before a load-more request and lowered
     * again if that load-more fails.
     */
    private int page = 1;

    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_jtdt_all);
        // Must run after setContentView and before findViews, which reads ptr and the RecyclerView
        // fields that binding fills in.
        ButterKnife.bind(this);
        // findViews has to create the adapter before getData, because the success callback calls
        // adapter.notifyDataSetChanged.
        findViews();
        getData();
        getBanner();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    protected void findViews(){
        ptr.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 1 has loaded, a pull-up asks for page 2; the failure path in getData
                // rolls it back to 1.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing and notifying before the request keeps old rows from staying on screen,
                // and the response then appends to an empty list.
                dynamicList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        // Turns off SmartRefreshLayout's automatic load-more, so page only advances through the
        // pull-up handled in onLoadmore.
        ptr.setEnableAutoLoadmore(false);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));// 设置分隔线

        // This manager returns false for vertical scrolling, so the RecyclerView itself never
        // scrolls its rows; any scrolling must come from the views that contain it.
        pullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });// 设置排列方式

        adapter = new HomeDynamicAdapter(dynamicList);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Requested once from onCreate; on success the returned items are appended to
     * dynamicBannerList and the banner is rebuilt from that list, and on failure the server
     * message is shown as a short toast.
     */
    private void getBanner() {
        SPHomeRequest.getDynamicBannerData(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if(ptr.isRefreshing()){
                    ptr.finishRefresh();
                }
                if (ptr.isLoading()){
                    ptr.finishLoadmore();
                }
                // Unchecked cast: a response that is not an ArrayList of DynamicBean throws
                // ClassCastException here.
                ArrayList<DynamicBean> list = (ArrayList<DynamicBean>) response;

                dynamicBannerList.addAll(list);
                setBanner();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if(ptr.isRefreshing()){
                    ptr.finishRefresh();
                }
                if (ptr.isLoading()){
                    ptr.finishLoadmore();
                }
                ToastUtils.showShort(getApplicationContext(),msg);
            }
        });
    }

    /**
     * Requests the current page; on success appends the items and chooses between the content area
     * and the empty-state layout, on failure shows the message as a toast.
     */
    private void getData() {
        SPHomeRequest.getDynamicData(page, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                ArrayList<DynamicBean> list = (ArrayList<DynamicBean>) response;

                if(ptr.isRefreshing()){
                    ptr.finishRefresh();
                }
                if (ptr.isLoading()){
                    ptr.finishLoadmore();
                }

                dynamicList.addAll(list);

                // The list accumulates across pages, so an empty later page keeps earlier rows
                // visible; the placeholder appears only when nothing has loaded at all, e.g. page
                // 1 returning zero items.
                if (dynamicList.size() <= 0){
                    layout_nodatas.setVisibility(View.VISIBLE);
                    rel_content.setVisibility(View.GONE);
                }else{
                    layout_nodatas.setVisibility(View.GONE);
                    rel_content.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if(ptr.isRefreshing()){
                    ptr.finishRefresh();
                }
                if (ptr.isLoading()){
                    // Only a failed load-more rolls page back: if page 3 fails, page returns to 2
                    // and the next pull-up asks for 3 again, while a failed refresh leaves page at
                    // 1.
                    page--;
                    ptr.finishLoadmore();
                }
                ToastUtils.showShort(getApplicationContext(),msg);
            }
        });
    }

    /**
     * Implements PullLoadMoreRecyclerView's callback interface with empty bodies; refresh and
     * paging in this screen go through the listener on ptr set in findViews.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener{

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * Builds parallel image and title lists, one entry per banner item, then configures and starts
     * the banner.
     */
    private void setBanner() {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i =0; i < dynamicBannerList.size(); i++){
            DynamicBean bannerBean = dynamicBannerList.get(i);
            String path = bannerBean.getPhoto_path();
            // Any path containing "http" is used as it is; other paths are treated as relative and
            // prefixed with the fixed image base URL.
            if(path.contains("http")){
                images.add(path);
            }else{
                images.add("http://images.example/" + path);
            }
            titles.add(bannerBean.getTitle());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        // Slides advance automatically every 8000 ms, i.e. every 8 seconds.
        banner.setDelayTime(8000);
        banner.setIndicatorGravity(6);
        // start is called after all settings above so the banner runs with the images, titles and
        // animation already set.
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes dynamicBannerList, which holds the items in the order their
                // images were added.
                DynamicBean bannerBean = dynamicBannerList.get(position);
                String url = bannerBean.getUrl();
                // Opens the detail page in CustomWebActivity, passing a fixed title plus the
                // item's url and goods_id as extras.
                Intent intent = new Intent(getApplicationContext(),CustomWebActivity.class);
                intent.putExtra("title","动态详情");
                intent.putExtra("url",url);
                intent.putExtra("goods_id",bannerBean.getGoods_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
