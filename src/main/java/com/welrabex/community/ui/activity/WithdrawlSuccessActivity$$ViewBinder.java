/*
 * Binds WithdrawlSuccessActivity's back button, title and tv_orderno fields through ButterKnife,
 * and sends clicks on ivBack, tv_back_fhgzt and tv_back_jxtx to banck, tv_back_fhgzt and
 * tv_back_jxtx. InnerUnbinder's constructor does every lookup, and unbind undoes them once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class WithdrawlSuccessActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.WithdrawlSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.WithdrawlSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * These keep the three clicked views so unbind can detach their listeners; the two tv_back
     * views have no field in the activity and are held only here.
     */
    private View view2131296660;

    private View view2131297742;

    private View view2131297743;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'banck'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // Each anonymous listener holds target, so it keeps the activity reachable until unbind sets
      // the listener to null.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.banck();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_orderno = finder.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_back_fhgzt, "method 'tv_back_fhgzt'");
      view2131297742 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_back_fhgzt();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_back_jxtx, "method 'tv_back_jxtx'");
      view2131297743 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_back_jxtx();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_orderno = null;

      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297742.setOnClickListener(null);
      view2131297742 = null;
      view2131297743.setOnClickListener(null);
      view2131297743 = null;

      // Nulling target last is what makes the check above fail on any later call.
      this.target = null;
    }
  }
}
