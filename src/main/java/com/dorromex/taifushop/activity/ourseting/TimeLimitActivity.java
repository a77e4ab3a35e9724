/*
 * Shows a paged list of time-limited goods with two tabs, type 0 and type 1, chosen with the m_qg
 * and m_start buttons, plus a countdown bar above the list. Every load goes through initDatas,
 * which asks SPHomeRequest for the current page and type and passes the result to
 * TimeLimitAdapter. The first item's end_time (type 0) or start_time (type 1) then starts a
 * one-second countdown on handler1 or handler2. The tabs, the pull listener and the request
 * callback all share the page and type fields, so those must be set before initDatas is called.
 * onDestroy stops both countdowns.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.TimeLimitAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.TimeUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TimeLimitActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.m_start_icon)
    ImageView mStartIcon;
    @BindView(R.id.m_start_image)
    ImageView mStartImage;
    @BindView(R.id.m_start_text)
    TextView mStartText;
    @BindView(R.id.m_start)
    LinearLayout mStart;
    @BindView(R.id.m_qg_icon)
    ImageView mQgIcon;
    @BindView(R.id.m_qg_image)
    ImageView mQgImage;
    @BindView(R.id.m_qg_text)
    TextView mQgText;
    @BindView(R.id.m_qg)
    LinearLayout mQg;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    /**
     * page is the 1-based page sent with each request; type selects the tab, 0 for m_qg and 1 for
     * m_start.
     */
    private int page = 1, page1, type = 0;
    private TimeLimitAdapter adapter;
    private List<String> dataList;
    /**
     * timeLimitBeen holds the type 0 list and timeLimitBeen2 the type 1 list; each load replaces
     * the current tab's list with the reply rather than appending to it.
     */
    private List<TimeLimitBean> timeLimitBeen, timeLimitBeen2;
    @BindView(R.id.m_day)
    TextView mDay;
    @BindView(R.id.m_hour)
    TextView mHour;
    @BindView(R.id.m_minute)
    TextView mMinute;
    @BindView(R.id.m_second)
    TextView mSecond;
    @BindView(R.id.m_ll_time)
    LinearLayout mLlTime;
    /**
     * handler1 and runnable1 tick the end-time countdown shown in mDay to mSecond; handler2 and
     * runnable2 tick the start-time countdown shown in mDay2 to mSecond2.
     */
    private Handler handler1, handler2;
    private Runnable runnable1, runnable2;
    /**
     * Epoch milliseconds parsed from the server strings, or 0 when a string is missing or cannot
     * be parsed.
     */
    private long endTime, startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limit);
        // Binding must come before findViews, which sets up the bound views.
        ButterKnife.bind(this);
        // The lists and handlers must exist before findViews, because findViews calls initDatas
        // and its callback uses them. The no-argument Handler binds to this thread's Looper, so
        // countdown ticks run on the UI thread.
        timeLimitBeen = new ArrayList<>();
        timeLimitBeen2 = new ArrayList<>();
        handler1 = new Handler();
        handler2 = new Handler();
        findViews();
    }

    @Override
    protected void initDatas() {
        // Records the tab at request time. If the user switches tabs before the reply arrives, the
        // reply is dropped below so it cannot overwrite the other tab's list.
        final int requestType = type;
        SPHomeRequest.getTimeLimitData(page, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                // The spinner is stopped before the tab check, so even a dropped reply ends the
                // refresh or load-more animation.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                if (requestType != type) {
                    return;
                }

                // An empty-string response means no data. Only page 1 swaps the list for the
                // no-data layout. On later pages the list stays visible, but the current tab's
                // list is still reset to empty and both countdown bars are hidden.
                if (response.equals("")) {
                    if (page == 1) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        layoutNodatas.setVisibility(View.GONE);
                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (type == 0) {
                        mLlTime.setVisibility(View.GONE);
                        mLlTime2.setVisibility(View.GONE);
                        timeLimitBeen = new ArrayList<>();
                        adapter.setData(timeLimitBeen, type);
                    } else {
                        mLlTime.setVisibility(View.GONE);
                        mLlTime2.setVisibility(View.GONE);
                        timeLimitBeen2 = new ArrayList<>();
                        adapter.setData(timeLimitBeen2, type);
                    }

                } else {
                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        mLlTime.setVisibility(View.VISIBLE);
                        mLlTime2.setVisibility(View.GONE);
                        // The response is cast to a list, and only its first element drives the
                        // countdown, so get(0) needs at least one item.
                        timeLimitBeen = (List<TimeLimitBean>) response;
                        adapter.setData(timeLimitBeen, type);
                        initTimeData(timeLimitBeen.get(0).getEnd_time());
                    } else {
                        mLlTime.setVisibility(View.GONE);
                        mLlTime2.setVisibility(View.VISIBLE);
                        timeLimitBeen2 = (List<TimeLimitBean>) response;
                        adapter.setData(timeLimitBeen2, type);
                        initTimeData2(timeLimitBeen2.get(0).getStart_time());
                    }

                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                Toast.makeText(TimeLimitActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Parses start_time as yyyy-MM-dd HH:mm:ss in the device's default time zone and counts down
     * to it. A missing or unparsable value becomes 0, which is earlier than the current time, so
     * the start bar is hidden, as it is for a start that has already passed.
     */
    private void initTimeData2(String start_time) {
        long now = System.currentTimeMillis();
        String sss = start_time;
        if (TextUtils.isEmpty(sss)) {
            startTime = 0L;
        } else {
            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                startTime = dff.parse(sss).getTime();
            } catch (ParseException e) {
                startTime = 0L;
                e.printStackTrace();
            }
        }
        if (now > startTime) {
            mLlTime2.setVisibility(View.GONE);
        } else {
            // Example: a start 90,500 ms away gives timeToStart 90500. Each tick recomputes the
            // value from the clock instead of subtracting 1000, so late ticks do not make the
            // display drift.
            timeToStart = startTime - now;
            runnable2 = new Runnable() {
                @Override
                public void run() {
                    Long now = System.currentTimeMillis();
                    // Clamped at 0 so the last tick shows a zero duration; once the value is 0,
                    // the runnable stops reposting itself.
                    timeToStart = Math.max(0L, startTime - now);
                    String[] split = TimeUtils.formatDuring2(timeToStart).split(":");//0==天 1==时 2==分 3==秒
                    Log.e("TimeLimitActivity", split[0]);
                    mDay2.setText(split[0]);
                    mHour2.setText(split[1]);
                    mMinute2.setText(split[2]);
                    mSecond2.setText(split[3]);
                    try {
                        if (timeToStart > 0) {
                            handler2.postDelayed(this, 1000);
                        }
                    } catch (Exception e) {
                    }
                }
            };
            // The first tick runs at once, so the fields are filled before the first one-second
            // delay.
            runnable2.run();
        }


    }

    /**
     * Same parsing rules as initTimeData2. A missing or bad end_time becomes 0, and the time <=
     * endTime check then skips the countdown.
     */
    private void initTimeData(String end_time) {
        long time = System.currentTimeMillis();
        String sss = end_time;
        if (TextUtils.isEmpty(sss)) {
            endTime = 0L;
        } else {
            // Parsed in the device's default time zone, the same way as the start time.
            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                endTime = dff.parse(sss).getTime();
                Log.e("TimeLimitActivity", "endTime:" + endTime);
            } catch (ParseException e) {
                endTime = 0L;
                e.printStackTrace();
            }
        }
        // A countdown starts only if the end time is now or later. timeLeft is recomputed on every
        // tick.
        if (time <= endTime) {
            timeLeft = endTime - time;
            // Reposts itself every 1000 ms on handler1 until the end time, or until onDestroy
            // removes it.
            runnable1 = new Runnable() {
                @Override
                public void run() {
                    Long now = System.currentTimeMillis();
                    // Example: with endTime 5,000 ms ahead, ticks show about 5000, 4000 and so on
                    // down to 0. The tick that computes 0 updates the fields and posts nothing
                    // further.
                    timeLeft = Math.max(0L, endTime - now);
                    String[] split = TimeUtils.formatDuring2(timeLeft).split(":");//0==天 1==时 2==分 3==秒
                    mDay.setText(split[0]);
                    mHour.setText(split[1]);
                    mMinute.setText(split[2]);
                    mSecond.setText(split[3]);
                    try {
                        if (timeLeft > 0) {
                            handler1.postDelayed(this, 1000);
                        }
                    } catch (Exception e) {
                    }
                }
            };
            runnable1.run();
        }
    }

    @Override
    protected void findViews() {
        tvTitle.setText("限时抢购");
        // The list is vertical. Pull-to-refresh is enabled and shown as refreshing right away,
        // because initDatas is called at the end of this method.
        pullLoadMoreRecyclerView.setLinearLayout();
        //设置下拉刷新是否可见
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        pullLoadMoreRecyclerView.setRefreshing(true);

        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置上拉刷新文字
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");
        // The listener changes page and the tab's list before it calls initDatas.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        adapter = new TimeLimitAdapter(this);
        pullLoadMoreRecyclerView.setAdapter(adapter);

        initLinster();
        // Loads page 1 of the starting tab, type 0.
        initDatas();
    }

    @Override
    protected void initLinster() {
    }

    /**
     * Pull-down reloads page 1 and pull-up loads the next page, both for the current type.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            page = 1;
            // The adapter and the current tab's list are cleared before the request, so old rows
            // are not shown while page 1 loads.
            adapter.clearData();
            if (type == 0) {
                timeLimitBeen = new ArrayList<>();
            } else {
                timeLimitBeen2 = new ArrayList<>();
            }
            initDatas();
        }

        @Override
        public void onLoadMore() {
            // The pre-increment followed by assignment leaves page one higher; for example, 1
            // becomes 2. The reply's list is then passed to adapter.setData as the tab's whole
            // list.
            page = ++page;
            initDatas();
        }
    }

    @OnClick(2131690599)
    public void onViewClicked() {
    }

    /**
     * Switching tabs clears the adapter, restyles both tab buttons, sets the title and type, and
     * reloads from page 1. type is set before initDatas so the request's tab snapshot matches the
     * new tab and a late reply for the old tab is discarded.
     */
    @OnClick({R.id.m_start, R.id.m_qg, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_qg:
                adapter.clearData();
                tvTitle.setText("限时抢购");
                mStartImage.setBackgroundResource(R.drawable.home_flashsale_icon_clock_n);
                mQgImage.setBackgroundResource(R.drawable.home_flashsale_icon_time_s);
                mStartIcon.setVisibility(View.INVISIBLE);
                mQgText.setTextColor(Color.parseColor("#101010"));
                mQgIcon.setVisibility(View.VISIBLE);
                type = 0;
                page = 1;
                if (type == 0) {
                    timeLimitBeen = new ArrayList<>();
                } else {
                    timeLimitBeen2 = new ArrayList<>();
                }
                initDatas();
                break;
            case R.id.m_start:
                mStartIcon.setVisibility(View.VISIBLE);
                mStartImage.setBackgroundResource(R.drawable.home_flashsale_icon_clock_s);
                mQgImage.setBackgroundResource(R.drawable.home_flashsale_icon_time_n);
                mQgText.setTextColor(Color.parseColor("#101010"));
                mQgIcon.setVisibility(View.INVISIBLE);
                type = 1;
                tvTitle.setText("即将开始");
                page = 1;
                adapter.clearData();
                if (type == 0) {
                    timeLimitBeen = new ArrayList<>();
                } else {
                    timeLimitBeen2 = new ArrayList<>();
                }
                initDatas();
                break;
            case R.id.btnLeft:
                // The back button closes the screen; onDestroy then stops the countdowns.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending ticks stops the runnables from reposting and updating views after
        // the activity is gone.
        handler1.removeCallbacks(runnable1);
        handler2.removeCallbacks(runnable2);
        handler1 = null;
        handler2 = null;
    }

    /**
     * Milliseconds left until endTime and startTime; these boxed Longs stay null until a countdown
     * starts.
     */
    Long timeLeft;
    Long timeToStart;
    @BindView(R.id.m_ll_time2)
    LinearLayout mLlTime2;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_start_time2)
    TextView mStartTime2;
    @BindView(R.id.m_day2)
    TextView mDay2;
    @BindView(R.id.m_hour2)
    TextView mHour2;
    @BindView(R.id.m_minute2)
    TextView mMinute2;
    @BindView(R.id.m_second2)
    TextView mSecond2;
}
