/*
 * Fills a PayCommodity's relContent from rel_content and clears it again on unbind; no clicks are
 * bound.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

public class PayCommodity_ViewBinding<T extends PayCommodity> implements Unbinder {
  protected T target;

  public PayCommodity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.relContent = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;


    this.target = null;
  }
}
