/*
 * Fills SearchActivity's thirteen bound fields from source and sends clicks on iv_left, m_say and
 * m_good to onViewClicked. The constructor looks up each view by resource id. The three clickable
 * views are also kept in private fields, so unbind can remove their listeners after nulling the
 * target's fields. unbind clears target last, so a second call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131690042;

  private View view2131690047;

  private View view2131690044;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131690042 = view;
    // All three listeners call onViewClicked, which switches on the view id. The debouncing base
    // class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so findRequiredViewAsType does lookup and cast in one
    // step.
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", EditText.class);
    target.recycleSearch = finder.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.mGoodText = finder.findRequiredViewAsType(source, R.id.m_good_text, "field 'mGoodText'", TextView.class);
    target.mGoodIcon = finder.findRequiredViewAsType(source, R.id.m_good_icon, "field 'mGoodIcon'", ImageView.class);
    target.mSayText = finder.findRequiredViewAsType(source, R.id.m_say_text, "field 'mSayText'", TextView.class);
    target.mSayIcon = finder.findRequiredViewAsType(source, R.id.m_say_icon, "field 'mSayIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.m_say, "field 'mSay' and method 'onViewClicked'");
    target.mSay = finder.castView(view, R.id.m_say, "field 'mSay'", LinearLayout.class);
    view2131690047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUser = finder.findRequiredViewAsType(source, R.id.m_user, "field 'mUser'", TextView.class);
    target.mUserIcon = finder.findRequiredViewAsType(source, R.id.m_user_icon, "field 'mUserIcon'", ImageView.class);
    // mUserLl is bound as a field only, with no listener.
    target.mUserLl = finder.findRequiredViewAsType(source, R.id.m_user_ll, "field 'mUserLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.m_good, "field 'mGood' and method 'onViewClicked'");
    target.mGood = finder.castView(view, R.id.m_good, "field 'mGood'", LinearLayout.class);
    view2131690044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView6 = finder.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard rejects repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvEdit = null;
    target.recycleSearch = null;
    target.mGoodText = null;
    target.mGoodIcon = null;
    target.mSayText = null;
    target.mSayIcon = null;
    target.mSay = null;
    target.mUser = null;
    target.mUserIcon = null;
    target.mUserLl = null;
    target.mGood = null;
    target.textView6 = null;

    // Listeners are detached through the private references because the target fields were just
    // nulled.
    view2131690042.setOnClickListener(null);
    view2131690042 = null;
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
    view2131690044.setOnClickListener(null);
    view2131690044 = null;

    this.target = null;
  }
}
