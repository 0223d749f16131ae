/*
 * Binds the LiantongXuanHaoActivity screen. ivBack and title go to activity fields, and six views
 * get click handlers that call banck, txwk, albk, wxsjk, blblk and wgwk. bind creates an
 * InnerUnbinder that performs every lookup at once. That object keeps a reference to each
 * clickable view so unbind can strip the listeners and clear the activity's two fields.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class LiantongXuanHaoActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.LiantongXuanHaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All six required lookups happen in this constructor, so any of those views missing from the
    // layout stops binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.LiantongXuanHaoActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    /**
     * Holds the rl_tx view only so unbind can clear its listener. The fields after it do the same
     * for rl_ali, rl_wx, rl_blbl and rl_5g.
     */
    private View view2131297547;

    private View view2131297536;

    private View view2131297548;

    private View view2131297537;

    private View view2131297535;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back view's click is routed to banck, the method name exactly as the activity declares
      // it.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'banck'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.banck();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      // The rl_ views are click-only. They are never assigned to activity fields, which is why
      // unbind nulls only ivBack and title.
      view = finder.findRequiredView(source, R.id.rl_tx, "method 'txwk'");
      view2131297547 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.txwk();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_ali, "method 'albk'");
      view2131297536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.albk();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wx, "method 'wxsjk'");
      view2131297548 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.wxsjk();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_blbl, "method 'blblk'");
      view2131297537 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.blblk();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_5g, "method 'wgwk'");
      view2131297535 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.wgwk();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;

      // Each stored view loses its listener, so no later click can reach the activity through this
      // binding.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131297536.setOnClickListener(null);
      view2131297536 = null;
      view2131297548.setOnClickListener(null);
      view2131297548 = null;
      view2131297537.setOnClickListener(null);
      view2131297537 = null;
      view2131297535.setOnClickListener(null);
      view2131297535 = null;

      // Cleared last so the guard above catches repeated calls.
      this.target = null;
    }
  }
}
