/*
 * Shows one image full-screen. The image is loaded with Glide from the "url" intent extra after
 * double-quote characters are removed, and the back button closes the screen.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.LLog;

public class LookBigPicActivity extends Activity{
    ImageView btnLeft;
    TextView tvTitle;
    private ImageView bigImg;
    private String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_pic);
        tvTitle=(TextView)findViewById(R.id.tvTitle);
        btnLeft=(ImageView)findViewById(R.id.btnLeft);
        tvTitle.setText("大图预览");
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bigImg=(ImageView)findViewById(R.id.big_img);
        Intent intent=getIntent();
        if(intent!=null){
            LLog.e("url",intent.getStringExtra("url"));
            url=intent.getStringExtra("url");
            // Removes quote characters wrapped around the value, so "\"a.jpg\"" becomes a.jpg.
            // String.replace already removes every occurrence in one call.
            if(url.contains("\"")){
                url=url.replace("\"","").replace("\"","");
            }
            // The same drawable is used while loading and when loading fails.
            // DiskCacheStrategy.SOURCE keeps the original downloaded data in Glide's disk cache.
            Glide.with(this).load(url).error(R.drawable.icon_product_null)
                    .placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bigImg);
        }
    }
}
