/*
 * Binds WoDeFenSiActivity's header, count text views, RecyclerView, SmartRefreshLayout and a
 * LinearLayout through ButterKnife; only ivBack gets a click handler, which calls back. The
 * InnerUnbinder constructor does all lookups and unbind undoes them once.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

public class WoDeFenSiActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.WoDeFenSiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.WoDeFenSiActivity> implements Unbinder {
    protected T target;

    /**
     * Only the clicked back view is kept, since it alone has a listener that unbind must detach.
     */
    private View view2131296660;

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
      // Fields without click methods are found with findRequiredViewAsType, which checks each
      // view's class while binding, so a layout missing one of these ids or holding the wrong type
      // fails here rather than at first use.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_title_right = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
      target.tv_fensi_renshu = finder.findRequiredViewAsType(source, R.id.tv_fensi_renshu, "field 'tv_fensi_renshu'", TextView.class);
      target.tv_fensi_shouyi = finder.findRequiredViewAsType(source, R.id.tv_fensi_shouyi, "field 'tv_fensi_shouyi'", TextView.class);
      target.tv_fensi_xinzeng = finder.findRequiredViewAsType(source, R.id.tv_fensi_xinzeng, "field 'tv_fensi_xinzeng'", TextView.class);
      target.recy_fensi = finder.findRequiredViewAsType(source, R.id.recy_fensi, "field 'recy_fensi'", RecyclerView.class);
      // refreshLayout is typed as SmartRefreshLayout, so the layout's view with this id has to be
      // that class.
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_fensi_kong = finder.findRequiredViewAsType(source, R.id.line_fensi_kong, "field 'line_fensi_kong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; after it target is null and another call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.tv_fensi_renshu = null;
      target.tv_fensi_shouyi = null;
      target.tv_fensi_xinzeng = null;
      target.recy_fensi = null;
      target.refreshLayout = null;
      target.line_fensi_kong = null;

      // Detaching the listener drops its captured reference to the activity.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;

      this.target = null;
    }
  }
}
