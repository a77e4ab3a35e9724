/*
 * Builds a right-side filter panel from a SearchGoodBean: a collapsible three-column brand grid
 * with single selection, plus a list of spec groups shown through RightSideslipLayAdapter. Back or
 * OK reads the checked brand id and the adapter's back_data string and posts both in a Bundle,
 * with what set to 1, to the Handler given through setHandler. It then calls the
 * CloseMenuCallBack. Reset clears every brand and spec flag and sets the labels to "全部".
 * Selections live as flags on the bean's own lists, so the caller's bean reflects them. The
 * handler and callback are used without null checks, so both need setting before back or OK is
 * tapped.
 */
package com.dorromex.taifushop.activity.search.searchscreen;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.search.searchbrand.SearchBrandAdapter;
import com.dorromex.taifushop.model.SearchGoodBean;

import java.util.List;

public class RightSideslipLay extends RelativeLayout {
    private Context mCtx;
    /**
     * 选择条件PopupWindow
     */
    private PopupWindow mMenuPop;

    /**
     * 存放所有值的对象
     */
    private List<SearchGoodBean.FilterSpecBean.SpecItemBean> ValsData;
    /**
     * Receives the filter result messages; getHandler returns this field rather than the handler
     * of the view's attached window.
     */
    Handler handler;

    /**
     * Reached through getSearchGoodBean/setSearchGoodBean only; the panel's own logic reads
     * searchGoodBean_data.
     */
    public SearchGoodBean searchGoodBean ;
    /**
     * 下拉菜单布局对象
     */
    public RightSideslipChildLay mDownMenu;

    /**
     * 布局
     */
    private ListView selectList;
    private ImageView backBrand;
    private ImageView m_icon;
    private TextView m_text;
    private Button resetBrand;
    private RelativeLayout mRelateLay,relative_brand;
    private Button okBrand;
    private RecyclerView select_brand_top;
    private RightSideslipLayAdapter slidLayFrameAdapter;
    private SearchBrandAdapter searchBrandAdapter;
    /**
     * Brand grid state toggled by relative_brand taps: 0 means the next tap expands, 1 means it
     * collapses.
     */
    private int num =0;

    /**
     * 存放所有属性内容数据对象
     */
    private SearchGoodBean attr = new SearchGoodBean();

    /**
     * Bean given to the constructor; clicks and reset change its brand and spec flags and showStr
     * in place.
     */
    private SearchGoodBean searchGoodBean_data;
    /**
     * 关闭菜单回调
     */
    private CloseMenuCallBack menuCallBack;
    /**
     * Id of the chosen brand, rebuilt on each OK/back and read by the worker thread when it runs.
     */
    String brand_id="";

    public SearchGoodBean getSearchGoodBean() {
        return searchGoodBean;
    }

    public void setSearchGoodBean(SearchGoodBean searchGoodBean) {
        this.searchGoodBean = searchGoodBean;
    }

    /**
     * searchGoodBean must be non-null, because its brand and spec lists are read during inflation.
     */
    public RightSideslipLay(Context context, SearchGoodBean searchGoodBean) {
        super(context);
        mCtx = context;
        this.searchGoodBean_data = searchGoodBean;
        inflateView();
    }

    private void inflateView() {
        // Passing this as root attaches the inflated layout to this RelativeLayout, so the
        // findViewById calls below search it.
        View.inflate(getContext(), R.layout.include_right_sideslip_layout, this);
        selectList = (ListView) findViewById(R.id.selsectFrameLV);
        backBrand = (ImageView) findViewById(R.id.select_brand_back_im);
        m_icon = (ImageView) findViewById(R.id.m_icon);
        m_text = (TextView) findViewById(R.id.m_text);
        resetBrand = (Button) findViewById(R.id.fram_reset_but);
        mRelateLay = (RelativeLayout) findViewById(R.id.select_frame_lay);
        relative_brand = (RelativeLayout) findViewById(R.id.relative_brand);
        okBrand = (Button) findViewById(R.id.fram_ok_but);
        select_brand_top = (RecyclerView) findViewById(R.id.select_brand);
        select_brand_top.setLayoutManager(new GridLayoutManager(mCtx,3));
        searchBrandAdapter = new SearchBrandAdapter(searchGoodBean_data.getFilter_brand());
        searchBrandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built on, so the tapped item is
                // the brand shown.
                List<SearchGoodBean.FilterBrandBean> brandBeans = searchGoodBean_data.getFilter_brand();
                SearchGoodBean.FilterBrandBean brandBean = brandBeans.get(position);
                m_text.setText(brandBean.getName());
                // Single choice: tapping the selected brand clears it, otherwise every flag is
                // cleared first. The label takes the tapped name, or "全部" once it is cleared.
                if (brandBean.isChick()) {
                    brandBean.setChick(false);
                    m_text.setText("全部");
                    searchBrandAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < searchGoodBean_data.getFilter_brand().size(); i++) {
                        searchGoodBean_data.getFilter_brand().get(i).setChick(false);
                    }
                    brandBean.setChick(true);
                    searchBrandAdapter.notifyDataSetChanged();
                }
            }
        });
        select_brand_top.setAdapter(searchBrandAdapter);
        resetBrand.setOnClickListener(mOnClickListener);
        okBrand.setOnClickListener(mOnClickListener);
        backBrand.setOnClickListener(mOnClickListener);
        mRelateLay.setOnClickListener(mOnClickListener);
        relative_brand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap expands the grid and turns the arrow up; the second collapses it and
                // turns the arrow down.
                if(num==0){
                    m_icon.setBackgroundResource(R.drawable.arrow_up_prodcatelist);
                    select_brand_top.setVisibility(View.VISIBLE);
                    num = 1;
                }else {
                    m_icon.setBackgroundResource(R.drawable.arrow_down_prodcatelist);
                    select_brand_top.setVisibility(View.GONE);
                    num = 0;
                }
            }
        });
        // Spec list setup comes last, after all views are found.
        setUpList();
    }

    /**
     * 确定、返回、重置按钮点击监听事件
     */
    private OnClickListenerWrapper mOnClickListener = new OnClickListenerWrapper() {
        // Created by a field initializer, which Java runs before the constructor body, so it is
        // non-null when inflateView attaches it to the buttons; it uses the shared 800 ms
        // debounce.
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.select_brand_back_im:
                case R.id.fram_ok_but:
                    // The last checked brand wins. With none checked, brand_id is "".
                    brand_id = "";
                    // The loop does not stop at the first match. Because of the single-choice
                    // handling above, normally at most one flag is set.
                    for(int i = 0;i<searchGoodBean_data.getFilter_brand().size();i++){
                        if(searchGoodBean_data.getFilter_brand().get(i).isChick()){
                            brand_id = searchGoodBean_data.getFilter_brand().get(i).getId();
                        }
                    }
                    // Read on the UI thread before the thread starts, so the worker sends a fixed
                    // value.
                    final String quailty = slidLayFrameAdapter.back_data();
                    // The thread only builds the message; Handler.sendMessage queues it on the
                    // handler's own looper, where it is handled.
                    class WorkThread extends Thread{
                        @Override
                        public void run() {
                            super.run();
                            Message msg = Message.obtain();
                            Bundle bundle =new Bundle();
                            bundle.putString("brand_id",brand_id);
                            bundle.putString("quailty",quailty);
                            msg.what=1;
                            msg.obj=bundle;
                            handler.sendMessage(msg);
                        }
                    }
                    new WorkThread().start();
                    // Runs at once on the UI thread, possibly before the handler has processed the
                    // message.
                    menuCallBack.setupCloseMean();
                    break;
                case R.id.fram_reset_but:
                    // Reset only clears state and redraws; it neither posts a message nor closes
                    // the panel.
                    brand_id = "";
                    m_text.setText("全部");
                    List<SearchGoodBean.FilterBrandBean> brandBeans = searchGoodBean_data.getFilter_brand();
                    for (int i = 0; i < brandBeans.size(); i++) {
                        SearchGoodBean.FilterBrandBean brandBean = brandBeans.get(i);
                        brandBean.setChick(false);
                    }
                    List<SearchGoodBean.FilterSpecBean> filter_spec = searchGoodBean_data.getFilter_spec();
                    for (int i = 0; i < filter_spec.size(); i++) {
                        SearchGoodBean.FilterSpecBean filterSpecBean = filter_spec.get(i);
                        // Each spec group's summary label goes back to "全部" along with clearing
                        // its item flags.
                        filterSpecBean.setShowStr("全部");
                        List<SearchGoodBean.FilterSpecBean.SpecItemBean> spec_item = filterSpecBean.getSpec_item();
                        for (int j = 0; j < spec_item.size(); j++) {
                            SearchGoodBean.FilterSpecBean.SpecItemBean specItemBean = spec_item.get(j);
                            specItemBean.setChick(false);
                        }
                    }
                    // Both adapters share the bean's lists, so redrawing them shows the cleared
                    // flags.
                    searchBrandAdapter.notifyDataSetChanged();
                    slidLayFrameAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    private void setUpList() {
        // attr now refers to the same object as searchGoodBean_data, not a copy.
        attr = searchGoodBean_data;
        // On a repeat call the existing adapter gets the new spec list instead of being rebuilt.
        if (slidLayFrameAdapter == null) {
            slidLayFrameAdapter = new RightSideslipLayAdapter(mCtx, attr.getFilter_spec());
            selectList.setAdapter(slidLayFrameAdapter);
        } else {
            slidLayFrameAdapter.replaceAll(attr.getFilter_spec());
        }
        // The callback body is empty; the chosen specs are read later through back_data().
        slidLayFrameAdapter.setAttrCallBack(new RightSideslipLayAdapter.SelechDataCallBack() {
            @Override
            public void setupAttr(List<String> mSelectData, String key) {
            }
        });
    }

    /**
     * 选择条件弹框隐藏
     */
    private void dismissMenuPop() {
        // Nulling the field lets getPopupWindow create a new popup the next time.
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            mMenuPop = null;
        }
    }


    /**
     * 选择条件弹框
     *
     * @param mSelectData 选中的
     */
    private void getPopupWindow(List<SearchGoodBean.FilterSpecBean.SpecItemBean> mSelectData) {
        // Works as a toggle: a call while the popup exists closes it, otherwise it builds and
        // shows one.
        if (mMenuPop != null) {
            dismissMenuPop();
        } else {
            initPopuptWindow(mSelectData);
        }
    }

    /**
     * 初始化PopupWindow数据
     *
     * @param mSelectData 选中的
     */
    protected void initPopuptWindow(List<SearchGoodBean.FilterSpecBean.SpecItemBean> mSelectData) {
        // A new child layout is built on every call from ValsData and the given selection.
        mDownMenu = new RightSideslipChildLay(getContext(), ValsData, mSelectData);
        // When reached through getPopupWindow the field is null here, so a full-screen popup is
        // created.
        if (mMenuPop == null) {
            mMenuPop = new PopupWindow(mDownMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        // The window slides in with the right-side animation style.
        mMenuPop.setAnimationStyle(R.style.popupWindowAnimRight); //设置动画效果
        mMenuPop.setFocusable(true);//点击空白处是否消失
        // Shown 100 px in from the left and below the status bar, anchored to this view's window.
        mMenuPop.showAtLocation(this, Gravity.TOP, 100, UiUtils.getStatusBarHeight(mCtx));
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears mMenuPop after any dismissal, including outside taps, so the toggle state
                // stays correct.
                dismissMenuPop();
            }
        });
    }

    public void setCloseMenuCallBack(CloseMenuCallBack menuCallBack) {
        this.menuCallBack = menuCallBack;
    }

    /**
     * 关闭菜单回调接口
     */
    public interface CloseMenuCallBack {
        /**
         * Called after OK or back, once the result message has been handed to the worker thread.
         */
        void setupCloseMean();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
