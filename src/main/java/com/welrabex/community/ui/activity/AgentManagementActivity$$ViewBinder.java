/*
 * Wires the agent management screen's views and click handlers onto an AgentManagementActivity and
 * later removes that wiring. bind passes the finder, target and source to InnerUnbinder. Its
 * constructor looks up each layout id in source, stores the views in the target's fields and
 * attaches debounced click listeners that call methods on the target. Views that carry a listener
 * are also kept in private fields of the unbinder, so unbind can detach their listeners after it
 * clears the target's fields. The returned Unbinder can be used once: unbind may be called at most
 * one time, after the views are no longer needed.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;
import com.welrabex.community.ui.widget.CircleImageView;
import com.welrabex.community.ui.widget.SlidingMenu;

/**
 * Has no fields of its own, so each bind call builds a fresh InnerUnbinder and one binder instance
 * can serve any number of activities.
 */
public class AgentManagementActivity$$ViewBinder<T extends AgentManagementActivity> implements ViewBinder<T> {
    /**
     * Any required id missing from source makes the constructor throw, so no Unbinder is returned,
     * but target fields assigned before the failing id stay set.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus one View per click-bound id. These references are what unbind needs to
     * remove listeners, because 7 of the clicked views have no target field it could read them
     * back from.
     */
    protected static class InnerUnbinder<T extends AgentManagementActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind, which uses null here as its already-cleared
         * marker.
         */
        protected T target;

        /**
         * Each of these 20 fields keeps the exact View that received a click listener in the
         * constructor, whether or not the target also holds that view.
         */
        private View relAgentCwView;
        private View ivAgentDlImgView;
        private View lineAddDlView;
        private View lineKaitongDlView;
        private View lineShangjiaQqView;
        private View lineZhanghuYueView;
        private View relAgentGlView;
        private View relAgentGuanliView;
        private View relAgentJhmView;
        private View relAgentOrderView;
        private View lineMenuAddDlView;
        private View lineAgentManagentView;
        private View scroAgentChartView;
        private View lineAgentBottomView;
        private View lineAgentTopView;
        private View lineMenuSjSqView;
        private View lineMenuKtSjView;
        private View lineMenuSjListView;
        private View lineAgentListView;
        private View tvAgnetCloseView;

        /**
         * target is final so the anonymous listeners below can capture it. Lookups run top to
         * bottom, and the first id that is missing or of the wrong type throws, leaving the
         * earlier fields and listeners in place with no unbinder to undo them.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Reused slot: each click-bound lookup lands here before it is cast into the target
            // field and copied into its unbinder field.
            View view;
            // Plain field bindings look up and cast in one step against the given class. The
            // quoted text only names the binding in the error thrown when the id is missing or the
            // view has another type.
            target.menu = finder.findRequiredViewAsType(source, R.id.menu, "field 'menu'", SlidingMenu.class);
            target.ivAgentImg = finder.findRequiredViewAsType(source, R.id.iv_agent_img, "field 'ivAgentImg'", CircleImageView.class);
            target.lineAgentCaiwu = finder.findRequiredViewAsType(source, R.id.line_agent_caiwu, "field 'lineAgentCaiwu'", LinearLayout.class);
            target.ivAgentCwImg = finder.findRequiredViewAsType(source, R.id.iv_agent_cw_img, "field 'ivAgentCwImg'", ImageView.class);
            // For views that are both fields and click targets, the lookup and the cast are split
            // so the uncast View can be kept for unbind and given a listener. The description
            // names both the field and the method, so an error reports both.
            view = finder.findRequiredView(source, R.id.rel_agent_cw, "field 'relAgentCw' and method 'agent_cw_show'");
            // castView takes its result type from the target field by inference, so the field's
            // declared type decides the cast.
            target.relAgentCw = finder.castView(view, R.id.rel_agent_cw, "field 'relAgentCw'");
            relAgentCwView = view;
            // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it
            // posts to the main thread has run. Rapid repeated taps in that window therefore call
            // agent_cw_show only once. The flag is shared by all such listeners, so a tap on a
            // different debounced view in the same window is dropped too.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // The listener captures the final target parameter rather than the field, so it
                // keeps calling the activity after unbind nulls this.target, until unbind removes
                // the listener itself.
                @Override public void doClick(View p0) {
                    target.agent_cw_show();
                }
            });
            target.lineAgentContent = finder.findRequiredViewAsType(source, R.id.line_agent_content, "field 'lineAgentContent'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.iv_agent_dl_img, "field 'ivAgentDlImg' and method 'agent_dl_img'");
            target.ivAgentDlImg = finder.castView(view, R.id.iv_agent_dl_img, "field 'ivAgentDlImg'");
            ivAgentDlImgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_dl_img();
                }
            });
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            view = finder.findRequiredView(source, R.id.line_add_dl, "field 'lineAddDl' and method 'add_dl'");
            target.lineAddDl = finder.castView(view, R.id.line_add_dl, "field 'lineAddDl'");
            lineAddDlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.add_dl();
                }
            });
            view = finder.findRequiredView(source, R.id.line_kaitong_dl, "field 'lineKaitongDl' and method 'kaitong_dl'");
            target.lineKaitongDl = finder.castView(view, R.id.line_kaitong_dl, "field 'lineKaitongDl'");
            lineKaitongDlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.kaitong_dl();
                }
            });
            view = finder.findRequiredView(source, R.id.line_shangjia_qq, "field 'lineShangjiaQq' and method 'shangjia_qq'");
            target.lineShangjiaQq = finder.castView(view, R.id.line_shangjia_qq, "field 'lineShangjiaQq'");
            lineShangjiaQqView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.shangjia_qq();
                }
            });
            view = finder.findRequiredView(source, R.id.line_zhanghu_yue, "field 'lineZhanghuYue' and method 'zhanghu_yue'");
            target.lineZhanghuYue = finder.castView(view, R.id.line_zhanghu_yue, "field 'lineZhanghuYue'");
            lineZhanghuYueView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.zhanghu_yue();
                }
            });
            target.lineAgentGl = finder.findRequiredViewAsType(source, R.id.line_agent_gl, "field 'lineAgentGl'", LinearLayout.class);
            target.lineAgentGuanli = finder.findRequiredViewAsType(source, R.id.line_agent_guanli, "field 'lineAgentGuanli'", LinearLayout.class);
            target.lineAgentJhm = finder.findRequiredViewAsType(source, R.id.line_agent_jhm, "field 'lineAgentJhm'", LinearLayout.class);
            target.lineAgentOrder = finder.findRequiredViewAsType(source, R.id.line_agent_order, "field 'lineAgentOrder'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.rel_agent_gl, "field 'rel_agent_gl' and method 'agent_gl'");
            target.rel_agent_gl = finder.castView(view, R.id.rel_agent_gl, "field 'rel_agent_gl'");
            relAgentGlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_gl();
                }
            });
            view = finder.findRequiredView(source, R.id.rel_agent_guanli, "field 'rel_agent_guanli' and method 'agent_guanli'");
            target.rel_agent_guanli = finder.castView(view, R.id.rel_agent_guanli, "field 'rel_agent_guanli'");
            relAgentGuanliView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_guanli();
                }
            });
            view = finder.findRequiredView(source, R.id.rel_agent_jhm, "field 'rel_agent_jhm' and method 'agent_jhm'");
            target.rel_agent_jhm = finder.castView(view, R.id.rel_agent_jhm, "field 'rel_agent_jhm'");
            relAgentJhmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_jhm();
                }
            });
            view = finder.findRequiredView(source, R.id.rel_agent_order, "field 'rel_agent_order' and method 'agent_order'");
            target.rel_agent_order = finder.castView(view, R.id.rel_agent_order, "field 'rel_agent_order'");
            relAgentOrderView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_order();
                }
            });
            target.tv_remit_name = finder.findRequiredViewAsType(source, R.id.tv_remit_name, "field 'tv_remit_name'", TextView.class);
            target.tv_remit_grade = finder.findRequiredViewAsType(source, R.id.tv_remit_grade, "field 'tv_remit_grade'", TextView.class);
            target.recy_remit_menu = finder.findRequiredViewAsType(source, R.id.recy_remit_menu, "field 'recy_remit_menu'", RecyclerView.class);
            target.tv_agent_name = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
            target.tv_agent_number = finder.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tv_agent_number'", TextView.class);
            target.tv_agent_add = finder.findRequiredViewAsType(source, R.id.tv_agent_add, "field 'tv_agent_add'", TextView.class);
            target.tv_shop_number = finder.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tv_shop_number'", TextView.class);
            target.tv_shop_add = finder.findRequiredViewAsType(source, R.id.tv_shop_add, "field 'tv_shop_add'", TextView.class);
            target.recy_top_menu = finder.findRequiredViewAsType(source, R.id.recy_top_menu, "field 'recy_top_menu'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.line_menu_add_dl, "field 'line_menu_add_dl' and method 'menu_add_dl'");
            target.line_menu_add_dl = finder.castView(view, R.id.line_menu_add_dl, "field 'line_menu_add_dl'");
            lineMenuAddDlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.menu_add_dl();
                }
            });
            // findRequiredView returns a plain View, so v_mian_top receives it without any type
            // check.
            target.v_mian_top = finder.findRequiredView(source, R.id.v_mian_top, "field 'v_mian_top'");
            view = finder.findRequiredView(source, R.id.line_agent_managent, "field 'line_agent_managent' and method 'agent_managent'");
            target.line_agent_managent = finder.castView(view, R.id.line_agent_managent, "field 'line_agent_managent'");
            lineAgentManagentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_managent();
                }
            });
            view = finder.findRequiredView(source, R.id.scro_agent_chart, "field 'scro_agent_chart' and method 'agent_chart'");
            target.scro_agent_chart = finder.castView(view, R.id.scro_agent_chart, "field 'scro_agent_chart'");
            scroAgentChartView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_chart();
                }
            });
            // From here on the ids bind methods only. The view never reaches a target field, so
            // the unbinder field assigned next is the only reference unbind has to it.
            view = finder.findRequiredView(source, R.id.line_agent_bottom, "method 'agent_bottom'");
            lineAgentBottomView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_bottom();
                }
            });
            view = finder.findRequiredView(source, R.id.line_agent_top, "method 'agent_top'");
            lineAgentTopView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_top();
                }
            });
            view = finder.findRequiredView(source, R.id.line_menu_sj_sq, "method 'menu_sj_sq'");
            lineMenuSjSqView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.menu_sj_sq();
                }
            });
            view = finder.findRequiredView(source, R.id.line_menu_kt_sj, "method 'menu_kt_sj'");
            lineMenuKtSjView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.menu_kt_sj();
                }
            });
            view = finder.findRequiredView(source, R.id.line_menu_sj_list, "method 'menu_sj_list'");
            lineMenuSjListView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.menu_sj_list();
                }
            });
            view = finder.findRequiredView(source, R.id.line_agent_list, "method 'agent_list'");
            lineAgentListView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_list();
                }
            });
            // This is the last lookup. Once it succeeds, all 20 listener views are stored, and
            // unbind relies on that because it calls setOnClickListener on each one without a null
            // check.
            view = finder.findRequiredView(source, R.id.tv_agnet_close, "method 'agent_close'");
            tvAgnetCloseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.agent_close();
                }
            });
        }

        /**
         * Undoes the constructor in three steps: it nulls the 33 target fields, detaches and drops
         * the 20 listener views, then clears target so that a second call fails.
         */
        @Override public void unbind() {
            // Without this check, a repeat call would reach the already-nulled listener fields and
            // fail with a NullPointerException. The check turns it into a clear
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Once these fields are cleared the activity no longer holds the view tree through
            // them, and it must not read them after unbind.
            target.menu = null;
            target.ivAgentImg = null;
            target.lineAgentCaiwu = null;
            target.ivAgentCwImg = null;
            target.relAgentCw = null;
            target.lineAgentContent = null;
            target.ivAgentDlImg = null;
            target.title = null;
            target.lineAddDl = null;
            target.lineKaitongDl = null;
            target.lineShangjiaQq = null;
            target.lineZhanghuYue = null;
            target.lineAgentGl = null;
            target.lineAgentGuanli = null;
            target.lineAgentJhm = null;
            target.lineAgentOrder = null;
            target.rel_agent_gl = null;
            target.rel_agent_guanli = null;
            target.rel_agent_jhm = null;
            target.rel_agent_order = null;
            target.tv_remit_name = null;
            target.tv_remit_grade = null;
            target.recy_remit_menu = null;
            target.tv_agent_name = null;
            target.tv_agent_number = null;
            target.tv_agent_add = null;
            target.tv_shop_number = null;
            target.tv_shop_add = null;
            target.recy_top_menu = null;
            target.line_menu_add_dl = null;
            target.v_mian_top = null;
            target.line_agent_managent = null;
            target.scro_agent_chart = null;

            // Setting null cuts the link from each view to its anonymous listener, which still
            // captures the target. Without this, a view that outlives the activity would keep the
            // activity reachable and could still call its handlers.
            relAgentCwView.setOnClickListener(null);
            relAgentCwView = null;
            ivAgentDlImgView.setOnClickListener(null);
            ivAgentDlImgView = null;
            lineAddDlView.setOnClickListener(null);
            lineAddDlView = null;
            lineKaitongDlView.setOnClickListener(null);
            lineKaitongDlView = null;
            lineShangjiaQqView.setOnClickListener(null);
            lineShangjiaQqView = null;
            lineZhanghuYueView.setOnClickListener(null);
            lineZhanghuYueView = null;
            relAgentGlView.setOnClickListener(null);
            relAgentGlView = null;
            relAgentGuanliView.setOnClickListener(null);
            relAgentGuanliView = null;
            relAgentJhmView.setOnClickListener(null);
            relAgentJhmView = null;
            relAgentOrderView.setOnClickListener(null);
            relAgentOrderView = null;
            lineMenuAddDlView.setOnClickListener(null);
            lineMenuAddDlView = null;
            lineAgentManagentView.setOnClickListener(null);
            lineAgentManagentView = null;
            scroAgentChartView.setOnClickListener(null);
            scroAgentChartView = null;
            lineAgentBottomView.setOnClickListener(null);
            lineAgentBottomView = null;
            lineAgentTopView.setOnClickListener(null);
            lineAgentTopView = null;
            lineMenuSjSqView.setOnClickListener(null);
            lineMenuSjSqView = null;
            lineMenuKtSjView.setOnClickListener(null);
            lineMenuKtSjView = null;
            lineMenuSjListView.setOnClickListener(null);
            lineMenuSjListView = null;
            lineAgentListView.setOnClickListener(null);
            lineAgentListView = null;
            tvAgnetCloseView.setOnClickListener(null);
            tvAgnetCloseView = null;

            // Done last, so the guard above only reports bindings as cleared after all cleanup has
            // finished.
            this.target = null;
        }
    }
}
