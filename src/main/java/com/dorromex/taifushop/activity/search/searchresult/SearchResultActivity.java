/*
 * Runs a search-result screen with two tabs, each backed by one fragment in a shared container,
 * plus a right-side drawer and a search box. onCreate binds views, then initDatas finds or creates
 * both fragments and wires the search box. addFragment attaches the fragments, hiddenFragment
 * hides them, and setSelectIndex shows the one for the chosen tab. The chosen tab lives in
 * mCurrentSelectIndex, which comes from saved state or a non-empty sunid extra and is written back
 * in onSaveInstanceState. Drawer selections arrive as Handler messages and are rebroadcast with
 * action fragment_home_left_first through BroadCastManager.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.search.BroadCastManager;
import com.dorromex.taifushop.activity.search.searchscreen.RightSideslipLay;
import com.dorromex.taifushop.fragment.SPBaseFragment;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * onItemClickListener is implemented with an empty body, so adapter item clicks delivered to this
 * activity have no effect.
 */
public class SearchResultActivity extends BaseActivity implements SearchResultAdapter.ItemClickListener {
    /**
     * Display width in pixels, read once in onCreate and returned by getWidth; it stays 0 until
     * onCreate has run.
     */
    private int width;
    /**
     * id and sunid start as "-1", and onCreate writes "-1" again when the matching intent extra is
     * missing or empty, so getId and getSund never return null or an empty string.
     */
    private String id = "-1";
    private String sunid = "-1";

    @BindView(R.id.title_back_imgv)
    ImageView titleBackImgv;

    @BindView(R.id.m_del_text)
    ImageView mDelText;
    @BindView(R.id.search_edtv)
    EditText searchEdtv;
    @BindView(R.id.search_clean)
    ImageView searchClean;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_box_layout)
    RelativeLayout searchBoxLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    LinearLayout navView;

    @BindView(R.id.tv_seacch_keyword_book_text_title)
    TextView tvSeacchKeywordBookTextTitle;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.v_use)
    View vUse;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.v_brand)
    View vBrand;
    @BindView(R.id.fragmentView)
    RelativeLayout fragmentView;
    @BindView(R.id.ll_use)
    LinearLayout llUse;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.line_view)
    View lineView;

    /**
     * 商品
     */
    public static final int INDEX_GOODS = 0;
    /**
     * 晒单
     */
    public static final int INDEX_POSTS = 1;

    /**
     * drawer is assigned only in initRight, so openMenu and closeMenu need initRight to have run
     * first.
     */
    private DrawerLayout drawer;
    private LinearLayout navigationView;
    /**
     * manager is static and filled lazily on the first hideInput call, then shared by every
     * instance of this activity.
     */
    private static InputMethodManager manager;
    private RightSideslipLay menuHeaderView;
    /**
     * 当前选中的Page
     */
    public int mCurrentSelectIndex;

    public static final String SELECT_INDEX = "selectIndex";

    public static final String CACHE_SELECT_INDEX = "cacheSelectIndex";

    FragmentManager mFragmentManager;

    /**
     * Both fragment fields are filled in initDatas, which reuses a fragment the manager already
     * holds under its tag before creating a new one.
     */
    SearchHomeFragment searchHomeFragment;//首页

    SearchPrintFragment searchPrintFragment;//打印耗材

    /**
     * mSearchkey stays null unless the intent carries a searchKey extra.
     */
    String mSearchkey;

    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public String getSund() {
        return sunid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchresultactivity);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // mFragmentManager has to be set before initDatas, which looks the fragments up through
        // it.
        mFragmentManager = getSupportFragmentManager();
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;
        // initDatas must run after ButterKnife.bind because it uses searchEdtv. It must also run
        // before addFragment and hiddenFragment, because it creates the fragment instances they
        // work on.
        initDatas();
        addFragment();
        // Both fragments start hidden so that the setSelectIndex call at the end reveals exactly
        // one of them.
        hiddenFragment();
        Intent intent1 = getIntent();
        if (TextUtils.isEmpty(intent1.getStringExtra("id"))) {
            id = "-1";
        } else {
            id = intent1.getStringExtra("id");
        }

        if (TextUtils.isEmpty(intent1.getStringExtra("sunid"))) {
            sunid = "-1";
        } else {
            sunid = intent1.getStringExtra("sunid");
        }

        // The tab is restored from saved state, defaulting to INDEX_GOODS.
        if (savedInstanceState != null) {
            mCurrentSelectIndex = savedInstanceState.getInt(CACHE_SELECT_INDEX, INDEX_GOODS);
        } else {
            mCurrentSelectIndex = INDEX_GOODS;
        }

        // A non-empty sunid overrides the restored tab, forces INDEX_POSTS and styles the tabs the
        // same way a tv_brand click does.
        if (TextUtils.isEmpty(intent1.getStringExtra("sunid"))) {
            sunid = "-1";
        } else {
            sunid = intent1.getStringExtra("sunid");
            Log.e("SearchResultActivity", "classifyBean.getId()---++:" + sunid);
            mCurrentSelectIndex = INDEX_POSTS;//直接交使用品牌耗材
            tvUse.setTextColor(getResources().getColor(R.color.color_33));
            vUse.setVisibility(View.GONE);
            tvBrand.setTextColor(getResources().getColor(R.color.title_bar));
            vBrand.setVisibility(View.VISIBLE);
            vBrand.setBackgroundColor(getResources().getColor(R.color.title_bar));
        }
        // For example, a recreated activity whose saved state holds 1 and whose intent has no
        // sunid reaches this call with index 1 and shows searchPrintFragment.
        setSelectIndex(mCurrentSelectIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this key back after recreation to restore the same tab.
        outState.putInt(CACHE_SELECT_INDEX, mCurrentSelectIndex);
    }

    private void addFragment() {
        // The isAdded checks keep a fragment that the manager restored under its tag from being
        // added to fragmentView a second time.
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        if (!searchHomeFragment.isAdded()) {
            mTransaction.add(R.id.fragmentView, searchHomeFragment, "searchHome");//首页
        }
        if (!searchPrintFragment.isAdded()) {
            mTransaction.add(R.id.fragmentView, searchPrintFragment, "searchPrint");//打印耗材
        }
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost that this change may not be restored.
        mTransaction.commitAllowingStateLoss();
    }

    private void showFragment(final SPBaseFragment fragment) {
        // Both fragments are hidden in a separate, earlier transaction, so afterwards only the
        // requested fragment is visible.
        hiddenFragment();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.show(fragment);
        mTransaction.commitAllowingStateLoss();

    }

    private void hiddenFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.hide(searchHomeFragment);//首页
        mTransaction.hide(searchPrintFragment);//打印耗材
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Indices other than INDEX_GOODS and INDEX_POSTS do nothing and leave mCurrentSelectIndex
     * unchanged.
     */
    public void setSelectIndex(int index) {
        switch (index) {
            case INDEX_GOODS:
                showFragment(searchHomeFragment);
                mCurrentSelectIndex = INDEX_GOODS;
                break;
            case INDEX_POSTS:
                showFragment(searchPrintFragment);
                mCurrentSelectIndex = INDEX_POSTS;
                break;
        }
    }

    @Override
    protected void findViews() {
    }

    /**
     * handleMessage expects msg.obj to be a Bundle. A missing brand_id or quailty key becomes an
     * empty string in the outgoing intent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = (Bundle) msg.obj;
            String brand_id = bundle.getString("brand_id", "");
            String quailty = bundle.getString("quailty", "");
            Intent intent = new Intent();
            intent.putExtra("brand_id", brand_id);
            intent.putExtra("quailty", quailty);
            // The drawer selection leaves this activity only as a broadcast with action
            // fragment_home_left_first, so a receiver must register for exactly that action.
            intent.setAction("fragment_home_left_first");
            BroadCastManager.getInstance().sendBroadCast(SearchResultActivity.this, intent);
        }
    };

    //右侧右侧属性
    public void initRight(SearchGoodBean searchGoodBean_post) {
        drawer = drawerLayout;
        // Old children are removed first, so each call replaces the drawer contents instead of
        // stacking another RightSideslipLay.
        navView.removeAllViews();
        menuHeaderView = new RightSideslipLay(this, searchGoodBean_post);
        navView.addView(menuHeaderView);
        menuHeaderView.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                closeMenu();
            }
        });
        // Passing handler to the drawer view gives it the route to handleMessage above.
        menuHeaderView.setHandler(handler);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    protected void initDatas() {
        // The tags "searchHome" and "searchPrint" must match the ones used in addFragment.
        // Otherwise a recreated activity would create new fragments beside the restored ones.
        searchHomeFragment = (SearchHomeFragment) mFragmentManager.findFragmentByTag("searchHome");
        if (searchHomeFragment == null) {
            searchHomeFragment = new SearchHomeFragment();
        }
        searchPrintFragment = (SearchPrintFragment) mFragmentManager.findFragmentByTag("searchPrint");
        if (searchPrintFragment == null) {
            searchPrintFragment = new SearchPrintFragment();
        }
        if (getIntent() != null && getIntent().getStringExtra("searchKey") != null) {
            mSearchkey = getIntent().getStringExtra("searchKey");
        }
        // If mSearchkey is null, setText leaves the box empty.
        searchEdtv.setText(mSearchkey);
        //搜索框的键盘回车搜索事件
        searchEdtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed. Every other action
                // returns false, so the system handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = searchEdtv.getText().toString().trim();
                    searchkey();
                    //走数据
                    if (TextUtils.isEmpty(s)) {
                        // The keyboard is still hidden after this toast, because hideInput runs on
                        // both branches.
                        Toast.makeText(SearchResultActivity.this, "请输入内容后在搜索", Toast.LENGTH_SHORT).show();
                    } else {
                        // The home fragment reloads through getMyData, the print
                        // fragment through refreshData.
                        if (mCurrentSelectIndex == INDEX_GOODS) {
                            searchHomeFragment.getMyData();
                        } else {
                            searchPrintFragment.refreshData();
                        }
                    }
                    hideInput(SearchResultActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void hideInput(Context mContext) {
        if (manager == null) {
            manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        manager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Unlike the check in the editor listener, this returns the raw text without trimming.
     */
    public String searchkey() {
        String searchkey = searchEdtv.getText().toString();
        return searchkey;
    }

    @Override
    protected void initLinster() {

    }

    @Override
    public void onItemClickListener(SearchGoodBean.GoodsListBean product) {
    }

    /**
     * The annotation lists raw integer ids. Any bound view whose id matches none of the four cases
     * below falls through the switch and does nothing.
     */
    @OnClick({2131690001, 2131690004, 2131690903, 2131690905, 2131690906, 2131690359, 2131690360, 2131690361,
            2131690908})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tab styling happens here and not in setSelectIndex, so calling setSelectIndex
            // directly switches the fragment without restyling tvUse and tvBrand.
            case R.id.tv_use:
                setSelectIndex(0);
                tvUse.setTextColor(getResources().getColor(R.color.title_bar));
                vUse.setBackgroundColor(getResources().getColor(R.color.title_bar));
                vUse.setVisibility(View.VISIBLE);
                tvBrand.setTextColor(getResources().getColor(R.color.color_33));
                vBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_brand:
                setSelectIndex(1);
                tvUse.setTextColor(getResources().getColor(R.color.color_33));
                vUse.setVisibility(View.GONE);
                tvBrand.setTextColor(getResources().getColor(R.color.title_bar));
                vBrand.setVisibility(View.VISIBLE);
                vBrand.setBackgroundColor(getResources().getColor(R.color.title_bar));
                break;
            case R.id.title_back_imgv:
                finish();
                break;
            case R.id.m_del_text:
                // Clearing the text reloads neither fragment; a new search still needs the
                // keyboard search action.
                searchEdtv.setText("");
                break;
        }
    }

    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }
}
