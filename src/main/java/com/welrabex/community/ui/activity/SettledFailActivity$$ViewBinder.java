/*
 * Binds the views of a SettledFailActivity to its fields and sends clicks on three of them to the
 * activity's back, fail_info and jihuo methods. bind hands all the work to an InnerUnbinder, whose
 * constructor does every lookup and listener setup in one pass. The three clickable views are kept
 * in fields so that unbind can detach their listeners. Only one unbind call per binding is
 * allowed, since the first call nulls target and any later call throws IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class SettledFailActivity$$ViewBinder<T extends SettledFailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding is eager, so a required id missing from the layout fails here, when the activity is
    // bound, rather than later on a click.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettledFailActivity> implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as already cleared.
     */
    protected T target;

    /**
     * Held only so that unbind can remove this view's click listener; the same holds for the two
     * fields below.
     */
    private View ivBackClickView;

    private View failInfoClickView;

    private View jihuoClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable lookup: castView stores the typed field, while the
      // raw view gets the listener and is saved for unbind.
      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackClickView = view;
      // The debouncing listener drops rapid repeat taps before back() runs, and likewise for the
      // other two listeners.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without click handlers are fetched already cast to their type, so no saved reference
      // is needed for them.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_fail_info, "field 'tv_fail_info' and method 'fail_info'");
      target.tv_fail_info = finder.castView(view, R.id.tv_fail_info, "field 'tv_fail_info'");
      failInfoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fail_info();
        }
      });
      target.tv_settfail_info = finder.findRequiredViewAsType(source, R.id.tv_settfail_info, "field 'tv_settfail_info'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_jihuo, "field 'tv_jihuo' and method 'jihuo'");
      target.tv_jihuo = finder.castView(view, R.id.tv_jihuo, "field 'tv_jihuo'");
      jihuoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jihuo();
        }
      });
      target.iv_ruzhu_img = finder.findRequiredViewAsType(source, R.id.iv_ruzhu_img, "field 'iv_ruzhu_img'", ImageView.class);
      target.tv_ruzhu_title = finder.findRequiredViewAsType(source, R.id.tv_ruzhu_title, "field 'tv_ruzhu_title'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_fail_info = null;
      target.tv_settfail_info = null;
      target.tv_jihuo = null;
      target.iv_ruzhu_img = null;
      target.tv_ruzhu_title = null;

      // The anonymous listeners capture target, so clearing them stops the views from holding the
      // activity after unbind.
      ivBackClickView.setOnClickListener(null);
      ivBackClickView = null;
      failInfoClickView.setOnClickListener(null);
      failInfoClickView = null;
      jihuoClickView.setOnClickListener(null);
      jihuoClickView = null;

      this.target = null;
    }
  }
}
