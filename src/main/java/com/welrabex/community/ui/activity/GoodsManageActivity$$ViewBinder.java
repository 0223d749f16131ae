/*
 * Binds GoodsManageActivity's search field and two tab labels, and attaches the back and add-goods
 * click handlers. The InnerUnbinder constructor does the lookups. Unlike the fields, the two
 * clickable views are not stored on the activity; the unbinder keeps them only so unbind can
 * remove their listeners. unbind nulls the three fields, clears both listeners and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class GoodsManageActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.GoodsManageActivity> implements ViewBinder<T> {
  /** Simple ViewBinding with findViewById. */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.GoodsManageActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    private View btnAddGoodsView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etQuery = finder.findRequiredViewAsType(source, R.id.et_query, "field 'etQuery'", EditText.class);
      target.unauditedTab = finder.findRequiredViewAsType(source, R.id.unaudited_tab, "field 'unauditedTab'", TextView.class);
      target.auditedTab = finder.findRequiredViewAsType(source, R.id.audited_tab, "field 'auditedTab'", TextView.class);
      // ivBack is looked up only to attach the handler; the description names just the method,
      // since no field receives it.
      view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
      ivBackView = view;
      // Debounced, so a quick double tap calls back() once per dispatched click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_add_goods, "method 'addGoods'");
      btnAddGoodsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGoods();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end, so this guard rejects a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etQuery = null;
      target.unauditedTab = null;
      target.auditedTab = null;

      // The listeners capture the target, so they are removed before the view references are
      // dropped.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      btnAddGoodsView.setOnClickListener(null);
      btnAddGoodsView = null;

      this.target = null;
    }
  }
}
