/*
 * Connects MyPointsActivity to its layout views through ButterKnife. bind hands the finder, target
 * and source to an InnerUnbinder, whose constructor looks up each required view by id, stores it
 * in the activity's fields and attaches debouncing click listeners that call the activity's
 * handler methods. The unbinder keeps its own references to the clickable views, so unbind can
 * later null the activity's fields, detach every listener and drop those references. Construction
 * needs the layout to exist already, and unbind may run only once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class MyPointsActivity$$ViewBinder<T extends MyPointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens eagerly in the InnerUnbinder constructor, and the returned Unbinder is
    // the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus one View reference for each of the six views given a click
   * listener. This lets unbind detach them all, including the zhixiao row, which has no field on
   * the target.
   */
  protected static class InnerUnbinder<T extends MyPointsActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    private View lineIntegralHuigouView;

    private View lineRepurchaseRecordView;

    private View lineTongyingIntegralView;

    private View lineXiaofeiIntegralView;

    private View lineIntegralZhixiaoView;

    /**
     * Each view is looked up with findRequiredView, so a missing id fails here instead of leaving
     * a null field. The description string is the text the finder reports in that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable row: it is found, cast into the target field, saved in
      // this unbinder's own field, and then given its listener.
      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
      // accepted, so a fast double tap on back calls finish only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.back();
        }
      });
      // title only receives text, so it is fetched already typed in one step, with no listener.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.line_integral_huigou, "field 'line_integral_huigou' and method 'integral_huigou'");
      target.line_integral_huigou = finder.castView(view, R.id.line_integral_huigou, "field 'line_integral_huigou'");
      lineIntegralHuigouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.integral_huigou();
        }
      });
      view = finder.findRequiredView(source, R.id.line_repurchase_record, "field 'line_repurchase_record' and method 'repurchase_record'");
      target.line_repurchase_record = finder.castView(view, R.id.line_repurchase_record, "field 'line_repurchase_record'");
      lineRepurchaseRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.repurchase_record();
        }
      });
      view = finder.findRequiredView(source, R.id.line_tongying_integral, "field 'line_tongying_integral' and method 'tongying_integral'");
      target.line_tongying_integral = finder.castView(view, R.id.line_tongying_integral, "field 'line_tongying_integral'");
      lineTongyingIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.tongying_integral();
        }
      });
      view = finder.findRequiredView(source, R.id.line_xiaofei_integral, "field 'line_xiaofei_integral' and method 'xiaofei_integral'");
      target.line_xiaofei_integral = finder.castView(view, R.id.line_xiaofei_integral, "field 'line_xiaofei_integral'");
      lineXiaofeiIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.xiaofei_integral();
        }
      });
      // These four TextViews are display-only, and the activity fills them later from its points
      // response.
      target.tv_points_lv = finder.findRequiredViewAsType(source, R.id.tv_points_lv, "field 'tv_points_lv'", TextView.class);
      target.tv_points_fei = finder.findRequiredViewAsType(source, R.id.tv_points_fei, "field 'tv_points_fei'", TextView.class);
      target.tv_points_xf = finder.findRequiredViewAsType(source, R.id.tv_points_xf, "field 'tv_points_xf'", TextView.class);
      target.tv_points_ty = finder.findRequiredViewAsType(source, R.id.tv_points_ty, "field 'tv_points_ty'", TextView.class);
      // This row is bound for its click only. The target has no matching field, so only the
      // unbinder's reference keeps hold of it for unbind.
      view = finder.findRequiredView(source, R.id.line_integral_zhixiao, "method 'zhiXiao'");
      lineIntegralZhixiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.zhiXiao();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because this.target is cleared at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.line_integral_huigou = null;
      target.line_repurchase_record = null;
      target.line_tongying_integral = null;
      target.line_xiaofei_integral = null;
      target.tv_points_lv = null;
      target.tv_points_fei = null;
      target.tv_points_xf = null;
      target.tv_points_ty = null;

      // Listeners are removed through the unbinder's own references, so the views stop holding the
      // anonymous listeners that capture the target activity.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      lineIntegralHuigouView.setOnClickListener(null);
      lineIntegralHuigouView = null;
      lineRepurchaseRecordView.setOnClickListener(null);
      lineRepurchaseRecordView = null;
      lineTongyingIntegralView.setOnClickListener(null);
      lineTongyingIntegralView = null;
      lineXiaofeiIntegralView.setOnClickListener(null);
      lineXiaofeiIntegralView = null;
      lineIntegralZhixiaoView.setOnClickListener(null);
      lineIntegralZhixiaoView = null;

      // Clearing target last marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
