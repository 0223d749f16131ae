/*
 * Connects the views of a NewZuanQuActivity layout to that activity's fields and click methods,
 * and later disconnects them. bind() builds an InnerUnbinder, whose constructor looks up every
 * view by id from the given source right away and stores it in the target's fields. For nine of
 * the views it also attaches a click listener that calls a matching method on the target. The
 * returned Unbinder holds those nine views so that unbind() can clear the target's fields, detach
 * every listener and then refuse any second call.
 */
package com.welrabex.community.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

/**
 * The caller must keep the Unbinder that bind() returns, because it is the only handle that can
 * later undo the field assignments and listeners.
 */
public class NewZuanQuActivity$$ViewBinder<T extends NewZuanQuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside this constructor call, so a missing view fails here rather than at
    // first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewZuanQuActivity> implements Unbinder {
    /**
     * This stays non-null until unbind() finishes; unbind() treats null as proof that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * The nine view fields exist only so that unbind() can reach the clickable views again and
     * remove their listeners.
     */
    private View ivBackView;

    private View relNewTuijanView;

    private View relNewXiaoliangView;

    private View relNewJiageView;

    private View tvNewZongheView;

    private View tvNewZonghe1View;

    private View ivBack1View;

    private View relNewXiaoliang1View;

    private View relNewJiage1View;

    /**
     * Every lookup is required, and each description string names the field and method it serves
     * for the error Butterknife raises. Each clickable view follows the same four steps: find it,
     * cast it into the target's field, remember it here and attach the listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // The listener captures the final target, so the view keeps a reference to the activity
      // until unbind() removes the listener. The debouncing base class lets rapid repeat taps
      // through as a single back() call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click method are fetched with a type check in one step and are not
      // remembered by the unbinder.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_new_tuijan, "field 'relNewTuijan' and method 'new_tuijian'");
      target.relNewTuijan = finder.castView(view, R.id.rel_new_tuijan, "field 'relNewTuijan'");
      relNewTuijanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_tuijian();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_new_xiaoliang, "field 'relNewXiaoliang' and method 'new_xiaoliang'");
      target.relNewXiaoliang = finder.castView(view, R.id.rel_new_xiaoliang, "field 'relNewXiaoliang'");
      relNewXiaoliangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_xiaoliang();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_new_jiage, "field 'relNewJiage' and method 'new_jiage'");
      target.relNewJiage = finder.castView(view, R.id.rel_new_jiage, "field 'relNewJiage'");
      relNewJiageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_jiage();
        }
      });
      target.recy_new_product = finder.findRequiredViewAsType(source, R.id.recy_new_product, "field 'recy_new_product'", RecyclerView.class);
      target.sc = finder.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.recy_new_banner = finder.findRequiredViewAsType(source, R.id.recy_new_banner, "field 'recy_new_banner'", RecyclerView.class);
      target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
      target.recy_new_top = finder.findRequiredViewAsType(source, R.id.recy_new_top, "field 'recy_new_top'", RecyclerView.class);
      target.tv_new_tuijan = finder.findRequiredViewAsType(source, R.id.tv_new_tuijan, "field 'tv_new_tuijan'", TextView.class);
      // This click runs new_zonghe(). The similar view tv_new_zonghe1 below runs the separate
      // method new_zonghe1().
      view = finder.findRequiredView(source, R.id.tv_new_zonghe, "field 'tv_new_zonghe' and method 'new_zonghe'");
      target.tv_new_zonghe = finder.castView(view, R.id.tv_new_zonghe, "field 'tv_new_zonghe'");
      tvNewZongheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_zonghe();
        }
      });
      target.tv_xiaoliang = finder.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tv_xiaoliang'", TextView.class);
      target.iv_xiaoliang_jg = finder.findRequiredViewAsType(source, R.id.iv_xiaoliang_jg, "field 'iv_xiaoliang_jg'", ImageView.class);
      target.tv_jiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
      target.iv_jiage_jg = finder.findRequiredViewAsType(source, R.id.iv_jiage_jg, "field 'iv_jiage_jg'", ImageView.class);
      target.line_new_title = finder.findRequiredViewAsType(source, R.id.line_new_title, "field 'line_new_title'", LinearLayout.class);
      target.line_new_title1 = finder.findRequiredViewAsType(source, R.id.line_new_title1, "field 'line_new_title1'", LinearLayout.class);
      target.tv_new_tuijan1 = finder.findRequiredViewAsType(source, R.id.tv_new_tuijan1, "field 'tv_new_tuijan1'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_new_zonghe1, "field 'tv_new_zonghe1' and method 'new_zonghe1'");
      target.tv_new_zonghe1 = finder.castView(view, R.id.tv_new_zonghe1, "field 'tv_new_zonghe1'");
      tvNewZonghe1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_zonghe1();
        }
      });
      target.tv_xiaoliang1 = finder.findRequiredViewAsType(source, R.id.tv_xiaoliang1, "field 'tv_xiaoliang1'", TextView.class);
      target.iv_xiaoliang_jg1 = finder.findRequiredViewAsType(source, R.id.iv_xiaoliang_jg1, "field 'iv_xiaoliang_jg1'", ImageView.class);
      target.tv_jiage1 = finder.findRequiredViewAsType(source, R.id.tv_jiage1, "field 'tv_jiage1'", TextView.class);
      target.iv_jiage_jg1 = finder.findRequiredViewAsType(source, R.id.iv_jiage_jg1, "field 'iv_jiage_jg1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ivBack1, "field 'ivBack1' and method 'back1'");
      target.ivBack1 = finder.castView(view, R.id.ivBack1, "field 'ivBack1'");
      ivBack1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back1();
        }
      });
      target.rel_new_title = finder.findRequiredViewAsType(source, R.id.rel_new_title, "field 'rel_new_title'", RelativeLayout.class);
      // rel_new_xiaoliang1 and rel_new_jiage1 have a click method but no field on the target, so
      // the unbinder's own field is the only stored reference.
      view = finder.findRequiredView(source, R.id.rel_new_xiaoliang1, "method 'new_xiaoliang1'");
      relNewXiaoliang1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_xiaoliang1();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_new_jiage1, "method 'new_jiage1'");
      relNewJiage1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.new_jiage1();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.relNewTuijan = null;
      target.relNewXiaoliang = null;
      target.relNewJiage = null;
      target.recy_new_product = null;
      target.sc = null;
      target.refreshLayout = null;
      target.recy_new_banner = null;
      target.activityMain = null;
      target.recy_new_top = null;
      target.tv_new_tuijan = null;
      target.tv_new_zonghe = null;
      target.tv_xiaoliang = null;
      target.iv_xiaoliang_jg = null;
      target.tv_jiage = null;
      target.iv_jiage_jg = null;
      target.line_new_title = null;
      target.line_new_title1 = null;
      target.tv_new_tuijan1 = null;
      target.tv_new_zonghe1 = null;
      target.tv_xiaoliang1 = null;
      target.iv_xiaoliang_jg1 = null;
      target.tv_jiage1 = null;
      target.iv_jiage_jg1 = null;
      target.ivBack1 = null;
      target.rel_new_title = null;

      // Setting the listener to null drops the anonymous listener, and with it the captured
      // target, from a view that may outlive this binding.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      relNewTuijanView.setOnClickListener(null);
      relNewTuijanView = null;
      relNewXiaoliangView.setOnClickListener(null);
      relNewXiaoliangView = null;
      relNewJiageView.setOnClickListener(null);
      relNewJiageView = null;
      tvNewZongheView.setOnClickListener(null);
      tvNewZongheView = null;
      tvNewZonghe1View.setOnClickListener(null);
      tvNewZonghe1View = null;
      ivBack1View.setOnClickListener(null);
      ivBack1View = null;
      relNewXiaoliang1View.setOnClickListener(null);
      relNewXiaoliang1View = null;
      relNewJiage1View.setOnClickListener(null);
      relNewJiage1View = null;

      // Clearing this last arms the guard above, so a repeat unbind() fails fast.
      this.target = null;
    }
  }
}
