/*
 * Connects BrandListCommodity's annotated view fields to views found by id in the source, and
 * releases them again. The constructor assigns every field. For the back, follow and more views it
 * also keeps the view and installs a debouncing click listener that forwards to target.onClick,
 * which switches on the view id. unbind nulls every field, detaches those three listeners and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class BrandListCommodity_ViewBinding<T extends BrandListCommodity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what marks the bindings as already released.
   */
  protected T target;

  /**
   * Clickable views are held separately so that unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View btnLeftView;

  private View mFollowView;

  private View mMoreView;

  public BrandListCommodity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the id, and castView then
    // checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mImage = finder.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mGoods = finder.findRequiredViewAsType(source, R.id.m_goods, "field 'mGoods'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = finder.castView(view, R.id.m_follow, "field 'mFollow'", TextView.class);
    mFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodsInfo = finder.findRequiredViewAsType(source, R.id.m_goods_info, "field 'mGoodsInfo'", TextView.class);
    target.mFollowNum = finder.findRequiredViewAsType(source, R.id.m_follow_num, "field 'mFollowNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_more, "field 'mMore' and method 'onClick'");
    target.mMore = finder.castView(view, R.id.m_more, "field 'mMore'", TextView.class);
    mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", RecyclerView.class);
    target.mGoodsContent = finder.findRequiredViewAsType(source, R.id.m_goods_content, "field 'mGoodsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since the fields and views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.mImage = null;
    target.mGoods = null;
    target.mFollow = null;
    target.mGoodsInfo = null;
    target.mFollowNum = null;
    target.mMore = null;
    target.mPullLoadMoreRecyclerView = null;
    target.mGoodsContent = null;

    // Removing the listeners stops later clicks from reaching onClick on an activity whose view
    // fields are gone.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    mFollowView.setOnClickListener(null);
    mFollowView = null;
    mMoreView.setOnClickListener(null);
    mMoreView = null;

    this.target = null;
  }
}
