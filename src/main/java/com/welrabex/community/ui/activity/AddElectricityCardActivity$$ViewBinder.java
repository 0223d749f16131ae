/*
 * Binds AddElectricityCardActivity to its layout. The InnerUnbinder constructor looks up five
 * required views into the activity's fields. It also sends clicks on select_city and tv_btn to
 * getOnClick through debouncing listeners. It keeps the two clicked views so unbind can detach
 * their listeners. unbind then nulls every bound field and the target, so a second unbind call
 * throws IllegalStateException.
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

// Generated code from Butter Knife. Do not modify!
public class AddElectricityCardActivity$$ViewBinder<T extends AddElectricityCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listeners are set up in this constructor call, and the returned object is
    // the only handle for undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddElectricityCardActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the select_city view so unbind can remove its click listener.
     */
    private View view2131297592;

    /**
     * Holds the tv_btn view for the same reason.
     */
    private View view2131297769;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.city_name = finder.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
      target.payment_account = finder.findRequiredViewAsType(source, R.id.payment_account, "field 'payment_account'", EditText.class);
      target.payment_num = finder.findRequiredViewAsType(source, R.id.payment_num, "field 'payment_num'", EditText.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
      target.swDefault = finder.findRequiredViewAsType(source, R.id.sw_default, "field 'swDefault'", Switch.class);
      // Both clickable views call the same getOnClick, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.select_city, "method 'getOnClick'");
      view2131297592 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getOnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_btn, "method 'getOnClick'");
      view2131297769 = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.city_name = null;
      target.payment_account = null;
      target.payment_num = null;
      target.phone = null;
      target.swDefault = null;

      view2131297592.setOnClickListener(null);
      view2131297592 = null;
      view2131297769.setOnClickListener(null);
      view2131297769 = null;

      this.target = null;
    }
  }
}
