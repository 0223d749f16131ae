/*
 * Binds DeliverGoodsActivity's layout to its fields and click handlers through ButterKnife. The
 * InnerUnbinder constructor takes the back button, title, carrier label and two edit fields from
 * source and assigns them to the target. It then attaches debounced listeners: ivBack calls
 * back(), tv_withdrawal_save calls submit(), and rl_logisticsCode calls logisticsCode(). unbind
 * undoes this once by nulling the five fields, clearing the three listeners and dropping target.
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

public class DeliverGoodsActivity$$ViewBinder<T extends DeliverGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeliverGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only here, so unbind can still reach them after the target's
     * fields are cleared.
     */
    private View ivBackView;

    private View submitView;

    private View logisticsCodeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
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
      target.tv_logisticsCode = finder.findRequiredViewAsType(source, R.id.tv_logisticsCode, "field 'tv_logisticsCode'", TextView.class);
      target.edit_deliveryNumber = finder.findRequiredViewAsType(source, R.id.edit_deliveryNumber, "field 'edit_deliveryNumber'", EditText.class);
      target.edit_remark = finder.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
      // The save button and the carrier row have no field on the activity, so submitView and
      // logisticsCodeView are the only references unbind can use to detach their listeners.
      view = finder.findRequiredView(source, R.id.tv_withdrawal_save, "method 'submit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submit();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_logisticsCode, "method 'logisticsCode'");
      logisticsCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.logisticsCode();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null as the last step of unbind, so this check rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_logisticsCode = null;
      target.edit_deliveryNumber = null;
      target.edit_remark = null;

      // Listeners are cleared through the kept view references, which still work after the target
      // fields above were set to null.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      logisticsCodeView.setOnClickListener(null);
      logisticsCodeView = null;

      this.target = null;
    }
  }
}
