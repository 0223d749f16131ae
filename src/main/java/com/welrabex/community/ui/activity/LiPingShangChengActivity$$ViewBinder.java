/*
 * Connects the LiPingShangChengActivity layout to the activity's fields and click methods, then
 * undoes that on unbind. bind builds an InnerUnbinder whose constructor finds each required view
 * in source, assigns it to an activity field and wires the back, tv_title_right and tv_top_search
 * views to back, right_jiaocheng and top_search. Those three clickable views are also kept in
 * InnerUnbinder fields so unbind can remove their listeners. The layout must contain every view
 * when bind runs.
 */
package com.welrabex.community.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

public class LiPingShangChengActivity$$ViewBinder<T extends com.welrabex.community.ui.activity.LiPingShangChengActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup and listener is set up inside this constructor call, so the returned Unbinder
    // is already fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrabex.community.ui.activity.LiPingShangChengActivity> implements Unbinder {
    protected T target;

    private View view2131296660;

    /**
     * Kept only so unbind can clear the tv_title_right listener. The next field does the same for
     * tv_top_search.
     */
    private View view2131298317;

    private View view2131298331;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      // tv_title_right is both stored as tvTitleRight and wired to right_jiaocheng, so it is
      // looked up once and then cast for the field.
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'right_jiaocheng'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      view2131298317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.right_jiaocheng();
        }
      });
      target.recy_lipin = finder.findRequiredViewAsType(source, R.id.recy_lipin, "field 'recy_lipin'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.rel_top_search = finder.findRequiredViewAsType(source, R.id.rel_top_search, "field 'rel_top_search'", RelativeLayout.class);
      // edit_top_search is bound as a field only. Text input is read by the activity, not through
      // a listener here.
      target.edit_top_search = finder.findRequiredViewAsType(source, R.id.edit_top_search, "field 'edit_top_search'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_top_search, "field 'tv_top_search' and method 'top_search'");
      target.tv_top_search = finder.castView(view, R.id.tv_top_search, "field 'tv_top_search'");
      view2131298331 = view;
      // Shares Butter Knife's global debounce flag, so a click here soon after another debounced
      // click may be dropped until the main thread re-enables it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.top_search();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran once. Calling it again is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tvTitleRight = null;
      target.recy_lipin = null;
      target.refreshLayout = null;
      target.rel_top_search = null;
      target.edit_top_search = null;
      target.tv_top_search = null;

      // Detaching listeners before dropping the stored views stops them from still calling into
      // target after unbind.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298317.setOnClickListener(null);
      view2131298317 = null;
      view2131298331.setOnClickListener(null);
      view2131298331 = null;

      this.target = null;
    }
  }
}
