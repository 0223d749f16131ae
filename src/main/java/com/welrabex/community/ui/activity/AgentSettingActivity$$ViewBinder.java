/*
 * Binds AgentSettingActivity's views and click handlers to its fields. bind hands all the work to
 * an InnerUnbinder, whose constructor looks up each required view in source and stores it in the
 * activity. For the six clickable views it also keeps the view in a private field and installs a
 * listener that calls the matching activity method. unbind reverses all of this once: it nulls the
 * activity fields, removes each listener and drops the kept views.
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

/**
 * T is bounded to AgentSettingActivity so the binder can assign that activity's view fields and
 * call its click methods directly.
 */
public class AgentSettingActivity$$ViewBinder<T extends AgentSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing this binding, so the caller must keep
    // it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentSettingActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind, so it also serves as the flag that stops a second
     * unbind.
     */
    protected T target;

    /**
     * Each view-typed field below keeps one clicked view so unbind can detach its listener later;
     * they hold nothing else.
     */
    private View view2131296660;

    private View view2131298369;

    private View view2131298107;

    private View view2131297980;

    private View view2131298196;

    private View view2131296925;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception if source has no view with this id, and the
      // description string names the field and method in that error.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      // castView converts the view to the field's declared type, and a mismatch is reported with
      // the same description.
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // The anonymous listener captures target, so it keeps the activity reachable until unbind
      // removes it; the debouncing base class collapses rapid repeat clicks into one doClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click handler are looked up with a type check and assigned directly, so
      // there is nothing to keep or detach for them.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tvInfoName = finder.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
      target.tvInfoCode = finder.findRequiredViewAsType(source, R.id.tv_info_code, "field 'tvInfoCode'", TextView.class);
      target.tvInfoTel = finder.findRequiredViewAsType(source, R.id.tv_info_tel, "field 'tvInfoTel'", TextView.class);
      target.tvInfoTime = finder.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_updata_pwd, "field 'tvUpdataPwd' and method 'updata_pwd'");
      target.tvUpdataPwd = finder.castView(view, R.id.tv_updata_pwd, "field 'tvUpdataPwd'");
      view2131298369 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updata_pwd();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_pwd, "field 'tvPayPwd' and method 'updata_pay_pwd'");
      target.tvPayPwd = finder.castView(view, R.id.tv_pay_pwd, "field 'tvPayPwd'");
      view2131298107 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updata_pay_pwd();
        }
      });
      // The list view must be a RecyclerView, or the lookup fails with this field's description.
      target.recy_menu_car = finder.findRequiredViewAsType(source, R.id.recy_menu_car, "field 'recy_menu_car'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_info_umobile, "field 'tv_info_umobile' and method 'umobile'");
      target.tv_info_umobile = finder.castView(view, R.id.tv_info_umobile, "field 'tv_info_umobile'");
      view2131297980 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.umobile();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_retrieve_pwd, "field 'tv_retrieve_pwd' and method 'retrieve_pwd'");
      target.tv_retrieve_pwd = finder.castView(view, R.id.tv_retrieve_pwd, "field 'tv_retrieve_pwd'");
      view2131298196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.retrieve_pwd();
        }
      });
      // The clickable row is assigned through castView to whatever type the line_add_bankcar field
      // declares, so changing that field's type needs no change here.
      view = finder.findRequiredView(source, R.id.line_add_bankcar, "field 'line_add_bankcar' and method 'add_bankcar'");
      target.line_add_bankcar = finder.castView(view, R.id.line_add_bankcar, "field 'line_add_bankcar'");
      view2131296925 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add_bankcar();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end, a second unbind after a bind always throws here
      // instead of touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field stops the activity from holding views after teardown; each field
      // assigned in the constructor has a matching line here.
      target.ivBack = null;
      target.title = null;
      target.tvInfoName = null;
      target.tvInfoCode = null;
      target.tvInfoTel = null;
      target.tvInfoTime = null;
      target.tvUpdataPwd = null;
      target.tvPayPwd = null;
      target.recy_menu_car = null;
      target.tv_info_umobile = null;
      target.tv_retrieve_pwd = null;
      target.line_add_bankcar = null;

      // Removing the listener releases the captured target, and nulling the kept view afterwards
      // leaves no reference in this object.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298369.setOnClickListener(null);
      view2131298369 = null;
      view2131298107.setOnClickListener(null);
      view2131298107 = null;
      view2131297980.setOnClickListener(null);
      view2131297980 = null;
      view2131298196.setOnClickListener(null);
      view2131298196 = null;
      view2131296925.setOnClickListener(null);
      view2131296925 = null;

      // Cleared last, so a failure above leaves target set and the call can still be retried.
      this.target = null;
    }
  }
}
