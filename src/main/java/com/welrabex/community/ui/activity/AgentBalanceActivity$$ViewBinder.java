/*
 * Binds AgentBalanceActivity's views. The InnerUnbinder constructor looks up eight required views
 * into the activity's fields. Three of them also get debouncing click listeners that call back,
 * yue_tixian and tixian_jilu. Those three views are kept in fields so unbind can clear their
 * listeners. unbind nulls every bound field and then the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

// Generated code from Butter Knife. Do not modify!
public class AgentBalanceActivity$$ViewBinder<T extends AgentBalanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listeners are set up in the constructor, so binding fails at once if a
    // required view is missing from source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentBalanceActivity> implements Unbinder {
    protected T target;

    /**
     * The ivBack view, kept so unbind can remove its listener.
     */
    private View view2131296660;

    /**
     * The rel_yue_tixian view, kept for the same reason.
     */
    private View view2131297526;

    /**
     * The rel_tixian_jilu view, kept for the same reason.
     */
    private View view2131297500;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // For a view that is both a field and a click target, the view is found once and cast into
      // the field, and that same view gets the listener.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.recy_detail_withdrawal = finder.findRequiredViewAsType(source, R.id.recy_detail_withdrawal, "field 'recy_detail_withdrawal'", RecyclerView.class);
      // Taps on this row call yue_tixian with no argument, so the activity does not receive the
      // clicked view.
      view = finder.findRequiredView(source, R.id.rel_yue_tixian, "field 'rel_yue_tixian' and method 'yue_tixian'");
      target.rel_yue_tixian = finder.castView(view, R.id.rel_yue_tixian, "field 'rel_yue_tixian'");
      view2131297526 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.yue_tixian();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_tixian_jilu, "field 'rel_tixian_jilu' and method 'tixian_jilu'");
      target.rel_tixian_jilu = finder.castView(view, R.id.rel_tixian_jilu, "field 'rel_tixian_jilu'");
      view2131297500 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tixian_jilu();
        }
      });
      // The remaining views are plain fields with no listener, so unbind only nulls them.
      target.tv_agent_balance = finder.findRequiredViewAsType(source, R.id.tv_agent_balance, "field 'tv_agent_balance'", TextView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_balance_kong = finder.findRequiredViewAsType(source, R.id.line_balance_kong, "field 'line_balance_kong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.recy_detail_withdrawal = null;
      target.rel_yue_tixian = null;
      target.rel_tixian_jilu = null;
      target.tv_agent_balance = null;
      target.refreshLayout = null;
      target.line_balance_kong = null;

      // Listeners are cleared before the references are dropped, so the views no longer call into
      // the activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297526.setOnClickListener(null);
      view2131297526 = null;
      view2131297500.setOnClickListener(null);
      view2131297500 = null;

      this.target = null;
    }
  }
}
