/*
 * Binds MyFansActivity's @BindView fields to its layout and wires the ivBack view to back(). All
 * other views are looked up and type-checked with findRequiredViewAsType but get no listener.
 * ivBackView is the unbinder's only stored view, and unbind uses it to drop that listener after
 * nulling the seven activity fields.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

public class MyFansActivity$$ViewBinder<T extends MyFansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFansActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // target is set first so that unbind can later tell a live binding from a cleared one.
      this.target = target;

      View view;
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
      // tv_title_right and the fields after it match the ids declared in MyFansActivity. A layout
      // lacking any of them fails binding with an exception that names the field.
      target.tv_title_right = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
      target.recy_coll_list = finder.findRequiredViewAsType(source, R.id.recy_coll_list, "field 'recy_coll_list'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_busin_kong = finder.findRequiredViewAsType(source, R.id.line_busin_kong, "field 'line_busin_kong'", LinearLayout.class);
      target.tv_total_fans_number = finder.findRequiredViewAsType(source, R.id.tv_total_fans_number, "field 'tv_total_fans_number'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated call, since the target reference is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.recy_coll_list = null;
      target.refreshLayout = null;
      target.line_busin_kong = null;
      target.tv_total_fans_number = null;

      // Only ivBack had a listener, so it is the single view to detach.
      ivBackView.setOnClickListener(null);
      ivBackView = null;

      this.target = null;
    }
  }
}
