/*
 * Connects QiAddActivity's form fields to its layout and routes its two clickable views to one
 * handler. The InnerUnbinder constructor assigns six views by id to the target. It then attaches
 * debouncing listeners to select_city and tv_btn, and both call getOnClick with the clicked view,
 * so the handler must tell them apart by id. unbind nulls the fields, detaches both listeners and
 * clears target; a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class QiAddActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.QiAddActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.QiAddActivity>
      implements Unbinder {
    protected T target;

    /**
     * These two views have no field on the target, so keeping them here is the only way unbind can
     * reach them to remove their listeners.
     */
    private View selectCityView;

    private View tvBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.city_name = finder.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
      target.payment_account = finder.findRequiredViewAsType(source, R.id.payment_account, "field 'payment_account'", EditText.class);
      target.payment_unit = finder.findRequiredViewAsType(source, R.id.payment_unit, "field 'payment_unit'", EditText.class);
      target.payment_num = finder.findRequiredViewAsType(source, R.id.payment_num, "field 'payment_num'", EditText.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
      target.swDefault = finder.findRequiredViewAsType(source, R.id.sw_default, "field 'swDefault'", Switch.class);
      // The description names only the method, because this view is bound for its click and is not
      // assigned to any target field.
      view = finder.findRequiredView(source, R.id.select_city, "method 'getOnClick'");
      selectCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getOnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_btn, "method 'getOnClick'");
      tvBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getOnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing here avoids calling setOnClickListener on
      // the nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.city_name = null;
      target.payment_account = null;
      target.payment_unit = null;
      target.payment_num = null;
      target.phone = null;
      target.swDefault = null;

      selectCityView.setOnClickListener(null);
      selectCityView = null;
      tvBtnView.setOnClickListener(null);
      tvBtnView = null;

      this.target = null;
    }
  }
}
