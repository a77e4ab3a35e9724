/*
 * Fills ClassifyActivity's @BindView fields with views found through the Finder and routes clicks
 * on the back button, the four sort tabs and the cart icon to onViewClicked. The constructor does
 * all of the binding at once. unbind reverses it by nulling every field and detaching the six
 * click listeners, and it may run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ClassifyActivity_ViewBinding<T extends ClassifyActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The six clickable views are kept here so unbind can still remove their listeners after the
   * target fields are nulled.
   */
  private View view2131689730;

  private View view2131689745;

  private View view2131689747;

  private View view2131689749;

  private View view2131689751;

  private View view2131689753;

  public ClassifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener ignores further clicks on bound views until it re-enables itself
    // on the main thread, so a quick double tap on a sort tab calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRight, btnEdit and tvTitle get no click handler here; btnRight's listener is set in
    // findViews.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_rq, "field 'mRq' and method 'onViewClicked'");
    target.mRq = finder.castView(view, R.id.m_rq, "field 'mRq'", TextView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_new, "field 'mNew' and method 'onViewClicked'");
    target.mNew = finder.castView(view, R.id.m_new, "field 'mNew'", TextView.class);
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_price, "field 'mPrice' and method 'onViewClicked'");
    target.mPrice = finder.castView(view, R.id.m_price, "field 'mPrice'", TextView.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_xl, "field 'mXl' and method 'onViewClicked'");
    target.mXl = finder.castView(view, R.id.m_xl, "field 'mXl'", TextView.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_classify_shopcart, "field 'imgShopCart' and method 'onViewClicked'");
    target.imgShopCart = finder.castView(view, R.id.img_classify_shopcart, "field 'imgShopCart'", ImageView.class);
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the arrow icons and the empty-state layout are bound as views only, with no click
    // handling.
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.mIconXx = finder.findRequiredViewAsType(source, R.id.m_icon_xx, "field 'mIconXx'", ImageView.class);
    target.mArraw1 = finder.findRequiredViewAsType(source, R.id.m_icon_arrow1, "field 'mArraw1'", ImageView.class);
    target.mArraw2 = finder.findRequiredViewAsType(source, R.id.m_icon_arrow2, "field 'mArraw2'", ImageView.class);
    target.mArraw4 = finder.findRequiredViewAsType(source, R.id.m_icon_arrow4, "field 'mArraw4'", ImageView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mRq = null;
    target.mNew = null;
    target.mPrice = null;
    target.mXl = null;
    target.imgShopCart = null;
    target.mPullLoadMoreRecyclerView = null;
    target.mIconXx = null;
    target.mArraw1 = null;
    target.mArraw2 = null;
    target.mArraw4 = null;
    target.layoutNodatas = null;

    // Listeners are removed through the kept view fields, because the target's fields were just
    // nulled.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;

    this.target = null;
  }
}
