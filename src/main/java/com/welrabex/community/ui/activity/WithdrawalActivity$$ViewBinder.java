/*
 * Binds WithdrawalActivity's view fields and click handlers through ButterKnife. bind hands
 * everything to InnerUnbinder, whose constructor looks each view up in source with the Finder,
 * fills the activity's fields and attaches click listeners that call back, choice_bank_car,
 * add_bank_car and withdrawal_save. unbind reverses this once, nulling the fields and detaching
 * the listeners. The constructor has to run against a layout that holds every required view.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class WithdrawalActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.WithdrawalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the returned Unbinder is the only
    // handle for undoing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.WithdrawalActivity> implements Unbinder {
    protected T target;

    /**
     * The four views below keep the views that got click listeners, so unbind can detach them; the
     * save button is held only here, since the activity has no field for it.
     */
    private View view2131296660;

    private View view2131297352;

    private View view2131298409;

    private View view2131298404;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // The listener captures target, so it keeps the activity reachable until unbind detaches it;
      // DebouncingOnClickListener drops further debounced clicks until the main thread has run its
      // reset post, so a fast double tap calls back once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views with no click method are looked up with findRequiredViewAsType, which checks the
      // view's class while binding.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.edit_balance_money = finder.findRequiredViewAsType(source, R.id.edit_balance_money, "field 'edit_balance_money'", EditText.class);
      target.tv_withdrawl_charge = finder.findRequiredViewAsType(source, R.id.tv_withdrawl_charge, "field 'tv_withdrawl_charge'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_choice_bank_car, "field 'rel_choice_bank_car' and method 'choice_bank_car'");
      target.rel_choice_bank_car = finder.castView(view, R.id.rel_choice_bank_car, "field 'rel_choice_bank_car'");
      view2131297352 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.choice_bank_car();
        }
      });
      target.recy_bank_list = finder.findRequiredViewAsType(source, R.id.recy_bank_list, "field 'recy_bank_list'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_withrawal_bank, "field 'tv_withrawal_bank' and method 'add_bank_car'");
      target.tv_withrawal_bank = finder.castView(view, R.id.tv_withrawal_bank, "field 'tv_withrawal_bank'");
      view2131298409 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add_bank_car();
        }
      });
      target.tv_choice_num = finder.findRequiredViewAsType(source, R.id.tv_choice_num, "field 'tv_choice_num'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_withdrawal_save, "method 'withdrawal_save'");
      view2131298404 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.withdrawal_save();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works only once: after it target is null and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.edit_balance_money = null;
      target.tv_withdrawl_charge = null;
      target.rel_choice_bank_car = null;
      target.recy_bank_list = null;
      target.tv_withrawal_bank = null;
      target.tv_choice_num = null;

      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131297352.setOnClickListener(null);
      view2131297352 = null;
      view2131298409.setOnClickListener(null);
      view2131298409 = null;
      view2131298404.setOnClickListener(null);
      view2131298404 = null;

      this.target = null;
    }
  }
}
