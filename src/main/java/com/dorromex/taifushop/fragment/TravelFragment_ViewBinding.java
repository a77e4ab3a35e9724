/*
 * Looks up TravelFragment's views by id in the source, stores them in the fragment's fields, and
 * wires the three tiles to onViewClick. unbind undoes all of this exactly once.
 */
package com.dorromex.taifushop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.youth.banner.Banner;

public class TravelFragment_ViewBinding<T extends TravelFragment> implements Unbinder {
  /**
   * Kept until unbind. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The three clickable tiles are kept here so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View view2131690288;

  private View view2131690289;

  private View view2131690290;

  public TravelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time when an id is missing from the layout or has the
    // wrong view type.
    target.mybanner = finder.findRequiredViewAsType(source, R.id.mybanner, "field 'mybanner'", Banner.class);
    view = finder.findRequiredView(source, R.id.ll_guding, "field 'll_guding' and method 'onViewClick'");
    target.ll_guding = finder.castView(view, R.id.ll_guding, "field 'll_guding'", LinearLayout.class);
    view2131690288 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_siren, "field 'll_siren' and method 'onViewClick'");
    target.ll_siren = finder.castView(view, R.id.ll_siren, "field 'll_siren'", LinearLayout.class);
    view2131690289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'll_tuijian' and method 'onViewClick'");
    target.ll_tuijian = finder.castView(view, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    view2131690290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.my_recycler_view = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mybanner = null;
    target.ll_guding = null;
    target.ll_siren = null;
    target.ll_tuijian = null;
    target.my_recycler_view = null;

    // Listeners are removed so the detached views no longer call back into the fragment.
    view2131690288.setOnClickListener(null);
    view2131690288 = null;
    view2131690289.setOnClickListener(null);
    view2131690289 = null;
    view2131690290.setOnClickListener(null);
    view2131690290 = null;

    this.target = null;
  }
}
