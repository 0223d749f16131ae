/*
 * Binds BackPayPwdActivity's layout views to its fields and sends clicks on four of them to its
 * methods. bind hands everything to an InnerUnbinder, whose constructor does every lookup through
 * finder against source. Each clickable view is also kept in its own field so that unbind can
 * detach its listener. unbind nulls the target's view fields, clears those listeners and drops
 * target, so only one unbind per bind is allowed.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class BackPayPwdActivity$$ViewBinder<T extends BackPayPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups all happen inside this constructor call, so bind fails at once if any required
    // id is missing from the layout.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BackPayPwdActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are held here as well as in target's fields, because unbind nulls
     * target's fields before it clears the listeners.
     */
    private View view2131296330;

    private View view2131298107;

    private View view2131296870;

    private View view2131296660;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent; the description string is only used in that
      // error message.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
      // one has been handled, so a double tap calls back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // findRequiredViewAsType also checks the view's class and fails if the view at this id is
      // not a TextView.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.edit_bpay_mobile = finder.findRequiredViewAsType(source, R.id.edit_bpay_mobile, "field 'edit_bpay_mobile'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_pay_pwd, "field 'tv_pay_pwd' and method 'pay_pwd'");
      target.tv_pay_pwd = finder.castView(view, R.id.tv_pay_pwd, "field 'tv_pay_pwd'");
      view2131298107 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pay_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_back_save, "field 'btn_back_save' and method 'back_save'");
      target.btn_back_save = finder.castView(view, R.id.btn_back_save, "field 'btn_back_save'");
      view2131296330 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back_save();
        }
      });
      target.edit_bpay_car = finder.findRequiredViewAsType(source, R.id.edit_bpay_car, "field 'edit_bpay_car'", EditText.class);
      target.edit_bpay_code = finder.findRequiredViewAsType(source, R.id.edit_bpay_code, "field 'edit_bpay_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen' and method 'tuwen_code'");
      target.iv_tuwen_yanzen = finder.castView(view, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen'");
      view2131296870 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuwen_code();
        }
      });
      target.edit_tuwen_code = finder.findRequiredViewAsType(source, R.id.edit_tuwen_code, "field 'edit_tuwen_code'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call is rejected rather than
      // dereferencing cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.edit_bpay_mobile = null;
      target.tv_pay_pwd = null;
      target.btn_back_save = null;
      target.edit_bpay_car = null;
      target.edit_bpay_code = null;
      target.iv_tuwen_yanzen = null;
      target.edit_tuwen_code = null;

      // The listeners capture target, so removing them stops the views from keeping the activity
      // reachable after unbind.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298107.setOnClickListener(null);
      view2131298107 = null;
      view2131296330.setOnClickListener(null);
      view2131296330 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;

      this.target = null;
    }
  }
}
