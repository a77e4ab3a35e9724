/*
 * Shows one brand's header (name, logo, description, follower count and follow button) above a
 * two-column grid of its goods, and lets the user follow or unfollow the brand. The brand id
 * arrives as an intent extra. findViews then starts two independent requests: one fills the header
 * through setData and one feeds the goods list to BrandListAdapter. The follow flag set by setData
 * decides which request a follow tap sends, and each successful toggle reruns getData so the
 * header shows the server's new state. Request failures whose message matches the token text, or
 * whose error code is -2, clear the stored token and open the login screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.BrandListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.GoodsBandListBean;
import com.dorromex.taifushop.model.GoodsBandinfoBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.tagview.FullyGridLayoutManager;

import java.util.List;

public class BrandListCommodity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    LinearLayout btnRight;
    @BindView(R.id.m_image)
    ImageView mImage;
    @BindView(R.id.m_goods)
    TextView mGoods;
    @BindView(R.id.m_follow)
    TextView mFollow;
    @BindView(R.id.m_goods_info)
    TextView mGoodsInfo;
    @BindView(R.id.m_follow_num)
    TextView mFollowNum;
    @BindView(R.id.m_more)
    TextView mMore;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.m_goods_content)
    TextView mGoodsContent;

    private int mCount = 1;

    private BrandListAdapter adapter;

    /**
     * Boxed so it stays null until the first brand info response reaches setData; onClick ignores
     * follow taps while it is null.
     */
    private Boolean follow;

    /**
     * Filled from the "brandId" intent extra in onCreate and sent with the info, list, follow and
     * unfollow requests.
     */
    private String brandId = "";

    /**
     * Updated from each brand info response and shown as the screen title.
     */
    private String brandName = "";

    private String brandLogo = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        SysApplication.getInstance().addActivity(this);
        // The extra must be read before findViews runs, because findViews calls getData, which
        // sends brandId.
        Intent intent = getIntent();
        if (intent != null) {
            brandId = intent.getStringExtra("brandId");
        }
        // Binding must come before findViews, which touches bound views such as btnRight and the
        // RecyclerView.
        ButterKnife.bind(this);
        findViews();
        initDatas();
        initLinster();
    }


    @Override
    protected void findViews() {
        btnRight.setVisibility(View.INVISIBLE);

        // Goods are laid out two per row.
        FullyGridLayoutManager goodsLayoutManager = new FullyGridLayoutManager(this, 2);
        mPullLoadMoreRecyclerView.setLayoutManager(goodsLayoutManager);
        adapter = new BrandListAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        // Requests start only after the adapter is attached, because the list callback writes into
        // it.
        getData();
    }

    /**
     * Fills the header from a brand info response. The follow flag chooses between grey "已关注" text
     * on button_bg and red "+关注" text on the guanzhu drawable.
     */
    private void setData(final GoodsBandinfoBean goodsBandinfoBean) {
        mGoods.setText(goodsBandinfoBean.getName());
        follow = goodsBandinfoBean.isMine_follow();
        mGoodsContent.setText(goodsBandinfoBean.getDesc());
        // The count follows the label after two spaces: a count of 12 renders as "关注  12".
        mFollowNum.setText("关注" + "  " + goodsBandinfoBean.getFollow_count());
        if (follow) {
            mFollow.setTextColor(Color.parseColor("#aeaeae"));
            mFollow.setText("已关注");
            mFollow.setBackgroundResource(R.drawable.button_bg);
        } else {
            mFollow.setText("+关注");
            mFollow.setTextColor(Color.parseColor("#ef0049"));
            mFollow.setBackgroundResource(R.drawable.guanzhu);
        }

        // The value returned by StringUtils.fullUrl is the URL Glide loads.
        // DiskCacheStrategy.SOURCE keeps the downloaded image on disk rather than resized copies.
        Glide.with(this)
                .load(StringUtils.fullUrl(goodsBandinfoBean.getLogo()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImage);
    }


    @Override
    protected void initDatas() {
        initLinster();
    }


    @Override
    protected void initLinster() {
    }

    /**
     * Sends the brand info and goods list requests back to back. Their callbacks may arrive in
     * either order, because each one updates separate views.
     */
    private void getData() {

        SPShopRequest.getShopBandInfo(this, brandId, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                GoodsBandinfoBean goodsBandinfoBean = (GoodsBandinfoBean) response;
                brandName = goodsBandinfoBean.getName();
                tvTitle.setText(brandName);
                setData(goodsBandinfoBean);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A failure whose message equals the R.string.token text, or whose code is -2,
                // clears the saved token and starts LoginActivity. The toast is still shown, and
                // this screen is not finished.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(BrandListCommodity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });


        SPShopRequest.getShopBandList(this, brandId, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                GoodsBandListBean goodsBandListBean = (GoodsBandListBean) response;
                List<GoodsBandListBean.GoodsListBean> bandBeen = goodsBandListBean.getGoods_list();
                // The whole goods_list from the single response is handed to the adapter.
                adapter.setData(bandBeen);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Same token handling as the brand info failure above.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(BrandListCommodity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * One handler for the back, follow and more views, wired up by BrandListCommodity_ViewBinding,
     * which switches on the view id.
     */
    @OnClick({R.id.m_follow, R.id.m_more, R.id.btnLeft})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnLeft:
                finish();
                break;

            case R.id.m_follow:
                // follow is still null before setData has run, so taps made before the header
                // loads do nothing.
                if (follow == null) {
                    break;
                }
                if (follow == true) {
                    cancleFollowNetData();
                } else {
                    addFollowNetData();
                }
                break;

            // The more view is bound to this handler but takes no action.
            case R.id.m_more:


                break;


        }

    }

    /**
     * 加入关注请求
     */
    private void addFollowNetData() {
        // On success, getData runs again, so the follow flag, button style and follower count come
        // from the server rather than being flipped locally. Failures only show the message and
        // skip the token check used in getData.
        SPSunRequest.addFollowData(this, "" + brandId, "2", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                getData();
                Toast.makeText(BrandListCommodity.this, "关注成功", Toast.LENGTH_SHORT).show();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(BrandListCommodity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 取消关注请求
     */
    private void cancleFollowNetData() {
        // Mirror of addFollowNetData. It calls SPShopRequest.cancleFollow with the same arguments
        // and refreshes through getData on success.
        SPShopRequest.cancleFollow(this, "" + brandId, "2", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                getData();
                Toast.makeText(BrandListCommodity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(BrandListCommodity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
