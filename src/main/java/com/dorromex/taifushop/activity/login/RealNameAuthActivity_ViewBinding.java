/*
 * The constructor looks up ten views by id into the activity's fields. It then looks up five of
 * them again and gives each its own debouncing listener, which passes the clicked view to the
 * activity's onClick. unbind clears those fields and listeners and can run only once.
 */
package com.dorromex.taifushop.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

/**
 * Binds RealNameAuthActivity's views and click handlers onto the target.
 */
public class RealNameAuthActivity_ViewBinding<T extends RealNameAuthActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable views so unbind can take their listeners off.
   */
  private final View[] clicked = new View[5];

  public RealNameAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the id is missing or the view is of another type; the quoted text names the
    // field in that error.
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llRealName = finder.findRequiredViewAsType(source, R.id.ll_realname, "field 'llRealName'", LinearLayout.class);
    target.edRealName = finder.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealName'", EditText.class);
    target.llIdCard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdCard'", LinearLayout.class);
    target.edIdCard = finder.findRequiredViewAsType(source, R.id.ed_idcardnum, "field 'edIdCard'", EditText.class);
    target.imgCardZ = finder.findRequiredViewAsType(source, R.id.img_card_z, "field 'imgCardZ'", ImageView.class);
    target.imgCardF = finder.findRequiredViewAsType(source, R.id.img_card_f, "field 'imgCardF'", ImageView.class);
    target.btnUpload = finder.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.tvJump = finder.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
    // Looked up as plain views because only setOnClickListener is needed; the activity tells them
    // apart by id in onClick.
    clicked[0] = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    clicked[1] = finder.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    clicked[2] = finder.findRequiredView(source, R.id.img_card_z, "method 'onClick'");
    clicked[3] = finder.findRequiredView(source, R.id.img_card_f, "method 'onClick'");
    clicked[4] = finder.findRequiredView(source, R.id.btn_upload, "method 'onClick'");
    for (int i = 0; i < 5; i++) {
      // Ignores further clicks until the main thread has run the reset it posts after a handled
      // click.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityLogin = null;
    target.imgBack = null;
    target.llRealName = null;
    target.edRealName = null;
    target.llIdCard = null;
    target.edIdCard = null;
    target.imgCardZ = null;
    target.imgCardF = null;
    target.btnUpload = null;
    target.tvJump = null;
    // Taking the listeners off drops their reference to the activity.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
