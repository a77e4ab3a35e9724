/*
 * Connects the password keyboard's delete key long-press to the target's onLongClick, whose return
 * value tells whether the press was consumed. Unbinding removes the listener and drops the
 * references.
 */
package com.dorromex.taifushop.view.paydialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class PayPasswordView_ViewBinding<T extends PayPasswordView> implements Unbinder {
  protected T target;

  private View view2131690391;

  public PayPasswordView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.pay_keyboard_del, "method 'onLongClick'");
    view2131690391 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is nulled below.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131690391.setOnLongClickListener(null);
    view2131690391 = null;

    this.target = null;
  }
}
