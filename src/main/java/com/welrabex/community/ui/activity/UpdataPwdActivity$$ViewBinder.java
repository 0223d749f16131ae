/*
 * Binds UpdataPwdActivity's views and click handlers from a layout source and returns an unbinder
 * that undoes the binding. bind looks up each view by resource id through the Finder and stores it
 * in the activity's package-visible fields. Five clickable views also get a
 * DebouncingOnClickListener that calls an activity method, and each of those views is kept on the
 * unbinder so its listener can be removed later. The Finder's required lookups reject a missing id
 * and use the description string in their error. unbind may run only once: it nulls every bound
 * field, detaches the five listeners, and then clears its target so a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class UpdataPwdActivity$$ViewBinder<T extends UpdataPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Clickable views are fetched as a plain View first, because the same object must go to the
    // field, to the unbinder and to setOnClickListener; castView then narrows it to the field's
    // type.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    unbinder.ivBackClickable = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which does the
    // lookup and the cast in one call.
    target.edit_uodatap_original = finder.findRequiredViewAsType(source, R.id.edit_uodatap_original, "field 'edit_uodatap_original'", EditText.class);
    target.edit_updatap_new = finder.findRequiredViewAsType(source, R.id.edit_updatap_new, "field 'edit_updatap_new'", EditText.class);
    target.edit_updataz_new = finder.findRequiredViewAsType(source, R.id.edit_updataz_new, "field 'edit_updataz_new'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_updata_save, "field 'btn_updata_save' and method 'updata_save'");
    target.btn_updata_save = finder.castView(view, R.id.btn_updata_save, "field 'btn_updata_save'");
    unbinder.btnUpdataSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updata_save();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_updata_mobil = finder.findRequiredViewAsType(source, R.id.tv_updata_mobil, "field 'tv_updata_mobil'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_back_pwd, "field 'tv_back_pwd' and method 'back_pwd'");
    target.tv_back_pwd = finder.castView(view, R.id.tv_back_pwd, "field 'tv_back_pwd'");
    unbinder.tvBackPwdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_pwd();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen' and method 'tuwen_yanzheng'");
    target.iv_tuwen_yanzen = finder.castView(view, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen'");
    unbinder.ivTuwenYanzenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuwen_yanzheng();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mobile_sms, "field 'tv_mobile_sms' and method 'mobile_code'");
    target.tv_mobile_sms = finder.castView(view, R.id.tv_mobile_sms, "field 'tv_mobile_sms'");
    unbinder.tvMobileSmsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobile_code();
      }
    });
    target.edit_regist_tuwen = finder.findRequiredViewAsType(source, R.id.edit_regist_tuwen, "field 'edit_regist_tuwen'", EditText.class);
    target.edit_mobile_code = finder.findRequiredViewAsType(source, R.id.edit_mobile_code, "field 'edit_mobile_code'", EditText.class);
    // The returned unbinder keeps a reference to the activity until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views between bind and unbind; the clickable fields
   * are set only by bind, so unbind relies on bind having finished.
   */
  protected static class InnerUnbinder<T extends UpdataPwdActivity> implements Unbinder {
    protected T target;

    private View ivBackClickable;

    private View btnUpdataSaveClickable;

    private View tvBackPwdClickable;

    private View ivTuwenYanzenClickable;

    private View tvMobileSmsClickable;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeated calls fail here instead of
      // dereferencing cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivBack = null;
      target.edit_uodatap_original = null;
      target.edit_updatap_new = null;
      target.edit_updataz_new = null;
      target.btn_updata_save = null;
      target.title = null;
      target.tv_updata_mobil = null;
      target.tv_back_pwd = null;
      target.iv_tuwen_yanzen = null;
      target.tv_mobile_sms = null;
      target.edit_regist_tuwen = null;
      target.edit_mobile_code = null;

      // Listeners are removed so the detached views no longer hold the anonymous listeners, which
      // capture the activity.
      ivBackClickable.setOnClickListener(null);
      ivBackClickable = null;
      btnUpdataSaveClickable.setOnClickListener(null);
      btnUpdataSaveClickable = null;
      tvBackPwdClickable.setOnClickListener(null);
      tvBackPwdClickable = null;
      ivTuwenYanzenClickable.setOnClickListener(null);
      ivTuwenYanzenClickable = null;
      tvMobileSmsClickable.setOnClickListener(null);
      tvMobileSmsClickable = null;

      // Clearing the target is what makes the next unbind call hit the IllegalStateException
      // above.
      this.target = null;
    }
  }
}
