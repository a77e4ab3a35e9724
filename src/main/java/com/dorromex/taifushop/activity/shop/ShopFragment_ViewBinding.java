/*
 * Connects ShopFragment's annotated fields to views found in the source and wires four toolbar
 * icons to its onViewClicked. The constructor fills each field, failing if a required view is
 * absent or of the wrong type, and keeps the clickable views so that unbind can detach their
 * listeners. unbind reverses this by nulling the fragment's fields, clearing those listeners and
 * dropping the target, so it can succeed only once per instance.
 */
package com.dorromex.taifushop.activity.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can remove the listeners set on them, one each for the two
   * message and two search icons.
   */
  private View view2131690274;

  private View view2131690276;

  private View view2131690278;

  private View view2131690280;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ptr = finder.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView and castView are used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener and the stored reference.
    view = finder.findRequiredView(source, R.id.m_mesage1, "field 'mMesage1' and method 'onViewClicked'");
    target.mMesage1 = finder.castView(view, R.id.m_mesage1, "field 'mMesage1'", ImageView.class);
    view2131690274 = view;
    // DebouncingOnClickListener filters rapid repeated taps and forwards the tapped view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceMesage1 = finder.findRequiredViewAsType(source, R.id.m_service_mesage1, "field 'mServiceMesage1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.m_search1, "field 'mSearch1' and method 'onViewClicked'");
    target.mSearch1 = finder.castView(view, R.id.m_search1, "field 'mSearch1'", ImageView.class);
    view2131690276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = finder.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_mesage, "field 'mMesage' and method 'onViewClicked'");
    target.mMesage = finder.castView(view, R.id.m_mesage, "field 'mMesage'", ImageView.class);
    view2131690278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceMesage = finder.findRequiredViewAsType(source, R.id.m_service_mesage, "field 'mServiceMesage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.m_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.castView(view, R.id.m_search, "field 'mSearch'", ImageView.class);
    view2131690280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toprela = finder.findRequiredViewAsType(source, R.id.toprela, "field 'toprela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.ptr = null;
    target.mMesage1 = null;
    target.mServiceMesage1 = null;
    target.mSearch1 = null;
    target.mName = null;
    target.mMesage = null;
    target.mServiceMesage = null;
    target.mSearch = null;
    target.toprela = null;

    // Listeners are removed through the stored views, not the fragment fields, because those
    // fields were nulled just above.
    view2131690274.setOnClickListener(null);
    view2131690274 = null;
    view2131690276.setOnClickListener(null);
    view2131690276 = null;
    view2131690278.setOnClickListener(null);
    view2131690278 = null;
    view2131690280.setOnClickListener(null);
    view2131690280 = null;

    this.target = null;
  }
}
