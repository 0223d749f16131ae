/*
 * Binds the views of ZhiXiaoFenRunActivity's layout into its fields and wires three of them to
 * click handlers, with ButterKnife's Finder doing the lookups against the given source. bind
 * creates an InnerUnbinder, whose constructor performs every lookup at once. The Unbinder it
 * returns later nulls the same fields and detaches the listeners, so it may be cleared at most
 * once after bind.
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

public class ZhiXiaoFenRunActivity$$ViewBinder<T extends ZhiXiaoFenRunActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhiXiaoFenRunActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can still
     * remove their listeners after it has nulled those fields.
     */
    private View ivBackView;

    private View tvDyxsbtmxView;

    private View tvMyxsbtmxView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the id is not in the inflated
      // layout, so every id used here must exist there.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // ButterKnife's debouncing listener ignores a click that follows another too quickly, and
      // otherwise forwards the click to the target method.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_dyxsbtmx, "field 'tv_dyxsbtmx' and method 'tv_dyxsbtmx'");
      target.tv_dyxsbtmx = finder.castView(view, R.id.tv_dyxsbtmx, "field 'tv_dyxsbtmx'");
      tvDyxsbtmxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_dyxsbtmx();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_myxsbtmx, "field 'tv_myxsbtmx' and method 'tv_myxsbtmx'");
      target.tv_myxsbtmx = finder.castView(view, R.id.tv_myxsbtmx, "field 'tv_myxsbtmx'");
      tvMyxsbtmxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_myxsbtmx();
        }
      });
      target.tv_month_number = finder.findRequiredViewAsType(source, R.id.tv_month_number, "field 'tv_month_number'", TextView.class);
      target.recy_integral_list = finder.findRequiredViewAsType(source, R.id.recy_integral_list, "field 'recy_integral_list'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_busin_kong = finder.findRequiredViewAsType(source, R.id.line_busin_kong, "field 'line_busin_kong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivBack = null;
      target.title = null;
      target.tv_dyxsbtmx = null;
      target.tv_myxsbtmx = null;
      target.tv_month_number = null;
      target.recy_integral_list = null;
      target.refreshLayout = null;
      target.line_busin_kong = null;

      // The listeners are detached so these views stop holding the activity through the anonymous
      // handlers, which capture target.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvDyxsbtmxView.setOnClickListener(null);
      tvDyxsbtmxView = null;
      tvMyxsbtmxView.setOnClickListener(null);
      tvMyxsbtmxView = null;

      this.target = null;
    }
  }
}
