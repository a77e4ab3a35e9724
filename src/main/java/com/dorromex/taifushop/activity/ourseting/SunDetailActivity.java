/*
 * Shows the detail screen for one post, fetched by the id passed in the "comment" intent extra.
 * onCreate sets up the three recycler lists and then starts initNetData. Its success callback
 * fills the reply list, chains the notes and like-list requests, and calls setData to bind text,
 * counters, checkbox states, the follow button, and either the image banner or the video player.
 * Like, collect, follow and unfollow each send one request and, on success, call initNetData
 * again, so the screen is redrawn from the server's state. The adapters must exist before the
 * first response arrives, which is why the list setup runs before initDatas.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.SunDetailAdapter;
import com.dorromex.taifushop.adapter.SunLikeAdapter;
import com.dorromex.taifushop.adapter.SunNoteAdapter;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.bask.GoBaskRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunDetialBean;
import com.dorromex.taifushop.model.SunLikeBean;
import com.dorromex.taifushop.model.SunNotesListBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.dorromex.taifushop.view.GlideRoundTransform;
import com.dorromex.taifushop.view.SPPageView;
import com.dorromex.taifushop.view.bannerview.ImageCycleViewTwo;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields bound by ButterKnife are only usable after ButterKnife.bind in onCreate. The remaining
 * fields are shared state written by the network callbacks and read by the click handlers.
 */
public class SunDetailActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.study_imageCycleView)
    ImageCycleViewTwo studyImageCycleView;
    @BindView(R.id.home_banner_slayout)
    SPPageView homeBannerSlayout;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.home_banner_lyaout)
    LinearLayout homeBannerLyaout;
    @BindView(R.id.videocontroller1)
    JZVideoPlayerStandard videocontroller1;
    @BindView(R.id.pointer_layout)
    LinearLayout pointerLayout;
    @BindView(R.id.m_collect_num)
    TextView mCollectNum;
    @BindView(R.id.m_like)
    LinearLayout mLike;
    @BindView(R.id.m_follow)
    TextView mFollow;
    @BindView(R.id.m_note_recyclerview)
    RecyclerView mNoteRecyclerview;
    @BindView(R.id.m_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.m_user_name)
    TextView mUserName;
    @BindView(R.id.m_laud_num)
    TextView mLaudNum;
    @BindView(R.id.m_goods_info)
    TextView mGoodsInfo;
    @BindView(R.id.m_sun_recyclerview)
    RecyclerView mSunRecyclerview;
    @BindView(R.id.m_like_recyclerview)
    RecyclerView mLikeRecyclerview;
    @BindView(R.id.m_assess_bottom)
    LinearLayout mAssessBottom;
    @BindView(R.id.m_collect_bottom)
    LinearLayout mCollectBottom;
    @BindView(R.id.m_laud_bottom)
    LinearLayout mLaudBottom;
    @BindView(R.id.m_laud_bottom_img)
    CheckBox mLaudBottomImg;
    @BindView(R.id.m_laud_bottom_text)
    TextView mLaudBottomText;
    @BindView(R.id.m_laud_bottom_num)
    TextView mLaudBottomNum;
    @BindView(R.id.m_collect_bottom_img)
    CheckBox mCollectBottomImg;
    @BindView(R.id.m_collect_bottom_text)
    TextView mCollectBottomText;
    @BindView(R.id.m_collect_bottom_num)
    TextView mCollectBottomNum;
    @BindView(R.id.m_assess_bottom_num)
    TextView mAssessBottomNum;
    @BindView(R.id.m_scrollview)
    NestedScrollView mScrollview;
    /**
     * Layout managers for the reply list and the horizontal like list, built once in sunList and
     * likeList.
     */
    private FullyLinearLayoutManager mLikeLayoutManager;
    private FullyLinearLayoutManager mSunLayoutManager;
    /**
     * sunNoteAdapter and sunDetailAdapter are created once and only get new data on each load.
     * sunLikeAdapter is replaced by a new instance on every getLikeNet success.
     */
    SunNoteAdapter sunNoteAdapter;
    SunLikeAdapter sunLikeAdapter;
    SunDetailAdapter sunDetailAdapter;
    @BindView(R.id.m_goods_name)
    TextView mGoodsName;
    @BindView(R.id.m_place)
    TextView mPlace;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_tv_pl)
    TextView mTvPl;
    @BindView(R.id.m_ll_my)
    ImageView mLlMy;
    @BindView(R.id.m_ll_b)
    LinearLayout mLlB;
    @BindView(R.id.m_video_kg)
    ImageView mVideoKg;
    /**
     * Screen width in pixels, measured once in onCreate and exposed through getWidth.
     */
    private int width;


    /**
     * Rebuilt from the post's img value on each setData. For image posts it holds the banner
     * paths. For video posts, element 0 is the thumbnail path and element 1 is the video path.
     */
    List<String> mGalleryArray;
    List<String> mGalleryArrays = new ArrayList<>();
    /**
     * Server id of the loaded post, set by each successful detail load. It is sent with like,
     * collect and note-list requests, and it stays 0 until the first load finishes.
     */
    private int comment_id;
    /**
     * Author's user id from the response. Follow, unfollow and delete send it, and it is compared
     * with the stored "user_id" to decide who sees the follow and delete buttons.
     */
    private int use_id;
    SunDetialBean sunDetialBean;

    public int getWidth() {
        return width;
    }

    /**
     * Post id from the "comment" intent extra, replaced by refresh(id). It is sent with the detail
     * fetch and the delete request.
     */
    private String id;


    /**
     * 连接wifi状态
     */
    private static boolean isWifi(Context mContext) {
        // getActiveNetworkInfo returns null when there is no active connection, so that case falls
        // through to false, the same as a mobile connection.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Boxed value of the "isKai" preference, read in onCreate and again in onRestart, then unboxed
     * in showVideoOrItsSwitch.
     */
    private Boolean videoOnMobileAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it.
        setContentView(R.layout.activity_sun_detatil);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;
        // Every later detail request uses this id until refresh(id) replaces it.
        id = getIntent().getStringExtra("comment");
        videoOnMobileAllowed = PreferencesUtils.getBoolean(this, "isKai");
        // Runs before any post is loaded, so the video area starts from the network state alone.
        // setData later hides both views if the post turns out to be an image post.
        showVideoOrItsSwitch();
        // The adapters have to be attached before initDatas, because its callback calls
        // sunDetailAdapter.setData and sunNoteAdapter.setData directly.
        noteList();
        sunList();
        likeList();
        initDatas();
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        initNetData();
    }

    /**
     * Set to 0 before every reload triggered in this class.
     */
    int refreshFlag = 0;

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshFlag = 0;
        initNetData();
        videoOnMobileAllowed = PreferencesUtils.getBoolean(this, "isKai");
        // Only video posts re-check visibility; for image posts (type 0) setData keeps both video
        // views hidden.
        if (type != 0) {
            showVideoOrItsSwitch();
        }
    }

    /**
     * The video shows on Wi-Fi, or on mobile data when the preference allows it. Otherwise
     * mVideoKg is shown instead; tapping it offers the settings screen.
     */
    private void showVideoOrItsSwitch() {
        if (isWifi(this) || videoOnMobileAllowed) {
            videocontroller1.setVisibility(View.VISIBLE);
            mVideoKg.setVisibility(View.GONE);
        } else {
            videocontroller1.setVisibility(View.GONE);
            mVideoKg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Fetches the post for the current id and, on success, updates the shared fields first,
     * because getNotesFromServer reads comment_id and sunDetialBean.
     */
    public void initNetData() {
        SPSunRequest.getSunDetailData(SunDetailActivity.this, "" + id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The request layer delivers the parsed detail object, so the cast relies on that
                // contract.
                sunDetialBean = (SunDetialBean) response;
                comment_id = sunDetialBean.getComment_id();
                use_id = sunDetialBean.getUser_id();
                point_number = sunDetialBean.getPoint_number();
                String son = sunDetialBean.getSon();
                // son is a JSON text of the reply list. Anything three characters or shorter, such
                // as "[]" (length 2), is treated as no replies and gives an empty list.
                if (son.length() > 3) {
                    sonBeen = JSON.parseArray(son, SunDetialBean.SonBean.class);
                    sunDetailAdapter.setData(sonBeen);
                } else {
                    sonBeen = new ArrayList<>();
                    sunDetailAdapter.setData(sonBeen);
                }
                // The stored user id is a string, so the author's int id is turned into text
                // before comparing. The author sees no follow button, and INVISIBLE keeps its
                // space in the layout.
                if ((sunDetialBean.getUser_id() + "").equals(PreferencesUtils.getString(SunDetailActivity.this,"user_id"))){
                    mFollow.setVisibility(View.INVISIBLE);
                }else {
                    mFollow.setVisibility(View.VISIBLE);
                }
                // These two requests run in parallel with setData and fill their own lists
                // whenever they return.
                getNotesFromServer();
                getLikeNet();
                setData(sunDetialBean);
                // Only the author gets the right-hand button, which opens the delete dialog.
                if ((use_id + "").equals(PreferencesUtils.getString(SunDetailActivity.this, "user_id"))) {
                    btnRight.setVisibility(View.VISIBLE);
                } else {
                    btnRight.setVisibility(View.INVISIBLE);
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A token message or code -2 clears the stored token and opens the login screen.
                // The toast below is shown in every failure case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(SunDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.e("SunDetailActivity", msg + "++++++");
            }
        });
    }

    /**
     * Loads the recommendation list shown under the post. The section is hidden when the request
     * layer answers with the string "-1".
     */
    private void getLikeNet() {
        SPSunRequest.getLikeData(SunDetailActivity.this, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // A list response never equals "-1", so any list goes to the else branch.
                if (response.equals("-1")) {
                    mLike.setVisibility(View.GONE);
                } else {
                    mLike.setVisibility(View.VISIBLE);
                    // A new adapter is built and attached on each load, replacing the previous
                    // one.
                    List<SunLikeBean> sunLikeBeen = (List<SunLikeBean>) response;
                    sunLikeAdapter = new SunLikeAdapter(SunDetailActivity.this);
                    sunLikeAdapter.setData(sunLikeBeen);
                    mLikeRecyclerview.setAdapter(sunLikeAdapter);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Log.e("SunDetailActivity", msg + "------");
                Toast.makeText(SunDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets up the image cycle view from mGalleryArray. setData calls this once per post, so
     * reloads of the same post do not rebuild the banner.
     */
    public void initBannnerData() {

        // Images load through StringUtils.fullUrl, so mGalleryArray holds paths as the server sent
        // them. Tapping one opens the full-size viewer with the whole list and the tapped index.
        studyImageCycleView.setImageResources(mGalleryArray, new ImageCycleViewTwo.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Glide.with(SunDetailActivity.this).load(StringUtils.fullUrl(imageURL)).into(imageView);
                LLog.d("banner_url", imageURL);
            }

            @Override
            public void onImageClick(String info, int postion, View imageView) {
                Intent intent = new Intent(SunDetailActivity.this, LookBigImgActivity.class);
                intent.putStringArrayListExtra("imgBeen", (ArrayList<String>) mGalleryArray);
                intent.putExtra("position", postion);
                startActivity(intent);

            }
        });
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(1000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    /**
     * Same load as initNetData but for a given id, which becomes the screen's post id; it does not
     * toggle the follow or delete buttons.
     */
    public void refresh(String id) {
        this.id = id;
        SPSunRequest.getSunDetailData(this, id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                sunDetialBean = (SunDetialBean) response;
                comment_id = sunDetialBean.getComment_id();
                use_id = sunDetialBean.getUser_id();
                point_number = sunDetialBean.getPoint_number();
                String son = sunDetialBean.getSon();
                if (son.length() > 3) {
                    sonBeen = JSON.parseArray(son, SunDetialBean.SonBean.class);
                    sunDetailAdapter.setData(sonBeen);
                } else {
                    sonBeen = new ArrayList<>();
                    sunDetailAdapter.setData(sonBeen);
                }
                getNotesFromServer();
                getLikeNet();
                // Resetting isone lets setData rebuild the banner for the newly loaded post.
                isone = true;
                setData(sunDetialBean);
                // Scrolls back near the top so the new post is shown from its start.
                mScrollview.scrollTo(10, 10);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Log.e("SunDetailActivity", msg + "6666");
                Toast.makeText(SunDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the note grid for the post's category. user_id, token and client are inherited
     * fields, and comment_id must already be set from the detail response.
     */
    private void getNotesFromServer() {
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("comment_category_id", sunDetialBean.getComment_category_id());
        params.put("token", token);
        params.put("id", comment_id);
        // SPBaseRequest.getUrl builds the endpoint from the controller and action names.
        client.post(SPBaseRequest.getUrl("Comment", "getCommentList"), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset before fastjson parses it
                // into SunNotesListBean.
                String res = new String(responseBody);
                SunNotesListBean sunnotesbean = JSON.parseObject(res, SunNotesListBean.class);
                Log.e("SunDetailActivity", res);
                // The grid is replaced with the result's comment_data list.
                sunNoteAdapter.setData(sunnotesbean.getResult().getComment_data());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure only a toast is shown, and the grid keeps whatever data it had.
                Toast.makeText(SunDetailActivity.this, "笔记加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pager adapter over three bundled drawables. getCount returns the array length, so getView is
     * only asked for positions 0 to 2.
     */
    class TestNormalAdapter extends StaticPagerAdapter {
        private int[] imgs = {
                R.drawable.w1,
                R.drawable.w2,
                R.drawable.w3,
        };

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }

    }

    /**
     * Shown when video is blocked on mobile data. Confirming opens SystemSettingActivity, and when
     * the user comes back, onRestart re-reads the preference and re-evaluates the video views.
     */
    private void myDialog2() {
        final CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定要跳转到设置界面吗？");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(SunDetailActivity.this, SystemSettingActivity.class);
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The reply list currently held by sunDetailAdapter, replaced on every successful load.
     */
    List<SunDetialBean.SonBean> sonBeen;
    /**
     * img_type of the loaded post: 0 selects the image banner and any other value selects the
     * video player. It starts at 0, so an onRestart before the first load skips the video check.
     */
    private int type = 0;
    /**
     * Set to false after the banner setup so it is not rebuilt on reloads; refresh(id) sets it back.
     */
    Boolean isone = true;

    /**
     * Binds one loaded post to the screen. It is called after the detail response has updated the
     * shared fields, and again on each reload.
     */
    private void setData(SunDetialBean sunDetialBean) {
        tvTitle.setText(sunDetialBean.getTitle() + "");
        mAssessBottomNum.setText(sunDetialBean.getTotal() + "");
        String imgurl = sunDetialBean.getImg();
        // img is either a JSON array or a single path. For example, "a.jpg" contains no '[' and
        // becomes the one-element list ["a.jpg"].
        if (imgurl.indexOf("[") != -1) {
            mGalleryArray = JSON.parseArray(imgurl, String.class);
        } else {
            mGalleryArray = new ArrayList<>();
            try {
                mGalleryArray.add(imgurl);
            } catch (Exception e) {
            }

        }


        type = sunDetialBean.getImg_type();
        // Image post: both video views are hidden and the banner block is shown. The banner is
        // built once per post through the isone guard.
        if (type == 0) {
            videocontroller1.setVisibility(View.GONE);
            mVideoKg.setVisibility(View.GONE);
            mLlB.setVisibility(View.VISIBLE);
            if (isone) {
                initBannnerData();
                isone = false;
            }

        } else {
            // Video post: visibility follows the Wi-Fi and preference rule, and the banner block
            // is hidden.
            showVideoOrItsSwitch();
            mLlB.setVisibility(View.GONE);
            int size = 0;
            try {
                size = mGalleryArray.size();
            } catch (Exception e) {
            }
            // initVideo is only tried with a non-empty list, and it does nothing further unless
            // there are at least two entries.
            if (size != 0) {
                initVideo();
            }
        }
        // The listener is set on every load. The view is only tappable when showVideoOrItsSwitch
        // has made it visible.
        mVideoKg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog2();
            }
        });
        mUserName.setText(sunDetialBean.getNickname());
        mGoodsInfo.setText(sunDetialBean.getContent());
        mTime.setText(sunDetialBean.getAdd_time());
        mCollectNum.setText(sunDetialBean.getCollect_number() + "次收藏");
        mLaudNum.setText(sunDetialBean.getPoint_number() + "次赞");
        mCollectBottomNum.setText(sunDetialBean.getCollect_number());
        mLaudBottomNum.setText(sunDetialBean.getPoint_number());
        mGoodsName.setText(sunDetialBean.getTitle());
        mPlace.setText(sunDetialBean.getAddress());
        // Attaching the checkbox listeners before the setChecked calls below makes the like and
        // collect labels follow the server state on each load.
        initLinster();
        // Any nonzero is_point or is_collect value counts as set.
        if (sunDetialBean.getIs_point() == 0) {
            mLaudBottomImg.setChecked(false);
        } else {
            mLaudBottomImg.setChecked(true);
        }
        if (sunDetialBean.getIs_collect() == 0) {
            mCollectBottomImg.setChecked(false);
        } else {
            mCollectBottomImg.setChecked(true);
        }
        // follow is only assigned here; until a load has finished the follow click does nothing.
        follow = sunDetialBean.getMine_follow();
        // The follow state drives the button's colour, background and text. onClick reads the same
        // field to choose between follow and unfollow.
        if (follow) {
            mFollow.setTextColor(Color.parseColor("#aeaeae"));
            mFollow.setBackgroundResource(R.drawable.button_bg);
            mFollow.setText("已关注");
        } else {
            mFollow.setTextColor(Color.parseColor("#ef0049"));
            mFollow.setText("+关注");
            mFollow.setBackgroundResource(R.drawable.guanzhu);
        }
        // The avatar is cropped to a circle, shows a default head while loading, and keeps the
        // source image in Glide's disk cache.
        Glide.with(this)
                .load(StringUtils.fullUrl(sunDetialBean.getHead_pic()))
                .placeholder(R.drawable.person_default_head)
                .transform(new GlideCircleTransform(this))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mUserIcon);
        mUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Element 0 becomes the rounded thumbnail, and element 1 is appended to the server base
     * address to form the playable URL. With fewer than two entries the player is left as it was.
     */
    private void initVideo() {
        if (mGalleryArray.size() > 1) {
            videocontroller1.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this)
                    .load(StringUtils.fullUrl(mGalleryArray.get(0)))
                    .transform(new GlideRoundTransform(this, 5))
                    .into(videocontroller1.thumbImageView);
            videocontroller1.setUp("http://shop.example/" + mGalleryArray.get(1), 0, "视频");
        }

    }

    /**
     * Vertical list of replies, whose data comes from each detail load.
     */
    private void sunList() {
        mSunLayoutManager = new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false);
        mSunRecyclerview.setLayoutManager(mSunLayoutManager);
        sunDetailAdapter = new SunDetailAdapter(SunDetailActivity.this);
        mSunRecyclerview.setAdapter(sunDetailAdapter);
    }

    /**
     * Horizontal list for the like section. Its adapter is attached later by getLikeNet.
     */
    private void likeList() {
        mLikeLayoutManager = new FullyLinearLayoutManager(this, FullyLinearLayoutManager.HORIZONTAL, false);
        mLikeRecyclerview.setLayoutManager(mLikeLayoutManager);
    }

    /**
     * Two-column staggered grid for the notes, filled by getNotesFromServer.
     */
    private void noteList() {
        mNoteRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        sunNoteAdapter = new SunNoteAdapter(this);
        mNoteRecyclerview.setAdapter(sunNoteAdapter);
    }

    @Override
    protected void initLinster() {

        mCollectBottomImg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCollectBottomText.setText("已收藏");

                } else {
                    mCollectBottomText.setText("收藏");
                }

            }
        });
        mLaudBottomImg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLaudBottomText.setText("已赞");

                } else {
                    mLaudBottomText.setText("点赞");
                }

            }
        });
    }

    /**
     * Null until the first load, which the follow click checks before using it.
     */
    private Boolean follow;
    /**
     * Like count as text from the response. The note and comment buttons need it to be non-null,
     * which only happens after a load.
     */
    private String point_number;

    /**
     * ButterKnife routes taps on these six views here after bind.
     */
    @OnClick({R.id.m_follow, R.id.btnRight, R.id.m_tv_pl, R.id.m_laud_bottom, R.id.m_assess_bottom, R.id.m_collect_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_follow:
                // Before the first load finishes there is no follow state, so the tap is ignored.
                if (follow == null) {
                    break;
                }
                if (follow) {
                    cancleFollowNetData();
                } else {
                    addFollowNetData();
                }
                break;
            case R.id.btnRight:
                myDialog();
                break;
            case R.id.m_tv_pl:
                // Opens LaudActivity for this post once a load has set point_number.
                if (comment_id != -1 && point_number != null) {
                    Integer.parseInt(point_number);
                    Intent intent = new Intent();
                    intent.setClass(this, LaudActivity.class);
                    intent.putExtra("id", comment_id);
                    startActivity(intent);

                }
                break;
            case R.id.m_laud_bottom:
                // The checkbox flips at once for feedback, then the request is sent. Type "0" is a
                // like and "1" is a collect, and a successful request reloads the post so the box
                // matches the server.
                if (mLaudBottomImg.isChecked()) {
                    mLaudBottomImg.setChecked(false);
                    uncollect("0");
                } else {
                    mLaudBottomImg.setChecked(true);
                    collect("0");
                }
                break;
            case R.id.m_assess_bottom:
                if (comment_id != -1 && point_number != null) {
                    Integer.parseInt(point_number);
                    Intent intent = new Intent();
                    intent.setClass(this, LaudActivity.class);
                    intent.putExtra("id", comment_id);
                    startActivity(intent);
                }
                break;
            case R.id.m_collect_bottom:
                // Same flow as the like toggle but with type "1". On failure only a toast appears,
                // and the box keeps its flipped state until the next load.
                if (mCollectBottomImg.isChecked()) {
                    mCollectBottomImg.setChecked(false);
                    uncollect("1");
                } else {
                    mCollectBottomImg.setChecked(true);
                    collect("1");
                }
                break;
        }
    }


    /**
     * Confirmation dialog for deleting the post. Only the author can reach it, since btnRight is
     * hidden for everyone else.
     */
    private void myDialog() {

        final CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定要删除当前晒单吗");
        builder.setPositiveButton("删除",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        // Sends the author id and the post id. On success the screen closes, and
                        // on failure it stays open with a toast.
                        GoBaskRequest.delSunData(SunDetailActivity.this, use_id + "", id + "", new SPSuccessListener() {
                            @Override
                            public void onRespone(String msg, Object response) {
                                Toast.makeText(SunDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String msg, int errorCode) {
                                Toast.makeText(SunDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * Unfollows the author with type "1". On success the reload reads mine_follow again, so the
     * button switches back to its "follow" look.
     */
    private void cancleFollowNetData() {
        SPShopRequest.cancleFollow(this, "" + use_id, "1", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                refreshFlag = 0;
                initNetData();
                Toast.makeText(SunDetailActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(SunDetailActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Follows the author with type "1", using the same reload on success as the unfollow path.
     */
    private void addFollowNetData() {
        SPSunRequest.addFollowData(this, "" + use_id, "1", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                refreshFlag = 0;
                initNetData();
                Toast.makeText(SunDetailActivity.this, "关注成功", Toast.LENGTH_SHORT).show();

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(SunDetailActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sets a like ("0") or a collect ("1") on the post. Either success reloads the post so
     * counters and checkboxes come from the server, and only the toast text depends on the type.
     */
    private void collect(final String type) {
        SPSunRequest.setPointOrCollect(this, "" + comment_id, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (type.equals("0")) {
                    refreshFlag = 0;
                    initNetData();
                    Toast.makeText(SunDetailActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                } else {
                    refreshFlag = 0;
                    initNetData();
                    Toast.makeText(SunDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                }


            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (type.equals("0")) {
                    Toast.makeText(SunDetailActivity.this, "点赞失败", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(SunDetailActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Removes a like ("0") or a collect ("1") with the same reload-on-success and type-based
     * toasts as collect.
     */
    private void uncollect(final String type) {
        SPSunRequest.unPointOrCollect(this, "" + comment_id, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (type.equals("0")) {
                    refreshFlag = 0;
                    initNetData();
                    Toast.makeText(SunDetailActivity.this, "取消点赞成功", Toast.LENGTH_SHORT).show();
                } else {
                    refreshFlag = 0;
                    initNetData();
                    Toast.makeText(SunDetailActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (type.equals("0"))
                    Toast.makeText(SunDetailActivity.this, "取消点赞失败", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(SunDetailActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
