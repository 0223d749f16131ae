/*
 * Binds the views of StreePayActivity's layout to its fields, wires two click handlers, and undoes
 * both when asked. bind creates an InnerUnbinder, and its constructor does every lookup at once.
 * Each required lookup carries a description string that names the field or method that needed the
 * view. The two clickable views are kept in fields so unbind can detach their listeners. unbind
 * works only once: it nulls target at the end, and a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

/**
 * ButterKnife binder for StreePayActivity. T may be any subclass, and the fields it writes are
 * package-private, so it must stay in the activity's package.
 */
public class StreePayActivity$$ViewBinder<T extends StreePayActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens in the InnerUnbinder constructor, so the returned object is both the
        // result of binding and the handle for undoing it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the two clickable views between bind and unbind. A null target marks it
     * as already unbound.
     */
    protected static class InnerUnbinder<T extends StreePayActivity> implements Unbinder {

        protected T target;
        /**
         * Holds the go-pay view so unbind can remove its listener.
         */
        private View view2131298292;

        /**
         * Holds the back view, for the same reason.
         */
        private View view2131296660;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // One lookup serves both the ivBack field and the back click handler. The description
            // names both uses, so a missing view reports each of them.
            view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
            target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
            view2131296660 = view;
            // DebouncingOnClickListener drops a second click posted before the first has been
            // handled, so a fast double tap calls back() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            // findRequiredViewAsType finds and casts in one step. It fails with the given
            // description if the id is missing or the view has another type.
            target.titles = finder.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
            target.rel_pay_yue = finder.findRequiredViewAsType(source, R.id.rel_pay_yue, "field 'rel_pay_yue'", RelativeLayout.class);
            target.rel_pay_zhibao = finder.findRequiredViewAsType(source, R.id.rel_pay_zhibao, "field 'rel_pay_zhibao'", RelativeLayout.class);
            target.rel_pay_weixin = finder.findRequiredViewAsType(source, R.id.rel_pay_weixin, "field 'rel_pay_weixin'", RelativeLayout.class);
            target.tv_pay_money = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
            target.recy_pay = finder.findRequiredViewAsType(source, R.id.recy_pay, "field 'recy_pay'", RecyclerView.class);
            target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
            target.tv_stree_sn = finder.findRequiredViewAsType(source, R.id.tv_stree_sn, "field 'tv_stree_sn'", TextView.class);
            target.tv_jiaoyi_type = finder.findRequiredViewAsType(source, R.id.tv_jiaoyi_type, "field 'tv_jiaoyi_type'", TextView.class);
            // Same find-then-cast pattern as ivBack, because this view is both a field and the
            // go_pay click source.
            view = finder.findRequiredView(source, R.id.tv_stree_gopay, "field 'tv_stree_gopay' and method 'go_pay'");
            target.tv_stree_gopay = finder.castView(view, R.id.tv_stree_gopay, "field 'tv_stree_gopay'");
            view2131298292 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.go_pay();
                }
            });
            target.tv_zfje = finder.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tv_zfje'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Repeat calls land here, because target is nulled at the end of the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivBack = null;
            target.titles = null;
            target.rel_pay_yue = null;
            target.rel_pay_zhibao = null;
            target.rel_pay_weixin = null;
            target.tv_pay_money = null;
            target.recy_pay = null;
            target.container = null;
            target.tv_stree_sn = null;
            target.tv_jiaoyi_type = null;
            target.tv_stree_gopay = null;
            target.tv_zfje = null;

            // Detaching the listeners means the views no longer hold anonymous listeners that keep
            // a reference to the target.
            view2131296660.setOnClickListener(null);
            view2131296660 = null;
            view2131298292.setOnClickListener(null);
            view2131298292 = null;

            this.target = null;
        }
    }
}
