/*
 * Wires FenXiangMaActivity's view fields and click handlers to views looked up through
 * ButterKnife's Finder, and later undoes that wiring. bind hands all the work to InnerUnbinder.
 * Its constructor finds each required view, casts it, assigns it to the target and attaches
 * debounced click listeners that call banck and btn_save_pic. Its unbind nulls the same fields and
 * detaches those listeners.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class FenXiangMaActivity$$ViewBinder<T extends FenXiangMaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views so unbind can reach them later; a null target
   * means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends FenXiangMaActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    private View view2131296348;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws rather than returning null when the id is absent; the description
      // string names the field and method in that error.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'banck'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
      // been handled, so a fast double tap calls banck only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.banck();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_title_right = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
      target.iv_qrcode = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
      target.ic_show = finder.findRequiredViewAsType(source, R.id.ic_show, "field 'ic_show'", ImageView.class);
      target.ll_qr = finder.findRequiredViewAsType(source, R.id.ll_qr, "field 'll_qr'", LinearLayout.class);
      target.rl_content = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
      // btn_save_pic has no matching field; the view is kept only so unbind can remove its
      // listener.
      view = finder.findRequiredView(source, R.id.btn_save_pic, "method 'btn_save_pic'");
      view2131296348 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btn_save_pic();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.iv_qrcode = null;
      target.ic_show = null;
      target.ll_qr = null;
      target.rl_content = null;

      // Detaching the listeners stops these views from holding the anonymous listeners, and
      // through them the target activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131296348.setOnClickListener(null);
      view2131296348 = null;

      this.target = null;
    }
  }
}
