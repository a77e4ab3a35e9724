/*
 * Connects MemberPowerActivity's annotated view fields and its click handler to the layout, and
 * disconnects them again. The constructor finds each view by id and stores it in the matching
 * field. It also attaches a debouncing listener to four views, and each listener forwards clicks
 * to onViewClick. Those four views are kept so unbind can remove their listeners. unbind then
 * nulls every field and the target, and a second call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class MemberPowerActivity_ViewBinding<T extends MemberPowerActivity> implements Unbinder {
  /**
   * Held until unbind, and null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view2131689669;

  /**
   * The quality_title_txtv view, kept so unbind can remove its listener.
   */
  private View view2131689919;

  /**
   * The ll_zhengshu view, kept so unbind can remove its listener.
   */
  private View view2131689937;

  /**
   * The ll_biaozhang view, kept so unbind can remove its listener.
   */
  private View view2131689939;

  public MemberPowerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView. The quoted field
    // text names the field in that error.
    target.tv_num_01 = finder.findRequiredViewAsType(source, R.id.tv_text01, "field 'tv_num_01'", TextView.class);
    target.tv_num_02 = finder.findRequiredViewAsType(source, R.id.tv_text02, "field 'tv_num_02'", TextView.class);
    target.tv_num_03 = finder.findRequiredViewAsType(source, R.id.tv_text03, "field 'tv_num_03'", TextView.class);
    target.tv_num_04 = finder.findRequiredViewAsType(source, R.id.tv_text04, "field 'tv_num_04'", TextView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = finder.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = finder.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvDesc01 = finder.findRequiredViewAsType(source, R.id.tv_textdesc01, "field 'tvDesc01'", TextView.class);
    target.tvDesc02 = finder.findRequiredViewAsType(source, R.id.tv_textdesc02, "field 'tvDesc02'", TextView.class);
    target.tvDesc03 = finder.findRequiredViewAsType(source, R.id.tv_textdesc03, "field 'tvDesc03'", TextView.class);
    target.tvDesc04 = finder.findRequiredViewAsType(source, R.id.tv_textdesc04, "field 'tvDesc04'", TextView.class);
    target.tvTime1 = finder.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = finder.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = finder.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = finder.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.m_plane_recyclerView = finder.findRequiredViewAsType(source, R.id.m_plane_recyclerView, "field 'm_plane_recyclerView'", RecyclerView.class);
    target.m_recyclerView = finder.findRequiredViewAsType(source, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
    // The field ll_pumao is bound to id l_nomal, so renaming one does not rename the other.
    target.ll_pumao = finder.findRequiredViewAsType(source, R.id.l_nomal, "field 'll_pumao'", LinearLayout.class);
    target.l_yin = finder.findRequiredViewAsType(source, R.id.l_yin, "field 'l_yin'", LinearLayout.class);
    target.l_gold = finder.findRequiredViewAsType(source, R.id.l_gold, "field 'l_gold'", LinearLayout.class);
    target.l_zuan = finder.findRequiredViewAsType(source, R.id.l_zuan, "field 'l_zuan'", LinearLayout.class);
    // The "method 'onViewClick'" text only labels the error when this view is missing.
    View view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131689669 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap calls onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quality_title_txtv, "method 'onViewClick'");
    view2131689919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The certificate and award rows both route to the same handler, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.ll_zhengshu, "method 'onViewClick'");
    view2131689937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_biaozhang, "method 'onViewClick'");
    view2131689939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every field is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbind.
    target.tv_num_01 = null;
    target.tv_num_02 = null;
    target.tv_num_03 = null;
    target.tv_num_04 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvDesc01 = null;
    target.tvDesc02 = null;
    target.tvDesc03 = null;
    target.tvDesc04 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.m_plane_recyclerView = null;
    target.m_recyclerView = null;
    target.ll_pumao = null;
    target.l_yin = null;
    target.l_gold = null;
    target.l_zuan = null;

    // The listeners capture target, so removing them keeps the views from referring back to the
    // activity.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689919.setOnClickListener(null);
    view2131689919 = null;
    view2131689937.setOnClickListener(null);
    view2131689937 = null;
    view2131689939.setOnClickListener(null);
    view2131689939 = null;

    // A null target makes any later unbind call throw.
    this.target = null;
  }
}
