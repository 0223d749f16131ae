/*
 * Wires LoginActivity's login form. It stores the two EditText inputs and four clickable views on
 * the activity and routes clicks to save, updata_pwd, is_show and regist. bind returns an
 * InnerUnbinder that does every lookup in its constructor and keeps each clickable view so unbind
 * can remove its listener. unbind also nulls all six activity fields, so the activity must not
 * touch them after unbinding.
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

public class LoginActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Unbinder returned here owns the listener references. The caller must keep it to unbind
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear btn_login_save's listener. The next three serve btn_updata_pwd,
     * iv_login_show and tv_login_regist.
     */
    private View view2131296341;

    private View view2131296359;

    private View view2131296767;

    private View view2131298034;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looked up once, then used both for the btn_login_save field and for the click that runs
      // save().
      view = finder.findRequiredView(source, R.id.btn_login_save, "field 'btn_login_save' and method 'save'");
      target.btn_login_save = finder.castView(view, R.id.btn_login_save, "field 'btn_login_save'");
      view2131296341 = view;
      // The debounced listener keeps a fast double tap from calling save() twice before the main
      // thread re-enables clicks, which would send two login requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
      // The username and password inputs are field-only. save() reads their text directly.
      target.edit_login_username = finder.findRequiredViewAsType(source, R.id.edit_login_username, "field 'edit_login_username'", EditText.class);
      target.edit_login_pwd = finder.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'edit_login_pwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_updata_pwd, "field 'btn_updata_pwd' and method 'updata_pwd'");
      target.btn_updata_pwd = finder.castView(view, R.id.btn_updata_pwd, "field 'btn_updata_pwd'");
      view2131296359 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updata_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_login_show, "field 'iv_login_show' and method 'is_show'");
      target.iv_login_show = finder.castView(view, R.id.iv_login_show, "field 'iv_login_show'");
      view2131296767 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.is_show();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_regist, "field 'tv_login_regist' and method 'regist'");
      target.tv_login_regist = finder.castView(view, R.id.tv_login_regist, "field 'tv_login_regist'");
      view2131298034 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.regist();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btn_login_save = null;
      target.edit_login_username = null;
      target.edit_login_pwd = null;
      target.btn_updata_pwd = null;
      target.iv_login_show = null;
      target.tv_login_regist = null;

      // Clearing listeners before nulling the stored views ensures no pending click calls save()
      // or regist() on an unbound activity.
      view2131296341.setOnClickListener(null);
      view2131296341 = null;
      view2131296359.setOnClickListener(null);
      view2131296359 = null;
      view2131296767.setOnClickListener(null);
      view2131296767 = null;
      view2131298034.setOnClickListener(null);
      view2131298034 = null;

      this.target = null;
    }
  }
}
