/*
 * Shows a paged list of time-limited goods and a countdown to the end time of the first item in
 * the last reply. Pull-to-refresh sets page to 1 and clears the adapter, and load-more raises page
 * by 1. Both then go through getNetData, which asks SPHomeRequest for that page with the type
 * field, 0 here. A non-empty reply replaces the adapter data and starts a countdown in
 * initTimeData, which reposts a Runnable on handler1 once a second. onDestroyView unbinds the
 * views and removes the queued tick.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.TimeLimitAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.myhome.BaseFragment;
import com.dorromex.taifushop.utils.TimeUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TimeFragment extends BaseFragment {

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.m_start_time2)
    TextView mStartTime2;
    @BindView(R.id.m_day2)
    TextView mDay;
    @BindView(R.id.m_hour2)
    TextView mHour;
    @BindView(R.id.m_minute2)
    TextView mMinute;
    @BindView(R.id.m_second2)
    TextView mSecond;
    @BindView(R.id.m_ll_time2)
    LinearLayout mLlTime2;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    Unbinder unbinder;
    private int type = 0;//0普通秒杀1今日热卖
    /**
     * Starts at 1, as refresh sets it, and load-more adds 1 each time.
     */
    private int page = 1;
    /**
     * Created in getLayout and handed each reply together with type.
     */
    private TimeLimitAdapter adapter;
    /**
     * Holds the list from the last reply, or a new empty list after a refresh or an empty reply.
     */
    private List<TimeLimitBean> timeLimitBeen;
    /**
     * Epoch milliseconds parsed from item 0's end_time, or 0 when that text is empty or does not
     * parse.
     */
    private long endTime;
    /**
     * Milliseconds left until endTime, recomputed on every tick.
     */
    Long timeLeft;
    /**
     * Bound to the looper of the thread that runs getLayout. Every countdown tick is posted here,
     * and onDestroyView sets it to null.
     */
    private Handler handler1;
    private Runnable runnable1;

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Binding comes right after inflating, because the next lines use
        // pullLoadMoreRecyclerView, which stays null until the bind runs.
        View rootView = inflater.inflate(R.layout.fragment1, null);
        handler1 = new Handler();
        unbinder = ButterKnife.bind(this, rootView);
        timeLimitBeen = new ArrayList<>();
        pullLoadMoreRecyclerView.setLinearLayout();//设置RecyclerView布局方式为LinearLayout样式
        //RecyclerView布局管理
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);//设置是否刷新
        pullLoadMoreRecyclerView.setRefreshing(true);//进来就Loading
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));//添加分割线
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");//上拉加载时候的文字提示
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());//添加上拉下拉监听
        //初始化自定义的适配器
        adapter = new TimeLimitAdapter(getActivity());
        //设置适配器
        pullLoadMoreRecyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    protected void processLogic() {
        // Requests the page held in page, which is 1 unless a load-more has already raised it.
        getNetData();
    }

    //获取限时秒杀数据
    private void getNetData() {
        // The success callback gets either an empty string, meaning no data, or a List of
        // TimeLimitBean, which is cast without a check.
        SPHomeRequest.getTimeLimitData(page, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Stops the refresh or load-more spinner before branching, so it ends whatever the
                // reply holds.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                //设置刷新
                if (response.equals("")) {
                    // An empty first page shows the no-data layout and hides the list. An empty
                    // later page keeps the list visible. Both cases hand the adapter an empty list
                    // and hide the countdown bar.
                    if (page == 1) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        layoutNodatas.setVisibility(View.GONE);
                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    }
                    timeLimitBeen = new ArrayList<>();
                    adapter.setData(timeLimitBeen,type);
                    mLlTime2.setVisibility(View.GONE);
                }else{
                    layoutNodatas.setVisibility(View.GONE);
                    mLlTime2.setVisibility(View.VISIBLE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    timeLimitBeen = (List<TimeLimitBean>) response;
                    adapter.setData(timeLimitBeen,type);
                    // Only item 0's end_time drives the single countdown bar for the whole list.
                    initTimeData(timeLimitBeen.get(0).getEnd_time()); //初始化时间
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // Undoes the increment from onLoadMore, so a failed page 3 sets page back to 2 and
                // the next load-more asks for 3 again. Page 1 is left unchanged.
                if (page > 1) {
                    page -= 1;
                }
                //设置刷新
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    //初始化时间
    private void initTimeData(String end_time) {
        // end_time is read as yyyy-MM-dd HH:mm:ss in the device time zone. Empty or unparseable
        // text sets endTime to 0, which is always before now, so no countdown starts.
        long now = System.currentTimeMillis();
        String times = end_time;
        if (TextUtils.isEmpty(times)) {
            endTime = 0;
        } else {
            SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                endTime = simp.parse(times).getTime();
                Log.e("TimeFragment", "endTime:" + endTime);
            } catch (ParseException e) {
                endTime = 0;
                e.printStackTrace();
            }
        }

        //相差时间
        if (now <= endTime) {
            // For example, an endTime 90,000 ms after now gives timeLeft 90,000, and the first
            // tick below draws it at once.
            timeLeft = endTime - now;
            runnable1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        String time;
                        Long current = System.currentTimeMillis();
                        // Time left is read from the clock on each tick instead of subtracting
                        // 1000, so late posts do not make the display drift. Math.max holds it at
                        // 0 once the end has passed.
                        timeLeft = Math.max(0L, endTime - current);
                        time = TimeUtils.formatDuring2(timeLeft);
                        // formatDuring2's text is split on colons into day, hour, minute and
                        // second. If it has fewer than four parts, the indexing throws and the
                        // empty catch skips the repost, so the countdown stops.
                        String[] split = time.split(":");
                        mDay.setText(split[0]);
                        mHour.setText(split[1]);
                        mMinute.setText(split[2]);
                        mSecond.setText(split[3]);
                        // Reposts itself every second until the end time, or until
                        // onDestroyView removes it.
                        if (timeLeft > 0) {
                            handler1.postDelayed(this, 1000); //延时1秒在调用这个函数
                        }
                    } catch (Exception e) {

                    }
                }
            };
            // The first tick runs at once, so the bar shows the time left now instead of one
            // second later.
            runnable1.run();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. The removeCallbacks after it drops the
        // queued tick, so that tick does not write into those fields.
        unbinder.unbind();
        handler1.removeCallbacks(runnable1); //记得在Destory里移除此线程
        // Only getLayout assigns a new Handler to this field.
        handler1 = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields again against the root view that the base class returned.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            // Resets paging and empties both the adapter and the held list before asking for page
            // 1.
            page = 1;
            adapter.clearData();
            timeLimitBeen = new ArrayList<>();
            getNetData();
        }

        @Override
        public void onLoadMore() {
            // Raises page before the request. The failure callback lowers it again, so a failed
            // load-more does not skip a page.
            page += 1;
            getNetData();
        }
    }
}
