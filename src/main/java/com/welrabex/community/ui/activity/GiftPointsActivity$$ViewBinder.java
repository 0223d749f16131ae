/*
 * Wires GiftPointsActivity's views to its fields and its back and save handlers. The InnerUnbinder
 * constructor does all the lookups, and bind only creates it. The unbinder keeps the two clickable
 * views so that unbind can detach their listeners. It then nulls the target's fields and drops the
 * target, so a second unbind call throws.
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

public class GiftPointsActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.GiftPointsActivity> implements ViewBinder<T> {
  /** Simple ViewBinding with findViewById. */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.GiftPointsActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    private View tvGiftSaveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so ButterKnife's error for a missing
      // view mentions both uses of ivBack.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // ButterKnife's debouncing listener drops a second click that arrives while one is still
      // being dispatched, so back() runs once per tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.edit_gift_tel = finder.findRequiredViewAsType(source, R.id.edit_gift_tel, "field 'edit_gift_tel'", EditText.class);
      target.edit_gift_num = finder.findRequiredViewAsType(source, R.id.edit_gift_num, "field 'edit_gift_num'", EditText.class);
      // Like ivBack, tv_gift_save is kept both as a typed field and as a raw view reference for
      // clearing its listener later.
      view = finder.findRequiredView(source, R.id.tv_gift_save, "field 'tv_gift_save' and method 'gift_save'");
      target.tv_gift_save = finder.castView(view, R.id.tv_gift_save, "field 'tv_gift_save'");
      tvGiftSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.gift_save();
        }
      });
      target.tv_gif_num = finder.findRequiredViewAsType(source, R.id.tv_gif_num, "field 'tv_gif_num'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so this check makes a repeated unbind fail
      // loudly instead of hitting null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.edit_gift_tel = null;
      target.edit_gift_num = null;
      target.tv_gift_save = null;
      target.tv_gif_num = null;

      // Listeners are cleared before the references are dropped, because each anonymous listener
      // captures the target activity.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvGiftSaveView.setOnClickListener(null);
      tvGiftSaveView = null;

      this.target = null;
    }
  }
}
