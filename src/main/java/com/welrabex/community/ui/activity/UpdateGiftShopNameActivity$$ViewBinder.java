/*
 * Binds UpdateGiftShopNameActivity's back icon, title, name field and save button from a layout
 * source and returns an unbinder that undoes the binding. The back icon and the save button are
 * clickable: each gets a debouncing listener that calls back() or updta_username() on the
 * activity, and each is kept on the unbinder so its listener can be removed. unbind nulls the four
 * fields, detaches both listeners and clears its target, so a second call throws
 * IllegalStateException.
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

public class UpdateGiftShopNameActivity$$ViewBinder<T extends UpdateGiftShopNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    unbinder.ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editUserName = finder.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    // The field name btnUsernameSave differs from the id btn_username_save; only the id decides
    // which view is found.
    view = finder.findRequiredView(source, R.id.btn_username_save, "field 'btnUsernameSave' and method 'updta_username'");
    target.btnUsernameSave = finder.castView(view, R.id.btn_username_save, "field 'btnUsernameSave'");
    unbinder.btnUsernameSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updta_username();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateGiftShopNameActivity> implements Unbinder {
    protected T target;

    private View ivBackClickable;

    private View btnUsernameSaveClickable;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivBack = null;
      target.title = null;
      target.editUserName = null;
      target.btnUsernameSave = null;

      // Removing the listeners releases the anonymous listener objects, which capture the
      // activity.
      ivBackClickable.setOnClickListener(null);
      ivBackClickable = null;
      btnUsernameSaveClickable.setOnClickListener(null);
      btnUsernameSaveClickable = null;

      this.target = null;
    }
  }
}
