/*
 * Binds a TianJiaDaiLiActivity's views to its fields and click handlers, and later undoes that
 * binding. bind passes the finder, target and source to an InnerUnbinder, whose constructor does
 * all the work at once. It looks up each view by resource id and stores it in the matching target
 * field. Five views get debounced listeners that call back, office_upload, id_upload, agent_save
 * and office_address on the target. unbind clears the target's fields and detaches those
 * listeners, and it may run only once per binding.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class TianJiaDaiLiActivity$$ViewBinder<T extends TianJiaDaiLiActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Lookups are not deferred: every required view must already exist in source when bind
        // runs. If one is missing, ButterKnife fails and uses the quoted description in its
        // message.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TianJiaDaiLiActivity>
            implements Unbinder {
        /**
         * A null target marks this binding as already cleared, which unbind checks before doing
         * anything.
         */
        protected T target;

        /**
         * Each clickable view is kept here as well as in the target, so unbind can still reach it
         * to remove the listener. The rel_office_address view has no target field at all, so its
         * field here is the only reference to it.
         */
        private View view2131296660;
        private View view2131298091;
        private View view2131297970;
        private View view2131297451;
        private View view2131297718;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A view that serves both a field and a click method is found once with
            // findRequiredView. It is then cast to the field's declared type, and the same
            // instance is reused for the listener.
            view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
            target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
            view2131296660 = view;
            // Debouncing drops rapid repeat taps, so a double tap does not call a handler such as
            // back twice. The anonymous listener captures target, which is why unbind must detach
            // it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.back();
                }
            });
            // Views that only fill a field are found and type-checked in one call, with no
            // listener attached.
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.cbDlYy = finder.findRequiredViewAsType(source, R.id.cb_dl_yy, "field 'cbDlYy'", CheckBox.class);
            target.cbDlJm = finder.findRequiredViewAsType(source, R.id.cb_dl_jm, "field 'cbDlJm'", CheckBox.class);
            target.lineAgentInfo = finder.findRequiredViewAsType(source, R.id.line_agent_info, "field 'lineAgentInfo'", LinearLayout.class);
            target.tv_office_address = finder.findRequiredViewAsType(source, R.id.tv_office_address, "field 'tv_office_address'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_office_upload, "field 'tv_office_upload' and method 'office_upload'");
            target.tv_office_upload = finder.castView(view, R.id.tv_office_upload, "field 'tv_office_upload'");
            view2131298091 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.office_upload();
                }
            });
            target.recy_upload_img = finder.findRequiredViewAsType(source, R.id.recy_upload_img, "field 'recy_upload_img'", RecyclerView.class);
            target.recy_lupload_img = finder.findRequiredViewAsType(source, R.id.recy_lupload_img, "field 'recy_lupload_img'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.tv_id_upload, "field 'tv_id_upload' and method 'id_upload'");
            target.tv_id_upload = finder.castView(view, R.id.tv_id_upload, "field 'tv_id_upload'");
            view2131297970 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.id_upload();
                }
            });
            target.editAgentOfficeName = finder.findRequiredViewAsType(source, R.id.edit_agent_office_name, "field 'editAgentOfficeName'", EditText.class);
            target.editOfficeDetail = finder.findRequiredViewAsType(source, R.id.edit_office_detail, "field 'editOfficeDetail'", EditText.class);
            target.editRegistNumber = finder.findRequiredViewAsType(source, R.id.edit_regist_number, "field 'editRegistNumber'", EditText.class);
            target.editIdName = finder.findRequiredViewAsType(source, R.id.edit_id_name, "field 'editIdName'", EditText.class);
            target.editIdNumber = finder.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
            target.editInfoTel = finder.findRequiredViewAsType(source, R.id.edit_info_tel, "field 'editInfoTel'", EditText.class);
            target.editInfoCode = finder.findRequiredViewAsType(source, R.id.edit_info_code, "field 'editInfoCode'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_agent_save, "field 'tv_agent_save' and method 'agent_save'");
            target.tv_agent_save = finder.castView(view, R.id.tv_agent_save, "field 'tv_agent_save'");
            view2131297718 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.agent_save();
                }
            });
            // This view is bound only for its click method, so nothing is assigned on target.
            view = finder.findRequiredView(source, R.id.rel_office_address, "method 'office_address'");
            view2131297451 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.office_address();
                }
            });
        }

        @Override
        public void unbind() {
            // Reading the field into a local lets the null check and every later write use the
            // same reference, even though this.target is cleared at the end.
            T target = this.target;
            // A second unbind, or one after a failed clear, throws here instead of dereferencing
            // nulled view fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivBack = null;
            target.title = null;
            target.cbDlYy = null;
            target.cbDlJm = null;
            target.lineAgentInfo = null;
            target.tv_office_address = null;
            target.tv_office_upload = null;
            target.recy_upload_img = null;
            target.recy_lupload_img = null;
            target.tv_id_upload = null;
            target.editAgentOfficeName = null;
            target.editOfficeDetail = null;
            target.editRegistNumber = null;
            target.editIdName = null;
            target.editIdNumber = null;
            target.editInfoTel = null;
            target.editInfoCode = null;
            target.tv_agent_save = null;

            // Each listener holds the target, so removing it stops the view from keeping the
            // activity reachable. The field is then nulled so the holder releases the view too.
            view2131296660.setOnClickListener(null);
            view2131296660 = null;
            view2131298091.setOnClickListener(null);
            view2131298091 = null;
            view2131297970.setOnClickListener(null);
            view2131297970 = null;
            view2131297718.setOnClickListener(null);
            view2131297718 = null;
            view2131297451.setOnClickListener(null);
            view2131297451 = null;

            // Clearing this last arms the check above, so any later unbind call throws.
            this.target = null;
        }
    }
}
