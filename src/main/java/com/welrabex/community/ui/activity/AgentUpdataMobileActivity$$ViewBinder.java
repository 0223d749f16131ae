/*
 * Binds AgentUpdataMobileActivity's title, current-number text, four inputs, captcha image and
 * three clickable views to its fields. The back icon, the save view and the get-code view receive
 * debounced listeners that call back, umobile_save and UmobileGcode on the activity. unbind nulls
 * the ten fields, detaches the three listeners and rejects a repeated call.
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

public class AgentUpdataMobileActivity$$ViewBinder<T extends AgentUpdataMobileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentUpdataMobileActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which tests it first.
     */
    protected T target;

    private View view2131296660;

    private View view2131296541;

    private View view2131298363;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back icon's lookup comes first, so a layout without it fails before any other field is
      // set.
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
      target.tvUmobileCurrent = finder.findRequiredViewAsType(source, R.id.tv_umobile_current, "field 'tvUmobileCurrent'", TextView.class);
      target.editUmobilePwd = finder.findRequiredViewAsType(source, R.id.edit_umobile_pwd, "field 'editUmobilePwd'", EditText.class);
      target.editUmobileTel = finder.findRequiredViewAsType(source, R.id.edit_umobile_tel, "field 'editUmobileTel'", EditText.class);
      // The field editUmobile is bound to the edit_umobile_tcode id, and the activity reads the
      // captcha text typed by the user from it.
      target.editUmobile = finder.findRequiredViewAsType(source, R.id.edit_umobile_tcode, "field 'editUmobile'", EditText.class);
      target.editUmobileCode = finder.findRequiredViewAsType(source, R.id.edit_umobile_code, "field 'editUmobileCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.edit_umobile_save, "field 'editUmobileSave' and method 'umobile_save'");
      // castView gives the save view whatever type editUmobileSave declares, which in the activity
      // is TextView.
      target.editUmobileSave = finder.castView(view, R.id.edit_umobile_save, "field 'editUmobileSave'");
      view2131296541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.umobile_save();
        }
      });
      // The captcha ImageView has no click handler here; the activity loads the captcha picture
      // into it after binding.
      target.ivUmobileIt = finder.findRequiredViewAsType(source, R.id.iv_umobile_it, "field 'ivUmobileIt'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_umobile_gcode, "field 'tvUmobileGcode' and method 'UmobileGcode'");
      target.tvUmobileGcode = finder.castView(view, R.id.tv_umobile_gcode, "field 'tvUmobileGcode'");
      // This same view is disabled and relabeled by the activity's countdown timer, so its
      // listener stays attached until unbind.
      view2131298363 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.UmobileGcode();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws because target was nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tvUmobileCurrent = null;
      target.editUmobilePwd = null;
      target.editUmobileTel = null;
      target.editUmobile = null;
      target.editUmobileCode = null;
      target.editUmobileSave = null;
      target.ivUmobileIt = null;
      target.tvUmobileGcode = null;

      // Each of the three kept views is cleared the same way: listener detached first, then the
      // reference dropped.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131296541.setOnClickListener(null);
      view2131296541 = null;
      view2131298363.setOnClickListener(null);
      view2131298363 = null;

      this.target = null;
    }
  }
}
