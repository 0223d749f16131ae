/*
 * Binds the views of a XianXiaZhuanZhangActivity: the back button, title, right title text, bank
 * and amount inputs, an image grid, a save button and four read-only bank text views. The back,
 * right-title and save views get debounced click listeners that call back(), go_jilu() and save().
 * The unbinder keeps those three views so unbind can remove their listeners after nulling all
 * thirteen target fields. A second unbind call throws IllegalStateException.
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
import com.welrabex.community.ui.widget.NoScrollGridView;

public class XianXiaZhuanZhangActivity$$ViewBinder<T extends XianXiaZhuanZhangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianXiaZhuanZhangActivity> implements Unbinder {
    protected T target;

    /**
     * References to the three clicked views, kept only so unbind can clear their listeners.
     */
    private View view2131296660;

    private View view2131298317;

    private View view2131298336;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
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
      // A single lookup fills tv_title_right and wires its click to go_jilu().
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'go_jilu'");
      target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
      view2131298317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go_jilu();
        }
      });
      target.edit_bank_name = finder.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edit_bank_name'", EditText.class);
      target.edit_user_number = finder.findRequiredViewAsType(source, R.id.edit_user_number, "field 'edit_user_number'", EditText.class);
      target.edit_money = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
      // The image grid is bound as NoScrollGridView, the app's own widget class, so the layout
      // must declare that type for this id.
      target.reg_xxzz_img = finder.findRequiredViewAsType(source, R.id.reg_xxzz_img, "field 'reg_xxzz_img'", NoScrollGridView.class);
      // The save button is the only view here that triggers save(), so every input must already be
      // bound when it is clicked.
      view = finder.findRequiredView(source, R.id.tv_trans_save, "field 'tv_trans_save' and method 'save'");
      target.tv_trans_save = finder.castView(view, R.id.tv_trans_save, "field 'tv_trans_save'");
      view2131298336 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
      // These views are bound as plain TextView fields with no handlers, unlike the editable
      // fields above.
      target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
      target.tv_bank_branch = finder.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tv_bank_branch'", TextView.class);
      target.tv_bank_number = finder.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
      target.edit_faren_name = finder.findRequiredViewAsType(source, R.id.edit_faren_name, "field 'edit_faren_name'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already released by an earlier call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.edit_bank_name = null;
      target.edit_user_number = null;
      target.edit_money = null;
      target.reg_xxzz_img = null;
      target.tv_trans_save = null;
      target.tv_user_name = null;
      target.tv_bank_name = null;
      target.tv_bank_branch = null;
      target.tv_bank_number = null;
      target.edit_faren_name = null;

      // Listeners are cleared before the references are dropped, so a clicked view can no longer
      // call back() or save() on a finished target.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298317.setOnClickListener(null);
      view2131298317 = null;
      view2131298336.setOnClickListener(null);
      view2131298336 = null;

      this.target = null;
    }
  }
}
