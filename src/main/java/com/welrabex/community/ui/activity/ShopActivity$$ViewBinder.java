/*
 * Connects ShopActivity's view fields and click handlers to the views found in a layout source,
 * then releases them again. bind only creates an InnerUnbinder, and its constructor does every
 * lookup and listener hookup in one pass. Views that receive a click listener are also kept in
 * private fields, so unbind can detach those listeners later. unbind nulls every bound field on
 * the target. It works once per binding, because it clears the target it checks.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;
import com.welrabex.community.ui.widget.NotScrollViewPager;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder keeps a reference to the target until its unbind method is called,
        // so the caller must hold on to it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target and the clicked views between binding and unbinding. A null target
     * means the bindings were already cleared.
     */
    protected static class InnerUnbinder<T extends ShopActivity> implements Unbinder {
        protected T target;

        /**
         * Each private View field keeps one view that received a click listener, so unbind can
         * remove that listener. Views bound only as fields are not kept here, because there is
         * nothing of theirs to clear.
         */
        private View view2131296660;

        private View view2131297044;

        private View view2131297041;

        private View view2131297040;

        private View view2131297047;

        private View view2131297050;

        private View view2131296298;

        private View view2131297046;

        private View view2131297575;

        /**
         * Lookups run in a fixed order, and the first missing or wrongly typed view ends the
         * constructor with an exception. Fields assigned before that point stay set on the target.
         * The description strings name the field and/or method and are used only in those error
         * messages.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
            // castView casts the found view to the declared type of the target field, here
            // ImageView.
            target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
            view2131296660 = view;
            // The debouncing listener ignores a click that arrives right after another one, so a
            // quick double tap calls back() only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            // Field-only bindings use findRequiredViewAsType, which finds and casts the view in
            // one call and stores no private reference.
            target.shop_viewpage = finder.findRequiredViewAsType(source, R.id.shop_viewpage, "field 'shop_viewpage'", NotScrollViewPager.class);
            view = finder.findRequiredView(source, R.id.line_shop_main, "field 'line_shop_main' and method 'shop_main'");
            target.line_shop_main = finder.castView(view, R.id.line_shop_main, "field 'line_shop_main'");
            view2131297044 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_main();
                }
            });
            view = finder.findRequiredView(source, R.id.line_shop_goods, "field 'line_shop_goods' and method 'shop_goods'");
            target.line_shop_goods = finder.castView(view, R.id.line_shop_goods, "field 'line_shop_goods'");
            view2131297041 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_goods();
                }
            });
            view = finder.findRequiredView(source, R.id.line_shop_class, "field 'line_shop_class' and method 'shop_class'");
            target.line_shop_class = finder.castView(view, R.id.line_shop_class, "field 'line_shop_class'");
            view2131297040 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_class();
                }
            });
            view = finder.findRequiredView(source, R.id.line_shop_tel, "field 'line_shop_tel' and method 'shop_tel'");
            target.line_shop_tel = finder.castView(view, R.id.line_shop_tel, "field 'line_shop_tel'");
            view2131297047 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_tel();
                }
            });
            target.iv_shop_main = finder.findRequiredViewAsType(source, R.id.iv_shop_main, "field 'iv_shop_main'", ImageView.class);
            target.tv_shop_main = finder.findRequiredViewAsType(source, R.id.tv_shop_main, "field 'tv_shop_main'", TextView.class);
            target.iv_shop_search = finder.findRequiredViewAsType(source, R.id.iv_shop_search, "field 'iv_shop_search'", ImageView.class);
            target.tv_shop_search = finder.findRequiredViewAsType(source, R.id.tv_shop_search, "field 'tv_shop_search'", TextView.class);
            target.iv_shop_product = finder.findRequiredViewAsType(source, R.id.iv_shop_product, "field 'iv_shop_product'", ImageView.class);
            target.tv_shop_product = finder.findRequiredViewAsType(source, R.id.tv_shop_product, "field 'tv_shop_product'", TextView.class);
            target.iv_shop_class = finder.findRequiredViewAsType(source, R.id.iv_shop_class, "field 'iv_shop_class'", ImageView.class);
            target.tv_shop_class = finder.findRequiredViewAsType(source, R.id.tv_shop_class, "field 'tv_shop_class'", TextView.class);
            target.iv_shop_service = finder.findRequiredViewAsType(source, R.id.iv_shop_service, "field 'iv_shop_service'", ImageView.class);
            target.tv_shop_service = finder.findRequiredViewAsType(source, R.id.tv_shop_service, "field 'tv_shop_service'", TextView.class);
            target.iv_shop_logo = finder.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
            target.iv_shop_name = finder.findRequiredViewAsType(source, R.id.iv_shop_name, "field 'iv_shop_name'", TextView.class);
            target.iv_shop_fen = finder.findRequiredViewAsType(source, R.id.iv_shop_fen, "field 'iv_shop_fen'", TextView.class);
            target.tv_shop_clent = finder.findRequiredViewAsType(source, R.id.tv_shop_clent, "field 'tv_shop_clent'", TextView.class);
            target.iv_shop_bg = finder.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
            target.iv_shoucang = finder.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
            // line_shoucang is both a field and the click source for shop_clent, which toggles the
            // follow state.
            view = finder.findRequiredView(source, R.id.line_shoucang, "field 'line_shoucang' and method 'shop_clent'");
            target.line_shoucang = finder.castView(view, R.id.line_shoucang, "field 'line_shoucang'");
            view2131297050 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_clent();
                }
            });
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
            // This is a method-only binding: the view is never stored on the target, only in the
            // private field so its listener can be cleared.
            view = finder.findRequiredView(source, R.id.all_classification, "method 'all_classification'");
            view2131296298 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.all_classification();
                }
            });
            view = finder.findRequiredView(source, R.id.line_shop_search, "method 'shop_search'");
            view2131297046 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shop_search();
                }
            });
            // The search view and line_shop_search are separate ids, and each gets its own
            // listener and its own saved reference.
            view = finder.findRequiredView(source, R.id.search, "method 'shopSearch'");
            view2131297575 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shopSearch();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call to unbind throws here, because the first call set target to null at
            // the end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields stops the target from holding views after unbind, and the
            // target's own code must not touch them afterwards.
            target.ivBack = null;
            target.shop_viewpage = null;
            target.line_shop_main = null;
            target.line_shop_goods = null;
            target.line_shop_class = null;
            target.line_shop_tel = null;
            target.iv_shop_main = null;
            target.tv_shop_main = null;
            target.iv_shop_search = null;
            target.tv_shop_search = null;
            target.iv_shop_product = null;
            target.tv_shop_product = null;
            target.iv_shop_class = null;
            target.tv_shop_class = null;
            target.iv_shop_service = null;
            target.tv_shop_service = null;
            target.iv_shop_logo = null;
            target.iv_shop_name = null;
            target.iv_shop_fen = null;
            target.tv_shop_clent = null;
            target.iv_shop_bg = null;
            target.iv_shoucang = null;
            target.line_shoucang = null;
            target.recyclerView = null;

            // The anonymous listeners capture target, so clearing each listener breaks the
            // view-to-target link before the saved reference is dropped.
            view2131296660.setOnClickListener(null);
            view2131296660 = null;
            view2131297044.setOnClickListener(null);
            view2131297044 = null;
            view2131297041.setOnClickListener(null);
            view2131297041 = null;
            view2131297040.setOnClickListener(null);
            view2131297040 = null;
            view2131297047.setOnClickListener(null);
            view2131297047 = null;
            view2131297050.setOnClickListener(null);
            view2131297050 = null;
            view2131296298.setOnClickListener(null);
            view2131296298 = null;
            view2131297046.setOnClickListener(null);
            view2131297046 = null;
            view2131297575.setOnClickListener(null);
            view2131297575 = null;

            // The target is cleared last. Any later unbind then fails the null check instead of
            // calling setOnClickListener on the already-nulled view fields.
            this.target = null;
        }
    }
}
