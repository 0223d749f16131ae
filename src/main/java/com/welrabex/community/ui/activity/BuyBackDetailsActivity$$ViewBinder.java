/*
 * Binds the order-detail screen of BuyBackDetailsActivity: it finds the back button, the title and
 * the detail text views in the source and stores them in the activity's fields. The back button is
 * the only view with a listener, and that listener calls back(). bind only builds an
 * InnerUnbinder, and its constructor does every lookup at once. unbind nulls the same fields,
 * removes the back listener and clears the target, so a second unbind throws.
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

public class BuyBackDetailsActivity$$ViewBinder<T extends BuyBackDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuyBackDetailsActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    /**
     * Every view is required, so a layout that lacks any of these ids makes the finder fail during
     * construction and leaves the activity unbound.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      // Keeping the back view lets unbind detach its listener without another lookup.
      view2131296660 = view;
      // The debouncing listener drops a quick second tap, so back() is not run twice by one double
      // tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Each text view is checked as a TextView when it is found, so an id that points at another
      // view type fails here and not later inside setText.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_buy_status = finder.findRequiredViewAsType(source, R.id.tv_buy_status, "field 'tv_buy_status'", TextView.class);
      target.tv_buy_type = finder.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tv_buy_type'", TextView.class);
      target.tv_buy_number = finder.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tv_buy_number'", TextView.class);
      target.tv_buy_rep = finder.findRequiredViewAsType(source, R.id.tv_buy_rep, "field 'tv_buy_rep'", TextView.class);
      target.tv_buy_price = finder.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tv_buy_price'", TextView.class);
      target.tv_buy_name = finder.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tv_buy_name'", TextView.class);
      target.tv_buy_car = finder.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
      target.tv_buy_hub = finder.findRequiredViewAsType(source, R.id.tv_buy_hub, "field 'tv_buy_hub'", TextView.class);
      target.tv_buy_zhub = finder.findRequiredViewAsType(source, R.id.tv_buy_zhub, "field 'tv_buy_zhub'", TextView.class);
      target.tv_buy_sn = finder.findRequiredViewAsType(source, R.id.tv_buy_sn, "field 'tv_buy_sn'", TextView.class);
      target.tv_buy_time = finder.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
    }

    @Override
    public void unbind() {
      // Work goes through a local copy of target, and the field is cleared only at the end.
      T target = this.target;
      // Unbinding twice is an error here and is not silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_buy_status = null;
      target.tv_buy_type = null;
      target.tv_buy_number = null;
      target.tv_buy_rep = null;
      target.tv_buy_price = null;
      target.tv_buy_name = null;
      target.tv_buy_car = null;
      target.tv_buy_hub = null;
      target.tv_buy_zhub = null;
      target.tv_buy_sn = null;
      target.tv_buy_time = null;

      // The listener is removed before the field is nulled, because the field is the only way back
      // to the view.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;

      this.target = null;
    }
  }
}
