/*
 * Connects ContactUsActivity's layout to its fields and click handlers through ButterKnife. bind
 * returns an InnerUnbinder whose constructor looks up each required view in source and stores it
 * on the target. It also attaches debounced listeners that call back() and us_server(). unbind
 * then removes both listeners and nulls the six fields, and it can succeed only once.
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

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views from construction until unbind; a null target
   * marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ContactUsActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    private View tvUsServiceView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from source; the text names both the field
      // and the method, because this one lookup serves both.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tvUsTel = finder.findRequiredViewAsType(source, R.id.tv_us_tel, "field 'tvUsTel'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_us_service, "field 'tvUsService' and method 'us_server'");
      target.tvUsService = finder.castView(view, R.id.tv_us_service, "field 'tvUsService'");
      tvUsServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.us_server();
        }
      });
      target.tvUsAddress = finder.findRequiredViewAsType(source, R.id.tv_us_address, "field 'tvUsAddress'", TextView.class);
      target.tvUsNumber = finder.findRequiredViewAsType(source, R.id.tv_us_number, "field 'tvUsNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching views it has
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tvUsTel = null;
      target.tvUsService = null;
      target.tvUsAddress = null;
      target.tvUsNumber = null;

      // The listeners capture target, so each is removed from its view rather than only nulling
      // the fields.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvUsServiceView.setOnClickListener(null);
      tvUsServiceView = null;

      this.target = null;
    }
  }
}
