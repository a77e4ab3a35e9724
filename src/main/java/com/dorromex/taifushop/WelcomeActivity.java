/*
 * Binds the views with ButterKnife before initDatas, because initDatas uses the bound banner. The
 * banner takes the three pictures as resource URIs and does not turn pages by itself.
 */
package com.dorromex.taifushop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The launcher: a banner of welcome pictures and the start button that opens the main screen.
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.start_Button)
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        findViews();
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void initLinster() {
    }

    @Override
    protected void initDatas() {
        List<String> images = new ArrayList<>();
        for (int id : new int[]{R.drawable.w1, R.drawable.w2, R.drawable.w3}) {
            // Builds an android.resource URI from the package name and the drawable id, so the
            // Glide loader can load a local picture given as a string.
            images.add("android.resource://" + getPackageName() + "/" + id);
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(false);
        banner.start();
    }

    @OnClick(R.id.start_Button)
    void onViewClicked() {
        startActivity(new Intent(this, SPMainActivity.class));
        // Closing this screen means Back from the main screen does not return here.
        finish();
    }
}
