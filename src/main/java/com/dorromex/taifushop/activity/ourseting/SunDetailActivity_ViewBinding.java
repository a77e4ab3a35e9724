/*
 * Fills the view fields of a SunDetailActivity from source and routes the clicks of six views to
 * the activity's single onClick(View), so that method must tell them apart by the view it
 * receives. Every lookup is required: a missing id or a view of another type stops construction
 * with an exception, and any fields assigned before that point stay assigned. The six clicked
 * views are also held in private fields. unbind clears the activity's fields, detaches those six
 * listeners and drops the target, so it can run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.jzvd.JZVideoPlayerStandard;

import com.jude.rollviewpager.RollPagerView;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.SPPageView;
import com.dorromex.taifushop.view.bannerview.ImageCycleViewTwo;

public class SunDetailActivity_ViewBinding<T extends SunDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one view whose click listener this binding installed, so that
   * unbind can later set that listener to null; all six are null again after unbind.
   */
  private View view2131689725;

  private View view2131690197;

  private View view2131690201;

  private View view2131690203;

  private View view2131690141;

  private View view2131689731;

  /**
   * Lookups run in the order written, so when several ids are missing only the first one is
   * reported.
   */
  public SunDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mUserIcon = finder.findRequiredViewAsType(source, R.id.m_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = finder.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", TextView.class);
    // findRequiredView followed by castView is used where the same view also needs a listener;
    // fields with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    view = finder.findRequiredView(source, R.id.m_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = finder.castView(view, R.id.m_follow, "field 'mFollow'", TextView.class);
    view2131689725 = view;
    // Every listener in this binding forwards to the same onClick with the clicked view. One
    // handler therefore serves mFollow, mLaudBottom, mAssessBottom, mCollectBottom, mTvPl and
    // btnRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodsName = finder.findRequiredViewAsType(source, R.id.m_goods_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsInfo = finder.findRequiredViewAsType(source, R.id.m_goods_info, "field 'mGoodsInfo'", TextView.class);
    target.mPlace = finder.findRequiredViewAsType(source, R.id.m_place, "field 'mPlace'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mCollectNum = finder.findRequiredViewAsType(source, R.id.m_collect_num, "field 'mCollectNum'", TextView.class);
    target.mLaudNum = finder.findRequiredViewAsType(source, R.id.m_laud_num, "field 'mLaudNum'", TextView.class);
    target.mSunRecyclerview = finder.findRequiredViewAsType(source, R.id.m_sun_recyclerview, "field 'mSunRecyclerview'", RecyclerView.class);
    target.mLikeRecyclerview = finder.findRequiredViewAsType(source, R.id.m_like_recyclerview, "field 'mLikeRecyclerview'", RecyclerView.class);
    target.mNoteRecyclerview = finder.findRequiredViewAsType(source, R.id.m_note_recyclerview, "field 'mNoteRecyclerview'", RecyclerView.class);
    // This CheckBox gets no listener here; of the laud views, only mLaudBottom is wired to
    // onClick.
    target.mLaudBottomImg = finder.findRequiredViewAsType(source, R.id.m_laud_bottom_img, "field 'mLaudBottomImg'", CheckBox.class);
    target.mLaudBottomNum = finder.findRequiredViewAsType(source, R.id.m_laud_bottom_num, "field 'mLaudBottomNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_laud_bottom, "field 'mLaudBottom' and method 'onClick'");
    target.mLaudBottom = finder.castView(view, R.id.m_laud_bottom, "field 'mLaudBottom'", LinearLayout.class);
    view2131690197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAssessBottomNum = finder.findRequiredViewAsType(source, R.id.m_assess_bottom_num, "field 'mAssessBottomNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_assess_bottom, "field 'mAssessBottom' and method 'onClick'");
    target.mAssessBottom = finder.castView(view, R.id.m_assess_bottom, "field 'mAssessBottom'", LinearLayout.class);
    view2131690201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the laud views, the collect CheckBox is only looked up, and clicks are taken on
    // mCollectBottom.
    target.mCollectBottomImg = finder.findRequiredViewAsType(source, R.id.m_collect_bottom_img, "field 'mCollectBottomImg'", CheckBox.class);
    target.mCollectBottomNum = finder.findRequiredViewAsType(source, R.id.m_collect_bottom_num, "field 'mCollectBottomNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_collect_bottom, "field 'mCollectBottom' and method 'onClick'");
    target.mCollectBottom = finder.castView(view, R.id.m_collect_bottom, "field 'mCollectBottom'", LinearLayout.class);
    view2131690203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLaudBottomText = finder.findRequiredViewAsType(source, R.id.m_laud_bottom_text, "field 'mLaudBottomText'", TextView.class);
    target.mCollectBottomText = finder.findRequiredViewAsType(source, R.id.m_collect_bottom_text, "field 'mCollectBottomText'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_tv_pl, "field 'mTvPl' and method 'onClick'");
    target.mTvPl = finder.castView(view, R.id.m_tv_pl, "field 'mTvPl'", TextView.class);
    view2131690141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner, pager, image cycle, scroll and video views below are plain lookups with no
    // listener. Because each one is cast to the class named, the layout must declare that class or
    // a subclass of it.
    target.homeBannerLyaout = finder.findRequiredViewAsType(source, R.id.home_banner_lyaout, "field 'homeBannerLyaout'", LinearLayout.class);
    target.homeBannerSlayout = finder.findRequiredViewAsType(source, R.id.home_banner_slayout, "field 'homeBannerSlayout'", SPPageView.class);
    target.pointerLayout = finder.findRequiredViewAsType(source, R.id.pointer_layout, "field 'pointerLayout'", LinearLayout.class);
    target.mRollViewPager = finder.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollViewPager'", RollPagerView.class);
    target.studyImageCycleView = finder.findRequiredViewAsType(source, R.id.study_imageCycleView, "field 'studyImageCycleView'", ImageCycleViewTwo.class);
    target.mLlB = finder.findRequiredViewAsType(source, R.id.m_ll_b, "field 'mLlB'", LinearLayout.class);
    target.videocontroller1 = finder.findRequiredViewAsType(source, R.id.videocontroller1, "field 'videocontroller1'", JZVideoPlayerStandard.class);
    target.mLlMy = finder.findRequiredViewAsType(source, R.id.m_ll_my, "field 'mLlMy'", ImageView.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.m_scrollview, "field 'mScrollview'", NestedScrollView.class);
    // Here btnLeft is bound without a click listener, unlike the btnLeft bindings elsewhere in
    // this package.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    // In this activity btnRight is cast to ImageView, while other bindings in this package read
    // the same id as a Button, so each layout decides the type.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoKg = finder.findRequiredViewAsType(source, R.id.m_video_kg, "field 'mVideoKg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLike = finder.findRequiredViewAsType(source, R.id.m_like, "field 'mLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // All 37 view fields assigned in the constructor are set to null, so the activity stops
    // holding its views.
    target.mUserIcon = null;
    target.mUserName = null;
    target.mFollow = null;
    target.mGoodsName = null;
    target.mGoodsInfo = null;
    target.mPlace = null;
    target.mTime = null;
    target.mCollectNum = null;
    target.mLaudNum = null;
    target.mSunRecyclerview = null;
    target.mLikeRecyclerview = null;
    target.mNoteRecyclerview = null;
    target.mLaudBottomImg = null;
    target.mLaudBottomNum = null;
    target.mLaudBottom = null;
    target.mAssessBottomNum = null;
    target.mAssessBottom = null;
    target.mCollectBottomImg = null;
    target.mCollectBottomNum = null;
    target.mCollectBottom = null;
    target.mLaudBottomText = null;
    target.mCollectBottomText = null;
    target.mTvPl = null;
    target.homeBannerLyaout = null;
    target.homeBannerSlayout = null;
    target.pointerLayout = null;
    target.mRollViewPager = null;
    target.studyImageCycleView = null;
    target.mLlB = null;
    target.videocontroller1 = null;
    target.mLlMy = null;
    target.mScrollview = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.mVideoKg = null;
    target.tvTitle = null;
    target.mLike = null;

    // The six listeners are removed before their references are dropped; otherwise a click on a
    // view that is still alive would still call onClick on the activity.
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131690197.setOnClickListener(null);
    view2131690197 = null;
    view2131690201.setOnClickListener(null);
    view2131690201 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
    view2131690141.setOnClickListener(null);
    view2131690141 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;

    // Clearing target last marks the binding as spent, and the null check at the top relies on
    // this.
    this.target = null;
  }
}
