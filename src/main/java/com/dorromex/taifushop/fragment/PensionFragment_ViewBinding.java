/*
 * Connects a PensionFragment to its inflated layout. The constructor looks up the five views by
 * id, assigns them to the fragment's fields, and puts debounced click listeners on the two header
 * rows that forward to onViewClick. unbind reverses all of this by nulling the fields and
 * listeners, and it can run only once.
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

public class PensionFragment_ViewBinding<T extends PensionFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable rows are kept here so unbind can still detach their listeners after the
   * fragment's own fields have been cleared.
   */
  private View llYanglaoyaunView;

  private View llHuisuoView;

  public PensionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail with an error that names the field if the id is missing from the
    // layout.
    target.mybanner = finder.findRequiredViewAsType(source, R.id.mybanner, "field 'mybanner'", Banner.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_yanglaoyaun, "field 'll_yanglaoyaun' and method 'onViewClick'");
    target.ll_yanglaoyaun = finder.castView(view, R.id.ll_yanglaoyaun, "field 'll_yanglaoyaun'", LinearLayout.class);
    llYanglaoyaunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.my_recycler_view = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_huisuo, "field 'll_huisuo' and method 'onViewClick'");
    target.ll_huisuo = finder.castView(view, R.id.ll_huisuo, "field 'll_huisuo'", LinearLayout.class);
    llHuisuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.my_recycler_view_huisuo = finder.findRequiredViewAsType(source, R.id.my_recycler_view_huisuo, "field 'my_recycler_view_huisuo'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mybanner = null;
    target.ll_yanglaoyaun = null;
    target.my_recycler_view = null;
    target.ll_huisuo = null;
    target.my_recycler_view_huisuo = null;

    llYanglaoyaunView.setOnClickListener(null);
    llYanglaoyaunView = null;
    llHuisuoView.setOnClickListener(null);
    llHuisuoView = null;

    this.target = null;
  }
}
