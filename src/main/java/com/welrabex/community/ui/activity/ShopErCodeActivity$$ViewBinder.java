/*
 * Binds ShopErCodeActivity's views into its fields and wires two clicks. The back button calls
 * back() and the right-hand title text calls save_eCode(). bind returns an InnerUnbinder whose
 * constructor does every lookup at once, and each lookup is required, so a missing view fails the
 * whole binding. A later unbind clears the same fields and detaches both listeners, and it may run
 * only once.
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

public class ShopErCodeActivity$$ViewBinder<T extends ShopErCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can remove exactly the listeners
   * it set.
   */
  protected static class InnerUnbinder<T extends ShopErCodeActivity> implements Unbinder {
    protected T target;

    /**
     * The back-button view, kept only so unbind can detach its listener.
     */
    private View view2131296660;

    /**
     * The right-hand title view, kept for the same reason.
     */
    private View view2131298317;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field cast and the click listener.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // The click is debounced before it reaches the activity's back().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'save_eCode'");
      target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
      view2131298317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save_eCode();
        }
      });
      target.iv_shop_ercode = finder.findRequiredViewAsType(source, R.id.iv_shop_ercode, "field 'iv_shop_ercode'", ImageView.class);
      target.tvGifshopName = finder.findRequiredViewAsType(source, R.id.tv_gifshop_name, "field 'tvGifshopName'", TextView.class);
      target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
      target.tvShopPhone = finder.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
      target.tvShopAddress = finder.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.iv_shop_ercode = null;
      target.tvGifshopName = null;
      target.tvShopName = null;
      target.tvShopPhone = null;
      target.tvShopAddress = null;

      // Listeners are removed before the views are dropped, because each listener holds the target
      // activity.
      view2131296660.setOnClickListener(null);
      view2131298317.setOnClickListener(null);
      view2131296660 = null;
      view2131298317 = null;

      // Clearing target is what makes the check above reject any further unbind.
      this.target = null;
    }
  }
}
