/*
 * Binds the views of a WoDeZuJiActivity for one target. The constructor fills the back button,
 * title, list, refresh layout, empty-state layout and add button fields from source, and wires
 * debounced clicks on the back and add buttons to back() and add_zuji(). Only those two clicked
 * views are kept here, so unbind can detach their listeners after nulling the six target fields. A
 * second unbind call throws IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

public class WoDeZuJiActivity$$ViewBinder<T extends WoDeZuJiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WoDeZuJiActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    private View view2131297699;

    /**
     * Each lookup here is required, so a layout lacking any of these ids fails the binding at
     * once, before the activity touches the fields.
     */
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
      target.recy_zuji = finder.findRequiredViewAsType(source, R.id.recy_zuji, "field 'recy_zuji'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_zuji_kong = finder.findRequiredViewAsType(source, R.id.line_zuji_kong, "field 'line_zuji_kong'", LinearLayout.class);
      // The add button is both stored on the target and given a click handler from one lookup.
      view = finder.findRequiredView(source, R.id.tv_add_zuji, "field 'tv_add_zuji' and method 'add_zuji'");
      target.tv_add_zuji = finder.castView(view, R.id.tv_add_zuji, "field 'tv_add_zuji'");
      view2131297699 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add_zuji();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is null only after a previous unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.recy_zuji = null;
      target.refreshLayout = null;
      target.line_zuji_kong = null;
      target.tv_add_zuji = null;

      // Clears listeners before dropping the references, so the views stop calling add_zuji() or
      // back() on a finished target.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297699.setOnClickListener(null);
      view2131297699 = null;

      this.target = null;
    }
  }
}
