/*
 * Shows a titled list of banner images and routes taps to other screens. onCreate binds the views,
 * reads the title extra and runs initDatas. initDatas builds a ClassifyMoreAdapter over banner1,
 * requests the banner data and installs the click handler. The success callback replaces banner1
 * and hands that same list to the adapter, so the click handler reads the list the user sees. Each
 * banner's int type picks the destination and its extras.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.activity.ourseting.PlayVideoActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:综合界面
 */
public class ClassifyMoreActivity extends BaseActivity {
    private String title;
    /**
     * Starts empty so the adapter can be built before the request answers; the response list then
     * replaces it entirely.
     */
    private List<HomeBannerBean> banner1 = new ArrayList<>();
    private ClassifyMoreAdapter adapter;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_more);
        // Binding must run before initDatas, which uses tvTitle and rv.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        tvTitle.setText(title);
        rv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new ClassifyMoreAdapter(banner1, this);
        adapter.bindToRecyclerView(rv);
        // The list stays empty until the success callback runs; on failure only a toast with the
        // message appears.
        SPHomeRequest.getBannerData("4", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Only the cast to List is checked at runtime; the elements are assumed to be
                // HomeBannerBean, and a wrong element type fails later when an item is read.
                banner1 = (List<HomeBannerBean>) response;

                adapter.setNewData(banner1);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(ClassifyMoreActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //轮播图跳转
                HomeBannerBean bannerBean = banner1.get(position);
                Intent i = new Intent();
                // A type outside 1 to 5 starts nothing, and the Intent built above is dropped.
                int type = bannerBean.getType();
                if (type == 1) {//文章
                    i.setClass(ClassifyMoreActivity.this, ArticleInfoActivity.class);
                    i.putExtra("id", bannerBean.getLink_outside_id());
                    i.putExtra("title", "");
                    startActivity(i);
                } else if (type == 2) {//视频
                    i.setClass(ClassifyMoreActivity.this, PlayVideoActivity.class);
                    i.putExtra("url", bannerBean.getUrl());
                    startActivity(i);
                } else if (type == 3) {//商品
                    String goodsID = bannerBean.getLink_outside_id();
                    i.setClass(ClassifyMoreActivity.this, SPProductDetailActivity_.class);
                    i.putExtra("goodsID", goodsID);
                    startActivity(i);
                } else if (type == 4) {//跳转单个综合列表
                    Intent intent = new Intent();
                    intent.setClass(ClassifyMoreActivity.this, ClassifyActivity.class);
                    // Appending "" makes the id a String whatever its declared type; the keys
                    // useid and tittle are used as spelled, so the receiving screen must read
                    // exactly these names.
                    intent.putExtra("useid", bannerBean.getLink_outside_id()+"");
                    intent.putExtra("tittle", bannerBean.getTitle());
                    startActivity(intent);
                } else if (type == 5) {//跳转登录
                    // A missing token reads as the default "-1", so login opens only when no token
                    // is stored; for a user with a token the tap does nothing.
                    if (PreferencesUtils.getString(ClassifyMoreActivity.this, "token", "-1").equals("-1")) {
                        Intent intent = new Intent(ClassifyMoreActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
    }

    @Override
    protected void initLinster() {

    }



    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the display width in pixels; the adapter calls it for every bound row to size that
     * row's image.
     */
    public int getWidth(){
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        return width;
    }
}
