/*
 * Connects PurchasePointsActivity's view fields and click handlers to its inflated layout, and
 * later undoes that link. bind creates an InnerUnbinder. Its constructor looks up six views by id
 * and assigns them to the target's fields. It also attaches debouncing click listeners to the
 * back, transfer and save views, which call back, transfer_recharge and pur_save. The returned
 * Unbinder may be used once: unbind clears the fields, detaches the listeners and refuses a second
 * call.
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

public class PurchasePointsActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.PurchasePointsActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.PurchasePointsActivity>
      implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here as well as on the target, so unbind can still detach their
     * listeners after the target's fields are set to null.
     */
    private View ivBackView;

    private View tvTransferRechargeView;

    private View tvPurSaveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, so a layout missing any of
      // these views stops binding at that point.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending, so a fast double tap calls the target method only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_transfer_recharge, "field 'tv_transfer_recharge' and method 'transfer_recharge'");
      target.tv_transfer_recharge = finder.castView(view, R.id.tv_transfer_recharge, "field 'tv_transfer_recharge'");
      tvTransferRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.transfer_recharge();
        }
      });
      target.edit_pur_price = finder.findRequiredViewAsType(source, R.id.edit_pur_price, "field 'edit_pur_price'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_pur_save, "field 'tv_pur_save' and method 'pur_save'");
      target.tv_pur_save = finder.castView(view, R.id.tv_pur_save, "field 'tv_pur_save'");
      tvPurSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pur_save();
        }
      });
      target.tv_pur_text = finder.findRequiredViewAsType(source, R.id.tv_pur_text, "field 'tv_pur_text'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind, so a second
      // call throws instead of dereferencing the already cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_transfer_recharge = null;
      target.edit_pur_price = null;
      target.tv_pur_save = null;
      target.tv_pur_text = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;
      tvTransferRechargeView.setOnClickListener(null);
      tvTransferRechargeView = null;
      tvPurSaveView.setOnClickListener(null);
      tvPurSaveView = null;

      this.target = null;
    }
  }
}
