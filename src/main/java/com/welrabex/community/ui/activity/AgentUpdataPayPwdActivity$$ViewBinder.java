/*
 * Binds AgentUpdataPayPwdActivity's back icon, title, three payment-password inputs and save view
 * to its fields in the InnerUnbinder constructor. The back icon and the save view get debounced
 * listeners that call back and pay_save. unbind nulls all six fields, removes both listeners and
 * throws on a second call.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class AgentUpdataPayPwdActivity$$ViewBinder<T extends AgentUpdataPayPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentUpdataPayPwdActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind checks it to detect a repeated
     * call.
     */
    protected T target;

    private View view2131296660;

    private View view2131296508;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A layout missing this id makes binding fail here with a message built from the description
      // string.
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
      // Each of the three inputs must be an EditText, or the lookup fails with that field's
      // description.
      target.editPayPwd = finder.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", EditText.class);
      target.editPayNpwd = finder.findRequiredViewAsType(source, R.id.edit_pay_npwd, "field 'editPayNpwd'", EditText.class);
      target.editPayZpwd = finder.findRequiredViewAsType(source, R.id.edit_pay_zpwd, "field 'editPayZpwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.edit_pay_save, "field 'editPaySave' and method 'pay_save'");
      target.editPaySave = finder.castView(view, R.id.edit_pay_save, "field 'editPaySave'");
      // Kept so unbind can detach the save listener that holds the activity.
      view2131296508 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pay_save();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, since the kept views and target are already null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.editPayPwd = null;
      target.editPayNpwd = null;
      target.editPayZpwd = null;
      target.editPaySave = null;

      // Detaching before nulling ensures neither clicked view still points at a listener that
      // holds the activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131296508.setOnClickListener(null);
      view2131296508 = null;

      this.target = null;
    }
  }
}
