/*
 * Binds five view fields of the target activity from a source through a Finder. It also wires
 * click handlers so that the back icon calls the activity's banck and the save text calls save.
 * unbind later clears those fields, detaches both listeners and drops the target. The two View
 * fields hold the clicked views so their listeners can still be removed once the target's fields
 * are nulled.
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

public class ShouKuanMaBiLiActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.ShouKuanMaBiLiActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.ShouKuanMaBiLiActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    private View view2131298202;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'banck'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
      // on the back icon calls banck once rather than several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.banck();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.et_shoukuan_number = finder.findRequiredViewAsType(source, R.id.et_shoukuan_number, "field 'et_shoukuan_number'", EditText.class);
      target.tv_tips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
      target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
      view2131298202 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.save();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding may be unbound at
      // most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.et_shoukuan_number = null;
      target.tv_tips = null;
      target.tv_save = null;

      // Listeners are detached through the kept views because the target's own fields were nulled
      // just above.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298202.setOnClickListener(null);
      view2131298202 = null;

      this.target = null;
    }
  }
}
