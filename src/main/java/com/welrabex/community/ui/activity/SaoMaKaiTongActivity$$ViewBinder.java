/*
 * Binds the SaoMaKaiTong screen's views and taps to its activity and undoes that binding later.
 * The InnerUnbinder constructor looks up four views by id, stores them in activity fields, and
 * wires debounced listeners so that the back view calls back and tv_title_right calls drowload.
 * The two clicked views are also kept here, so unbind can remove their listeners after nulling the
 * activity fields; unbind works only once.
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

public class SaoMaKaiTongActivity$$ViewBinder<T extends SaoMaKaiTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SaoMaKaiTongActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the activity fields so their listeners can still be removed once those
     * fields are null.
     */
    private View ivBackClickView;

    private View drowloadClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.iv_shop_qr = finder.findRequiredViewAsType(source, R.id.iv_shop_qr, "field 'iv_shop_qr'", ImageView.class);
      // The view bound to tvTitleRight is also the one whose taps run drowload.
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'drowload'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      drowloadClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.drowload();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind throws here, because target is set to null at the very end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.iv_shop_qr = null;
      target.tvTitleRight = null;

      ivBackClickView.setOnClickListener(null);
      ivBackClickView = null;
      drowloadClickView.setOnClickListener(null);
      drowloadClickView = null;

      this.target = null;
    }
  }
}
