/*
 * Pages through the picture list with a ViewPager. Its adapter makes a fresh ImageView for each
 * page and loads it with Glide from the address StringUtils.fullUrl gives. A counter shows the
 * 1-based page over the total and follows each page change.
 */
package com.dorromex.taifushop.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the "imgBeen" extra full size, one a page, from the "position" extra on; a tap
 * closes the screen.
 */
public class LookBigImgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_img);
        // A missing extra gives an empty list, so the pager has no pages and the counter stays
        // blank. A present extra is cast unchecked to a list of strings.
        final List<String> images = getIntent().getSerializableExtra("imgBeen") == null
                ? new ArrayList<String>() : (List<String>) getIntent().getSerializableExtra("imgBeen");
        final TextView count = (TextView) findViewById(R.id.tv_count);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, since instantiateItem returns
                // it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(LookBigImgActivity.this);
                // The default picture shows while loading and also when the load fails.
                Glide.with(LookBigImgActivity.this).load(StringUtils.fullUrl(images.get(position)))
                        .placeholder(R.drawable.default_pic).error(R.drawable.default_pic).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager no longer keeps, the same view instantiateItem added.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position counts from 0, so the third of five pictures reads 3/5.
                count.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // Set by hand because selecting the start page here need not fire onPageSelected; for
        // example, position 0 is already current.
        count.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
