/*
 * Binds the views of a PostMessageActivityTwo layout to that activity's fields and sends clicks on
 * six of them to its onViewClicked(View). The constructor does all lookups and listener setup at
 * once, searching the given source through the Finder. Each clickable view is also kept in a
 * private field here so unbind can later detach its listener. unbind reverses the work: it nulls
 * the activity's view fields, removes the listeners and drops the target, after which this object
 * cannot be unbound again.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.NotScrollGridView;

public class PostMessageActivityTwo_ViewBinding<T extends PostMessageActivityTwo> implements Unbinder {
  protected T target;

  /**
   * Each of the six private view fields holds one clickable view found in the constructor, so
   * unbind can clear its listener.
   */
  private View view2131689730;

  private View view2131689991;

  private View view2131689992;

  private View view2131689993;

  private View view2131689994;

  private View view2131689995;

  /**
   * Lookup is strict: the required lookups throw when a view is absent, and castView throws when
   * it is not of the stated class. A layout missing any of the fourteen bound views therefore
   * stops binding here.
   */
  public PostMessageActivityTwo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // Every listener passes the clicked view on, so the single onViewClicked can tell btnLeft and
    // the five stars apart by id. DebouncingOnClickListener drops further clicks that arrive
    // before the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so one findRequiredViewAsType call looks each up and casts it,
    // and nothing about them is kept here.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.editContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.custom_gridview = finder.findRequiredViewAsType(source, R.id.custom_gridview, "field 'custom_gridview'", NotScrollGridView.class);
    target.parentScrollview = finder.findRequiredViewAsType(source, R.id.parent_scrollview, "field 'parentScrollview'", ScrollView.class);
    target.m_release = finder.findRequiredViewAsType(source, R.id.m_release, "field 'm_release'", LinearLayout.class);
    // mStar1 to mStar5 repeat the btnLeft pattern: look up, cast, remember for unbind, then route
    // clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.m_star1, "field 'mStar1' and method 'onViewClicked'");
    target.mStar1 = finder.castView(view, R.id.m_star1, "field 'mStar1'", ImageView.class);
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_star2, "field 'mStar2' and method 'onViewClicked'");
    target.mStar2 = finder.castView(view, R.id.m_star2, "field 'mStar2'", ImageView.class);
    view2131689992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_star3, "field 'mStar3' and method 'onViewClicked'");
    target.mStar3 = finder.castView(view, R.id.m_star3, "field 'mStar3'", ImageView.class);
    view2131689993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_star4, "field 'mStar4' and method 'onViewClicked'");
    target.mStar4 = finder.castView(view, R.id.m_star4, "field 'mStar4'", ImageView.class);
    view2131689994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_star5, "field 'mStar5' and method 'onViewClicked'");
    target.mStar5 = finder.castView(view, R.id.m_star5, "field 'mStar5'", ImageView.class);
    view2131689995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextNum = finder.findRequiredViewAsType(source, R.id.m_text_num, "field 'mTextNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.editContent = null;
    target.custom_gridview = null;
    target.parentScrollview = null;
    target.m_release = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mTextNum = null;

    // Each anonymous listener holds target, so removing it breaks the link from the view back to
    // the activity.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689992.setOnClickListener(null);
    view2131689992 = null;
    view2131689993.setOnClickListener(null);
    view2131689993 = null;
    view2131689994.setOnClickListener(null);
    view2131689994 = null;
    view2131689995.setOnClickListener(null);
    view2131689995 = null;

    // A null target is what the check at the top reads as an already cleared binding.
    this.target = null;
  }
}
