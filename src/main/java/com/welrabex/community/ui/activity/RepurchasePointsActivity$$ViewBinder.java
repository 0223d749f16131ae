/*
 * Wires RepurchasePointsActivity's views and click handlers to the inflated layout, and later
 * undoes that wiring. bind creates an InnerUnbinder whose constructor looks up each required view
 * by id through the Finder, stores it in the activity's package-visible fields, and attaches
 * debounced click listeners that call the activity's back, withdrawal_save, choice_bank_car and
 * withrawal_blank methods. The unbinder keeps its own references to the four clickable views so
 * that unbind can detach their listeners after it nulls the activity's fields. unbind can succeed
 * only once per binding.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class RepurchasePointsActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.RepurchasePointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder, so every bind has its own set of listener references to
    // clear.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.RepurchasePointsActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    private View ivBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description when the id is absent from the layout, so
      // binding stops there instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls back only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.edit_balance_money = finder.findRequiredViewAsType(source, R.id.edit_balance_money, "field 'edit_balance_money'", EditText.class);
      target.tv_withdrawl_charge = finder.findRequiredViewAsType(source, R.id.tv_withdrawl_charge, "field 'tv_withdrawl_charge'", TextView.class);
      target.iv_bankcar_img = finder.findRequiredViewAsType(source, R.id.iv_bankcar_img, "field 'iv_bankcar_img'", ImageView.class);
      target.tv_choice_num = finder.findRequiredViewAsType(source, R.id.tv_choice_num, "field 'tv_choice_num'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_withdrawal_save, "field 'tv_withdrawal_save' and method 'withdrawal_save'");
      target.tv_withdrawal_save = finder.castView(view, R.id.tv_withdrawal_save, "field 'tv_withdrawal_save'");
      tvWithdrawalSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.withdrawal_save();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_choice_bank_car, "field 'rel_choice_bank_car' and method 'choice_bank_car'");
      target.rel_choice_bank_car = finder.castView(view, R.id.rel_choice_bank_car, "field 'rel_choice_bank_car'");
      relChoiceBankCarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.choice_bank_car();
        }
      });
      // This view only gets a click handler, because the activity has no field for it, so unbind
      // clears just its listener.
      view = finder.findRequiredView(source, R.id.tv_withrawal_bank, "method 'withrawal_blank'");
      tvWithrawalBankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.withrawal_blank();
        }
      });
    }

    /**
     * These three are declared after the constructor but assigned inside it, so each is non-null
     * once construction finishes and stays so until unbind.
     */
    private View tvWithdrawalSaveView;

    private View relChoiceBankCarView;

    private View tvWithrawalBankView;

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws here rather than touching fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivBack = null;
      target.title = null;
      target.edit_balance_money = null;
      target.tv_withdrawl_charge = null;
      target.iv_bankcar_img = null;
      target.tv_choice_num = null;
      target.tv_withdrawal_save = null;
      target.rel_choice_bank_car = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which capture
      // the activity through target.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvWithdrawalSaveView.setOnClickListener(null);
      tvWithdrawalSaveView = null;
      relChoiceBankCarView.setOnClickListener(null);
      relChoiceBankCarView = null;
      tvWithrawalBankView.setOnClickListener(null);
      tvWithrawalBankView = null;

      // This is cleared last, and its null value is the guard checked at the top of unbind.
      this.target = null;
    }
  }
}
