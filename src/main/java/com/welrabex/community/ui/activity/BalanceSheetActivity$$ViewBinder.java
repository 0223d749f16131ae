/*
 * Looks up the BalanceSheetActivity views in the given source, stores them in the activity's
 * fields and attaches two click handlers, then undoes all of it on unbind. bind hands the work to
 * an InnerUnbinder, whose constructor does every lookup at once. That unbinder keeps the target
 * and the two clickable views so that unbind can null the fields and detach the listeners. unbind
 * may run only once: a second call finds target null and throws.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

public class BalanceSheetActivity$$ViewBinder<T extends BalanceSheetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BalanceSheetActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    private View view2131298317;

    /**
     * Every lookup is required, so a view missing from the source makes the finder fail here; the
     * layout must already be inflated when binding starts.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      // The back view is kept in a field so that unbind can remove its listener later.
      view2131296660 = view;
      // Taps go through the library's debouncing listener, which drops a repeat tap that arrives
      // before it re-enables, and then call back() on the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'sheet'");
      target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
      view2131298317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sheet();
        }
      });
      // v_title_line is stored as a plain View with no cast, while the lookups after it check the
      // view against the given class.
      target.v_title_line = finder.findRequiredView(source, R.id.v_title_line, "field 'v_title_line'");
      target.recy_sheet = finder.findRequiredViewAsType(source, R.id.recy_sheet, "field 'recy_sheet'", RecyclerView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.rel_balance_kong = finder.findRequiredViewAsType(source, R.id.rel_balance_kong, "field 'rel_balance_kong'", RelativeLayout.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and a second clear is reported as an error instead
      // of being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.tv_title_right = null;
      target.v_title_line = null;
      target.recy_sheet = null;
      target.title = null;
      target.rel_balance_kong = null;
      target.refreshLayout = null;

      // Detaching the listeners stops the views from holding handlers that reach the activity
      // after unbinding.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298317.setOnClickListener(null);
      view2131298317 = null;

      this.target = null;
    }
  }
}
