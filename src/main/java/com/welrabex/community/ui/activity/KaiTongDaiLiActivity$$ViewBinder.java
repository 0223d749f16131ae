/*
 * Binds the KaiTongDaiLiActivity screen's views and click handlers and later releases them, using
 * Butter Knife's ViewBinder contract. bind hands work to InnerUnbinder, whose constructor looks up
 * each view in source, stores some on the activity's fields and attaches click listeners that call
 * the activity's methods. InnerUnbinder keeps every clicked view in its own field so unbind can
 * detach those listeners and null the activity fields. bind must run only after the layout holding
 * all these views exists, and unbind may run only once per binding.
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

public class KaiTongDaiLiActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.KaiTongDaiLiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each lookup and listener happens inside the constructor, so a missing view fails here and
    // not on a later click.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.KaiTongDaiLiActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the view whose listener unbind must clear; the three following fields do the same for
     * the shop_kt, saoma_kt and direct_kt views.
     */
    private View view2131296660;

    private View view2131298236;

    private View view2131298201;

    private View view2131297874;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView raises an error carrying this description if ivBack is absent from
      // source, so the layout must contain it.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // DebouncingOnClickListener uses one enabled flag shared by every debounced view and
      // re-enables it on the main thread, so a quick double tap calls back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.recyShopDetail = finder.findRequiredViewAsType(source, R.id.recy_shop_detail, "field 'recyShopDetail'", RecyclerView.class);
      target.tvSurplusShopNum = finder.findRequiredViewAsType(source, R.id.tv_surplus_shop_num, "field 'tvSurplusShopNum'", TextView.class);
      target.tvSurplusEnjoyShopNum = finder.findRequiredViewAsType(source, R.id.tv_surplus_enjoy_shop_num, "field 'tvSurplusEnjoyShopNum'", TextView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.line_agent_kong = finder.findRequiredViewAsType(source, R.id.line_agent_kong, "field 'line_agent_kong'", LinearLayout.class);
      // This view only gets a click handler and is not stored on the activity, so only its
      // listener reaches it.
      view = finder.findRequiredView(source, R.id.tv_shop_kt, "method 'shop_kt'");
      view2131298236 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shop_kt();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_saoma_kt, "method 'saoma_kt'");
      view2131298201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saoma_kt();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_direct_kt, "method 'direct_kt'");
      view2131297874 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.direct_kt();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call lands here instead of failing on
      // null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.recyShopDetail = null;
      target.tvSurplusShopNum = null;
      target.tvSurplusEnjoyShopNum = null;
      target.refreshLayout = null;
      target.line_agent_kong = null;

      // Removing the listeners means the views no longer hold the anonymous listeners, each of
      // which captures target.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298236.setOnClickListener(null);
      view2131298236 = null;
      view2131298201.setOnClickListener(null);
      view2131298201 = null;
      view2131297874.setOnClickListener(null);
      view2131297874 = null;

      this.target = null;
    }
  }
}
