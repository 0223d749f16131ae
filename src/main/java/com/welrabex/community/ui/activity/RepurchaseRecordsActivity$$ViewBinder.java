/*
 * Connects the repurchase-records screen's layout to its activity and undoes that connection
 * later. bind hands all the work to an InnerUnbinder, whose constructor looks up each view by id
 * in the source, stores it in the matching activity field, and attaches debounced click listeners
 * that call the activity's back method and its four tab methods. It also keeps the five clicked
 * views in its own fields, because the activity fields are cleared before the listeners are
 * removed. unbind reverses both steps and works only once.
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

public class RepurchaseRecordsActivity$$ViewBinder<T extends RepurchaseRecordsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely in the constructor, so the returned object is both the result of
    // binding and the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RepurchaseRecordsActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * reach them to remove their listeners after it has nulled those fields.
     */
    private View ivBackClickView;

    private View detClickView;

    private View daiClickView;

    private View yiClickView;

    private View wuClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with this description if the id is absent from the layout;
      // castView then casts the view to the type of the activity field.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackClickView = view;
      // The debouncing listener drops taps that come in rapid succession, so a quick double tap
      // does not call back twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click handler use the one-step lookup that finds and casts together.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_integral_det, "field 'tv_integral_det' and method 'integral_det'");
      target.tv_integral_det = finder.castView(view, R.id.tv_integral_det, "field 'tv_integral_det'");
      detClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.integral_det();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_integral_dai, "field 'tv_integral_dai' and method 'integral_dai'");
      target.tv_integral_dai = finder.castView(view, R.id.tv_integral_dai, "field 'tv_integral_dai'");
      daiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.integral_dai();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_integral_yi, "field 'tv_integral_yi' and method 'integral_yi'");
      target.tv_integral_yi = finder.castView(view, R.id.tv_integral_yi, "field 'tv_integral_yi'");
      yiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.integral_yi();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_integral_wu, "field 'tv_integral_wu' and method 'integral_wu'");
      target.tv_integral_wu = finder.castView(view, R.id.tv_integral_wu, "field 'tv_integral_wu'");
      wuClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.integral_wu();
        }
      });
      target.recy_integral_list = finder.findRequiredViewAsType(source, R.id.recy_integral_list, "field 'recy_integral_list'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      // The activity shows or hides this layout depending on whether the list has any items.
      target.line_busin_kong = finder.findRequiredViewAsType(source, R.id.line_busin_kong, "field 'line_busin_kong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_integral_det = null;
      target.tv_integral_dai = null;
      target.tv_integral_yi = null;
      target.tv_integral_wu = null;
      target.recy_integral_list = null;
      target.refreshLayout = null;
      target.line_busin_kong = null;

      // Removing each listener stops the views from calling into the activity after it is unbound.
      ivBackClickView.setOnClickListener(null);
      ivBackClickView = null;
      detClickView.setOnClickListener(null);
      detClickView = null;
      daiClickView.setOnClickListener(null);
      daiClickView = null;
      yiClickView.setOnClickListener(null);
      yiClickView = null;
      wuClickView.setOnClickListener(null);
      wuClickView = null;

      // Cleared last, which is what makes the null check above reject a repeat call.
      this.target = null;
    }
  }
}
