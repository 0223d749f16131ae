/*
 * Connects an UpdataMobileActivity to its layout views. bind returns an InnerUnbinder whose
 * constructor looks up each required view through the Finder, assigns it to the matching target
 * field, and attaches debounced click listeners that forward taps to the activity's handler
 * methods. The unbinder keeps the target and each clickable view so that unbind can later null the
 * fields and detach the listeners. unbind can succeed only once.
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

public class UpdataMobileActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.UpdataMobileActivity> implements ViewBinder<T> {
  /**
   * All lookups happen eagerly inside the InnerUnbinder constructor, so the target's fields are
   * populated by the time bind returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }


  /**
   * Holds the bound target and the five views that carry click listeners. target becomes null
   * after unbind, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.UpdataMobileActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener set on the back button. The other four view
     * fields serve the same purpose for their own clickable views.
     */
    private View view2131296660;

    private View view2131298061;

    private View view2131296343;

    private View view2131297745;

    private View view2131296870;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source. The description string, naming
      // both the field and the click method, is what that failure reports.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
      // calls back() once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click handler are fetched and cast in one step and need no stored
      // reference.
      target.edit_mobile_pwd = finder.findRequiredViewAsType(source, R.id.edit_mobile_pwd, "field 'edit_mobile_pwd'", EditText.class);
      target.edit_mobile_phone = finder.findRequiredViewAsType(source, R.id.edit_mobile_phone, "field 'edit_mobile_phone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_mobile_sms, "field 'tv_mobile_sms' and method 'mobile_code'");
      target.tv_mobile_sms = finder.castView(view, R.id.tv_mobile_sms, "field 'tv_mobile_sms'");
      view2131298061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mobile_code();
        }
      });
      target.edit_mobile_code = finder.findRequiredViewAsType(source, R.id.edit_mobile_code, "field 'edit_mobile_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_mobile_save, "field 'btn_mobile_save' and method 'mobile_save'");
      target.btn_mobile_save = finder.castView(view, R.id.btn_mobile_save, "field 'btn_mobile_save'");
      view2131296343 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mobile_save();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_back_pwd, "field 'tv_back_pwd' and method 'back_pwd'");
      target.tv_back_pwd = finder.castView(view, R.id.tv_back_pwd, "field 'tv_back_pwd'");
      view2131297745 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen' and method 'tuwen_yanzheng'");
      target.iv_tuwen_yanzen = finder.castView(view, R.id.iv_tuwen_yanzen, "field 'iv_tuwen_yanzen'");
      view2131296870 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tuwen_yanzheng();
        }
      });
      target.edit_regist_tuwen = finder.findRequiredViewAsType(source, R.id.edit_regist_tuwen, "field 'edit_regist_tuwen'", EditText.class);
    }

    /**
     * The target field doubles as a used flag: a second call finds it null and throws instead of
     * touching views that are already cleared.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.edit_mobile_pwd = null;
      target.edit_mobile_phone = null;
      target.tv_mobile_sms = null;
      target.edit_mobile_code = null;
      target.btn_mobile_save = null;
      target.title = null;
      target.tv_user_phone = null;
      target.tv_back_pwd = null;
      target.iv_tuwen_yanzen = null;
      target.edit_regist_tuwen = null;

      // Clearing each listener drops the anonymous listener's reference to the target, so the
      // activity is no longer reachable through these views.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298061.setOnClickListener(null);
      view2131298061 = null;
      view2131296343.setOnClickListener(null);
      view2131296343 = null;
      view2131297745.setOnClickListener(null);
      view2131297745 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;

      this.target = null;
    }
  }
}
