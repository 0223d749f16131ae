/*
 * Binds the layout of AgentRetrievePayPwdActivity. Nine views go into target fields, and three of
 * them get debounced click listeners that call back, retrieve_gcode and retrieve_save. The
 * constructor runs the lookups in order and throws on the first missing or mistyped id. unbind may
 * run once: it nulls the nine fields, then removes the three listeners and drops the views.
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

public class AgentRetrievePayPwdActivity$$ViewBinder<T extends AgentRetrievePayPwdActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the three clicked views itself, so unbind can reach them without reading them back
     * through the target.
     */
    protected static class InnerUnbinder<T extends AgentRetrievePayPwdActivity> implements Unbinder {
        protected T target;

        private View ivBackView;
        private View tvRetrieveGcodeView;
        private View editRetrieveSaveView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
            target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
            ivBackView = view;
            // The listener captures the final target parameter, so it stays live until unbind sets
            // the view's listener to null.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.back();
                }
            });
            // Plain fields are cast in one step against the class given, so a different widget
            // type in the layout throws here.
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.tvRetrieveCurrent = finder.findRequiredViewAsType(source, R.id.tv_retrieve_current, "field 'tvRetrieveCurrent'", TextView.class);
            target.editRetrievePwd = finder.findRequiredViewAsType(source, R.id.edit_retrieve_pwd, "field 'editRetrievePwd'", EditText.class);
            target.ivRetrieveIt = finder.findRequiredViewAsType(source, R.id.iv_retrieve_it, "field 'ivRetrieveIt'", ImageView.class);
            target.editRetrieveCode = finder.findRequiredViewAsType(source, R.id.edit_retrieve_code, "field 'editRetrieveCode'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_retrieve_gcode, "field 'tvRetrieveGcode' and method 'retrieve_gcode'");
            target.tvRetrieveGcode = finder.castView(view, R.id.tv_retrieve_gcode, "field 'tvRetrieveGcode'");
            tvRetrieveGcodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.retrieve_gcode();
                }
            });
            target.editRetrieveNpwd = finder.findRequiredViewAsType(source, R.id.edit_retrieve_npwd, "field 'editRetrieveNpwd'", EditText.class);
            // The cast type comes from the target field, declared TextView, so the view with this
            // id must be a TextView or a subclass.
            view = finder.findRequiredView(source, R.id.edit_retrieve_save, "field 'editRetrieveSave' and method 'retrieve_save'");
            target.editRetrieveSave = finder.castView(view, R.id.edit_retrieve_save, "field 'editRetrieveSave'");
            editRetrieveSaveView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.retrieve_save();
                }
            });
        }

        /**
         * A second call throws IllegalStateException before any listener field could be used as
         * null.
         */
        @Override public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivBack = null;
            target.title = null;
            target.tvRetrieveCurrent = null;
            target.editRetrievePwd = null;
            target.ivRetrieveIt = null;
            target.editRetrieveCode = null;
            target.tvRetrieveGcode = null;
            target.editRetrieveNpwd = null;
            target.editRetrieveSave = null;

            // Removing the listeners drops the anonymous objects that still hold the activity.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
            tvRetrieveGcodeView.setOnClickListener(null);
            tvRetrieveGcodeView = null;
            editRetrieveSaveView.setOnClickListener(null);
            editRetrieveSaveView = null;

            // Cleared last, because its null is what the guard above checks.
            this.target = null;
        }
    }
}
