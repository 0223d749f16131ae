/*
 * Binds BackPwdActivity's layout views to its fields and sends clicks on four views to its
 * methods. InnerUnbinder's constructor does all the lookups through finder. Two of the clickable
 * views, btn_login_save and ivBack, get only a click listener and no target field. Every clickable
 * view is kept in a field so unbind can clear its listener after nulling the target's view fields.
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

public class BackPwdActivity$$ViewBinder<T extends BackPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs in this constructor, so a layout missing any required id fails at bind
    // time, not at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BackPwdActivity> implements Unbinder {
    protected T target;

    private View view2131296341;

    private View view2131296810;

    private View view2131296671;

    private View view2131296660;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent or its view is not an EditText.
      target.edit_back_phone = finder.findRequiredViewAsType(source, R.id.edit_back_phone, "field 'edit_back_phone'", EditText.class);
      target.edit_back_code = finder.findRequiredViewAsType(source, R.id.edit_back_code, "field 'edit_back_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_back_pwdg, "field 'iv_back_pwdg' and method 'sms_code'");
      target.iv_back_pwdg = finder.castView(view, R.id.iv_back_pwdg, "field 'iv_back_pwdg'");
      view2131296671 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sms_code();
        }
      });
      target.edit_back_pwd = finder.findRequiredViewAsType(source, R.id.edit_back_pwd, "field 'edit_back_pwd'", EditText.class);
      target.edit_regist_tuwen = finder.findRequiredViewAsType(source, R.id.edit_regist_tuwen, "field 'edit_regist_tuwen'", EditText.class);
      // The view's field and its click method share the name iv_regist_graphic on the target.
      view = finder.findRequiredView(source, R.id.iv_regist_graphic, "field 'iv_regist_graphic' and method 'iv_regist_graphic'");
      target.iv_regist_graphic = finder.castView(view, R.id.iv_regist_graphic, "field 'iv_regist_graphic'");
      view2131296810 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.iv_regist_graphic();
        }
      });
      // Only a method is bound here, so the view is kept solely in view2131296341 for listener
      // removal and target gets no field for it.
      view = finder.findRequiredView(source, R.id.btn_login_save, "method 'back_save'");
      view2131296341 = view;
      // The debouncing listener ignores a repeat click that arrives before the previous one has
      // been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back_save();
        }
      });
      view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind fails instead of
      // touching nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edit_back_phone = null;
      target.edit_back_code = null;
      target.iv_back_pwdg = null;
      target.edit_back_pwd = null;
      target.edit_regist_tuwen = null;
      target.iv_regist_graphic = null;

      // The listeners hold target, so they are cleared here even for the views that never had a
      // target field.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296810.setOnClickListener(null);
      view2131296810 = null;
      view2131296341.setOnClickListener(null);
      view2131296341 = null;
      view2131296660.setOnClickListener(null);
      view2131296660 = null;

      this.target = null;
    }
  }
}
