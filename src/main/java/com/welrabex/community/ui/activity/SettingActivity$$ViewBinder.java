/*
 * Wires SettingActivity's widgets and tap handlers to its layout through ButterKnife. bind hands
 * the finder, the activity and the view source to InnerUnbinder. Its constructor looks up each
 * required view, stores it in the activity's package-visible field, and attaches a debounced click
 * listener that calls the matching public activity method. Views with a handler are also kept in
 * the unbinder's own fields so that unbind can later detach those listeners. unbind nulls the
 * activity fields, removes each listener and drops the target, and a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

/**
 * ViewBinder for SettingActivity or a subclass; it holds no state of its own, so one instance can
 * bind any number of targets.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  /**
   * All the work happens inside the InnerUnbinder constructor, so every view is found and every
   * listener set before this returns; the returned Unbinder is the only handle for undoing it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus each view that received a click listener, so those same view
   * objects can be cleared later without a second lookup.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view found in the constructor; unbind calls
     * setOnClickListener(null) on it, so each must be assigned before unbind runs.
     */
    private View view2131296660;

    private View view2131297487;

    private View view2131297486;

    private View view2131297488;

    private View view2131297485;

    private View view2131296345;

    private View view2131297506;

    private View view2131297513;

    private View view2131298387;

    private View view2131297527;

    private View view2131296352;

    private View view2131296342;

    /**
     * Binds in a fixed sequence; any missing id makes findRequiredView throw, which leaves the
     * activity partly bound and returns no Unbinder. The description strings appear only in those
     * error messages.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The single local view is reused for each lookup; it is copied into a field before the next
      // lookup overwrites it.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      // castView converts the found View to the declared type of the activity field, failing if
      // the layout holds a different widget class.
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // DebouncingOnClickListener lets a burst of quick repeated taps trigger the handler once, so
      // back() and the other actions are not run twice from a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_sett_phonen, "field 'rel_sett_phonen' and method 'updata_phone'");
      target.rel_sett_phonen = finder.castView(view, R.id.rel_sett_phonen, "field 'rel_sett_phonen'");
      view2131297487 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.updata_phone();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_sett_lpwd, "field 'rel_sett_lpwd' and method 'updata_pwd'");
      target.rel_sett_lpwd = finder.castView(view, R.id.rel_sett_lpwd, "field 'rel_sett_lpwd'");
      view2131297486 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.updata_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_settpaypwd, "field 'rel_settpaypwd' and method 'set_pay_pwd'");
      target.rel_settpaypwd = finder.castView(view, R.id.rel_settpaypwd, "field 'rel_settpaypwd'");
      view2131297488 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.set_pay_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_sett_cache, "field 'rel_sett_cache' and method 'sett_cache'");
      target.rel_sett_cache = finder.castView(view, R.id.rel_sett_cache, "field 'rel_sett_cache'");
      view2131297485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sett_cache();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_out_login, "field 'btn_out_login' and method 'out_login'");
      target.btn_out_login = finder.castView(view, R.id.btn_out_login, "field 'btn_out_login'");
      view2131296345 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.out_login();
        }
      });
      // Display-only views are stored in the activity but get no listener, so they are not tracked
      // in unbinder fields.
      target.tv_setting_mobile = finder.findRequiredViewAsType(source, R.id.tv_setting_mobile, "field 'tv_setting_mobile'", TextView.class);
      target.tv_pay_setting = finder.findRequiredViewAsType(source, R.id.tv_pay_setting, "field 'tv_pay_setting'", TextView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_delete_cache = finder.findRequiredViewAsType(source, R.id.tv_delete_cache, "field 'tv_delete_cache'", TextView.class);
      target.tv_user_id = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_true_name, "field 'rel_true_name' and method 'true_name'");
      target.rel_true_name = finder.castView(view, R.id.rel_true_name, "field 'rel_true_name'");
      view2131297506 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.true_name();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_user_info, "field 'rel_user_info' and method 'user_info'");
      target.rel_user_info = finder.castView(view, R.id.rel_user_info, "field 'rel_user_info'");
      view2131297513 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.user_info();
        }
      });
      target.tv_true_name = finder.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tv_true_name'", TextView.class);
      target.tv_true_name_type = finder.findRequiredViewAsType(source, R.id.tv_true_name_type, "field 'tv_true_name_type'", TextView.class);
      target.tv_idcar_number = finder.findRequiredViewAsType(source, R.id.tv_idcar_number, "field 'tv_idcar_number'", TextView.class);
      target.ll_logoff = finder.findRequiredViewAsType(source, R.id.ll_logoff, "field 'll_logoff'", LinearLayout.class);
      target.tv_user_info = finder.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_user_updata, "field 'tv_user_updata' and method 'updata_bank_car'");
      target.tv_user_updata = finder.castView(view, R.id.tv_user_updata, "field 'tv_user_updata'");
      view2131298387 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.updata_bank_car();
        }
      });
      target.iv_user_info = finder.findRequiredViewAsType(source, R.id.iv_user_info, "field 'iv_user_info'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rel_zfb_info, "field 'rel_zfb_info' and method 'zfb_info'");
      target.rel_zfb_info = finder.castView(view, R.id.rel_zfb_info, "field 'rel_zfb_info'");
      view2131297527 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.zfb_info();
        }
      });
      target.tv_zfb_updata = finder.findRequiredViewAsType(source, R.id.tv_zfb_updata, "field 'tv_zfb_updata'", TextView.class);
      target.iv_zfb_info = finder.findRequiredViewAsType(source, R.id.iv_zfb_info, "field 'iv_zfb_info'", ImageView.class);
      // The switch-account and logoff buttons have click handlers but no matching activity field,
      // so only the listener is attached and the view is kept for unbind.
      view = finder.findRequiredView(source, R.id.btn_switch_account, "method 'switchAccount'");
      view2131296352 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.switchAccount();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_logoff, "method 'logoff'");
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.logoff();
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the field into a local so the null check and the clearing use the same reference.
      T target = this.target;
      // Guards against a second unbind; after the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every activity field set in the constructor so the activity no longer refers to the
      // layout's views.
      target.ivBack = null;
      target.rel_sett_phonen = null;
      target.rel_sett_lpwd = null;
      target.rel_settpaypwd = null;
      target.rel_sett_cache = null;
      target.btn_out_login = null;
      target.tv_setting_mobile = null;
      target.tv_pay_setting = null;
      target.title = null;
      target.tv_delete_cache = null;
      target.tv_user_id = null;
      target.rel_true_name = null;
      target.rel_user_info = null;
      target.tv_true_name = null;
      target.tv_true_name_type = null;
      target.tv_idcar_number = null;
      target.ll_logoff = null;
      target.tv_user_info = null;
      target.tv_user_updata = null;
      target.iv_user_info = null;
      target.rel_zfb_info = null;
      target.tv_zfb_updata = null;
      target.iv_zfb_info = null;

      // Removing listeners matters because each anonymous listener captures target; if a listener
      // stayed attached, the view would keep the activity reachable.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297487.setOnClickListener(null);
      view2131297487 = null;
      view2131297486.setOnClickListener(null);
      view2131297486 = null;
      view2131297488.setOnClickListener(null);
      view2131297488 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;
      view2131296345.setOnClickListener(null);
      view2131296345 = null;
      view2131297506.setOnClickListener(null);
      view2131297506 = null;
      view2131297513.setOnClickListener(null);
      view2131297513 = null;
      view2131298387.setOnClickListener(null);
      view2131298387 = null;
      view2131297527.setOnClickListener(null);
      view2131297527 = null;
      view2131296352.setOnClickListener(null);
      view2131296352 = null;
      view2131296342.setOnClickListener(null);
      view2131296342 = null;

      // Cleared last, which makes any later unbind call hit the exception above.
      this.target = null;
    }
  }
}
