/*
 * Binds AgentUpdataLoginPwdActivity's back icon, title, three password inputs and save view to its
 * fields in the InnerUnbinder constructor. The back icon and the save view get debounced listeners
 * that call back and upwd_save. unbind clears every field, detaches both listeners and throws if
 * it is called a second time.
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

public class AgentUpdataLoginPwdActivity$$ViewBinder<T extends AgentUpdataLoginPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentUpdataLoginPwdActivity> implements Unbinder {
    /**
     * Serves as the bound flag: it is set in the constructor and cleared at the end of unbind.
     */
    protected T target;

    private View view2131296660;

    private View view2131296550;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ivBack view fails here with an exception naming the field and method, before any
      // later field is assigned.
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
      // The three inputs must be EditText instances; a different widget type fails the lookup with
      // that field's description.
      target.editUpwdPwd = finder.findRequiredViewAsType(source, R.id.edit_upwd_pwd, "field 'editUpwdPwd'", EditText.class);
      target.editNewPwd = finder.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
      target.editNewZpwd = finder.findRequiredViewAsType(source, R.id.edit_new_zpwd, "field 'editNewZpwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.edit_upwd_save, "field 'editUpwdSave' and method 'upwd_save'");
      target.editUpwdSave = finder.castView(view, R.id.edit_upwd_save, "field 'editUpwdSave'");
      // Kept only so unbind can remove the save listener, which captures target.
      view2131296550 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upwd_save();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Prevents a double unbind, since the second call would otherwise dereference the
      // already-nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.editUpwdPwd = null;
      target.editNewPwd = null;
      target.editNewZpwd = null;
      target.editUpwdSave = null;

      // Detaching both listeners drops the references they hold to the activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131296550.setOnClickListener(null);
      view2131296550 = null;

      this.target = null;
    }
  }
}
