/*
 * Wires the register screen's views into a RegisterActivity and sends taps on six views to its
 * handler methods, then undoes all of it on unbind. bind does nothing itself; the InnerUnbinder
 * constructor does every lookup in one pass. Each view is found by resource id through the Finder
 * and stored in a target field. Each clickable view is also kept in a private field and given a
 * debouncing listener that calls the matching method on the target. unbind nulls the target
 * fields, detaches the listeners and clears its own references, so it works only once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class RegisterActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for clearing these bindings; because the
    // constructor does the lookups right away, a layout missing any of these ids makes bind throw
    // at once.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.RegisterActivity> implements Unbinder {
    /**
     * Set to null only at the end of unbind, which is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Keeps the clickable back view so unbind can remove its listener; each view field below does
     * the same for one other clickable view.
     */
    private View view2131296660;

    private View view2131296810;

    private View view2131298177;

    private View view2131297930;

    private View view2131298179;

    private View view2131298180;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, so an error for a missing view
      // points at both uses.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps runs back()
      // once instead of several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click method are fetched already cast to EditText and are referenced only
      // by the target field.
      target.edit_regist_tel = finder.findRequiredViewAsType(source, R.id.edit_regist_tel, "field 'edit_regist_tel'", EditText.class);
      target.edit_regist_code = finder.findRequiredViewAsType(source, R.id.edit_regist_code, "field 'edit_regist_code'", EditText.class);
      target.edit_regist_pwd = finder.findRequiredViewAsType(source, R.id.edit_regist_pwd, "field 'edit_regist_pwd'", EditText.class);
      target.edit_regist_imgs = finder.findRequiredViewAsType(source, R.id.edit_regist_imgs, "field 'edit_regist_imgs'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_regist_graphic, "field 'iv_regist_graphic' and method 'regist_graphic'");
      target.iv_regist_graphic = finder.castView(view, R.id.iv_regist_graphic, "field 'iv_regist_graphic'");
      view2131296810 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.regist_graphic();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_regist_save, "field 'tv_regist_save' and method 'regist_save'");
      target.tv_regist_save = finder.castView(view, R.id.tv_regist_save, "field 'tv_regist_save'");
      view2131298177 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.regist_save();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tv_get_sms' and method 'get_sms'");
      target.tv_get_sms = finder.castView(view, R.id.tv_get_sms, "field 'tv_get_sms'");
      view2131297930 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.get_sms();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_regist_xieyi, "field 'tv_regist_xieyi' and method 'regist_xieyi'");
      target.tv_regist_xieyi = finder.castView(view, R.id.tv_regist_xieyi, "field 'tv_regist_xieyi'");
      view2131298179 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.regist_xieyi();
        }
      });
      target.cb_check = finder.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
      // This view has a click method but no target field, so view2131298180 holds the only
      // reference used to detach its listener.
      view = finder.findRequiredView(source, R.id.tv_regist_yinshi, "method 'regist_yinshi'");
      view2131298180 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.regist_yinshi();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call lands here because the last step of unbind sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.edit_regist_tel = null;
      target.edit_regist_code = null;
      target.edit_regist_pwd = null;
      target.edit_regist_imgs = null;
      target.iv_regist_graphic = null;
      target.tv_regist_save = null;
      target.tv_get_sms = null;
      target.tv_regist_xieyi = null;
      target.cb_check = null;

      // Detaching the listeners stops the views from holding anonymous listeners that capture the
      // target after unbind.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131296810.setOnClickListener(null);
      view2131296810 = null;
      view2131298177.setOnClickListener(null);
      view2131298177 = null;
      view2131297930.setOnClickListener(null);
      view2131297930 = null;
      view2131298179.setOnClickListener(null);
      view2131298179 = null;
      view2131298180.setOnClickListener(null);
      view2131298180 = null;

      this.target = null;
    }
  }
}
