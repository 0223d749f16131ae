/*
 * Binds AgentListActivity's views. The InnerUnbinder constructor looks up seven required views
 * into the activity's fields. Three of them get debouncing click listeners that call back,
 * top_spin and agent_search. Those three views are kept so unbind can clear their listeners before
 * nulling every field and the target. A second unbind call throws IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

// Generated code from Butter Knife. Do not modify!
public class AgentListActivity$$ViewBinder<T extends AgentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens entirely in the InnerUnbinder constructor, and the returned object undoes
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentListActivity> implements Unbinder {
    protected T target;

    /**
     * The ivBack view, kept so unbind can remove its listener.
     */
    private View view2131296660;

    /**
     * The tv_top_spin view, kept for the same reason.
     */
    private View view2131298332;

    /**
     * The tv_agent_search view, kept for the same reason.
     */
    private View view2131297719;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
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
      // editAgentName is only bound here; no listener is attached to it.
      target.editAgentName = finder.findRequiredViewAsType(source, R.id.edit_agent_name, "field 'editAgentName'", EditText.class);
      target.recyAgentList = finder.findRequiredViewAsType(source, R.id.recy_agent_list, "field 'recyAgentList'", RecyclerView.class);
      target.line_agent_kong = finder.findRequiredViewAsType(source, R.id.line_agent_kong, "field 'line_agent_kong'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_top_spin, "field 'tv_top_spin' and method 'top_spin'");
      target.tv_top_spin = finder.castView(view, R.id.tv_top_spin, "field 'tv_top_spin'");
      view2131298332 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.top_spin();
        }
      });
      // Taps call agent_search with no argument, so the activity must read the search text from
      // its own fields.
      view = finder.findRequiredView(source, R.id.tv_agent_search, "field 'tv_agent_search' and method 'agent_search'");
      target.tv_agent_search = finder.castView(view, R.id.tv_agent_search, "field 'tv_agent_search'");
      view2131297719 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.agent_search();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.editAgentName = null;
      target.recyAgentList = null;
      target.line_agent_kong = null;
      target.tv_top_spin = null;
      target.tv_agent_search = null;

      // Listeners are removed before the references are dropped, so later taps no longer reach the
      // activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298332.setOnClickListener(null);
      view2131298332 = null;
      view2131297719.setOnClickListener(null);
      view2131297719 = null;

      this.target = null;
    }
  }
}
