/*
 * Connects a MessageCenterActivity to its layout through ButterKnife. bind creates an
 * InnerUnbinder, and its constructor looks up each view by id and stores it in the activity's
 * fields. It also attaches click listeners that call back(), go_kefu() or go_kb(). The unbinder
 * keeps its own references to those three clicked views so that unbind can detach their listeners
 * after nulling the activity fields. unbind may run once per bind, and a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ivBack so that unbind can still clear this listener after the
     * activity field has been nulled.
     */
    private View ivBackView;

    private View relClickKefuView;

    private View relClickKbView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source, and castView throws if the view
      // is not the field's type. The quoted text names the field and method in that exception
      // message.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_click_kefu, "field 'relClickKefu' and method 'go_kefu'");
      target.relClickKefu = finder.castView(view, R.id.rel_click_kefu, "field 'relClickKefu'");
      relClickKefuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go_kefu();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_click_kb, "field 'relClickKb' and method 'go_kb'");
      target.relClickKb = finder.castView(view, R.id.rel_click_kb, "field 'relClickKb'");
      relClickKbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go_kb();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind, so a second
      // call fails here instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.relClickKefu = null;
      target.relClickKb = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;
      relClickKefuView.setOnClickListener(null);
      relClickKefuView = null;
      relClickKbView.setOnClickListener(null);
      relClickKbView = null;

      this.target = null;
    }
  }
}
