/*
 * Binds ShopGoodsListActivity's views into its fields and wires two clicks: the back button to
 * back() and the title to go_searh(). bind builds an InnerUnbinder that does every required lookup
 * in its constructor, so a missing view fails the binding. unbind nulls the same five fields,
 * detaches both listeners, and then refuses any further call.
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

public class ShopGoodsListActivity$$ViewBinder<T extends ShopGoodsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views so unbind can detach exactly what was attached.
   */
  protected static class InnerUnbinder<T extends ShopGoodsListActivity> implements Unbinder {
    protected T target;

    /**
     * The back-button view, kept for unbind.
     */
    private View view2131296660;

    /**
     * The title view, which is clickable here, kept for unbind.
     */
    private View view2131297667;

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
      target.recyShopList = finder.findRequiredViewAsType(source, R.id.recy_shop_list, "field 'recyShopList'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      // The title is both a bound field and a click target that opens search through go_searh().
      view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'go_searh'");
      target.title = finder.castView(view, R.id.title, "field 'title'");
      view2131297667 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go_searh();
        }
      });
      target.line_product_kong = finder.findRequiredViewAsType(source, R.id.line_product_kong, "field 'line_product_kong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.recyShopList = null;
      target.refreshLayout = null;
      target.title = null;
      target.line_product_kong = null;

      // Listeners go first, since they capture the target activity.
      view2131296660.setOnClickListener(null);
      view2131297667.setOnClickListener(null);
      view2131296660 = null;
      view2131297667 = null;

      // A null target marks the bindings as released.
      this.target = null;
    }
  }
}
