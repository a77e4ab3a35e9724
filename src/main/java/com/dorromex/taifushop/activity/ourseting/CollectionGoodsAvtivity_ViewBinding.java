/*
 * Fills the @BindView fields of CollectionGoodsAvtivity from a view source and routes taps on
 * btnLeft to the activity's onClick. The constructor does the binding, and unbind reverses it: it
 * clears every field and removes the one click listener it added. unbind may run only once per
 * binding.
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

public class CollectionGoodsAvtivity_ViewBinding<T extends CollectionGoodsAvtivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the btnLeft view so that unbind can remove its listener after target.btnLeft has already
   * been set to null.
   */
  private View view2131689730;

  public CollectionGoodsAvtivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description string if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener drops taps that come in too quickly after one another before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in a single call; only btnLeft needs
    // the view kept separately for its listener.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", ImageView.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a second call is rejected instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.pullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;

    // Removing the listener stops a later tap from calling onClick on an activity whose bindings
    // have been cleared.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
