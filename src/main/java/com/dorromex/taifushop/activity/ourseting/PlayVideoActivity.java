/*
 * Plays the video from the intent's "url" in a JZVideoPlayerStandard as soon as the screen is
 * created, and releases every player when the screen pauses.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.dorromex.taifushop.R;

/**
 * Plays the video at the "url" extra; the finish icon closes the screen.
 */
public class PlayVideoActivity extends Activity {

    @BindView(R.id.videocontroller1)
    JZVideoPlayerStandard videocontroller1;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        // Uses the normal, not full-screen, window mode and an empty title.
        videocontroller1.setUp(getIntent().getStringExtra("url"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        // Playback starts at once, with no tap on the player needed.
        videocontroller1.startVideo();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players, so playback stops whenever the screen goes to the background.
        JZVideoPlayer.releaseAllVideos();
    }
}
