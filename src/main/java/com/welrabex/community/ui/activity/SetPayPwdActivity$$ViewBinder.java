/*
 * Binds the SetPayPwd screen's views and taps to its activity and undoes that binding later. The
 * InnerUnbinder constructor finds six views by id, stores each in the matching activity field, and
 * wires debounced listeners so that ivBack calls back and btn_setpay_pwd calls save_pay_pwd. The
 * two clicked views are kept in this object because unbind nulls the activity fields before it
 * removes their listeners, and unbind can run only once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;
import com.welrabex.community.ui.widget.PasswordInputView;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetPayPwdActivity> implements Unbinder {
    protected T target;

    private View ivBackClickView;

    /**
     * Holds the save button so its listener can be cleared during unbind.
     */
    private View submitClickView;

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
      // Both PasswordInputView fields are bound here: passwordInputView holds the first entry and
      // pwdInputView the repeat, and the activity compares the two.
      target.passwordInputView = finder.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
      target.pwdInputView = finder.findRequiredViewAsType(source, R.id.pwdInputView, "field 'pwdInputView'", PasswordInputView.class);
      target.tv_setpay_text = finder.findRequiredViewAsType(source, R.id.tv_setpay_text, "field 'tv_setpay_text'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_setpay_pwd, "field 'btn_setpay_pwd' and method 'save_pay_pwd'");
      target.btn_setpay_pwd = finder.castView(view, R.id.btn_setpay_pwd, "field 'btn_setpay_pwd'");
      submitClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save_pay_pwd();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is nulled as the last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.passwordInputView = null;
      target.pwdInputView = null;
      target.tv_setpay_text = null;
      target.btn_setpay_pwd = null;
      target.title = null;

      ivBackClickView.setOnClickListener(null);
      ivBackClickView = null;
      // After this the save button no longer calls into the activity.
      submitClickView.setOnClickListener(null);
      submitClickView = null;

      this.target = null;
    }
  }
}
