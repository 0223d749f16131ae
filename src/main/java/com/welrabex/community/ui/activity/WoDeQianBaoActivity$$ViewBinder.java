/*
 * Binds the views of a WoDeQianBaoActivity and wires their clicks to its methods. bind returns an
 * InnerUnbinder, whose constructor looks up each view by id in source through the Finder, stores
 * typed views in the target's fields and attaches debounced click listeners that call back into
 * the target. The unbinder keeps its own reference to every clicked view so that unbind can detach
 * those listeners. unbind clears all of this, and calling it a second time throws
 * IllegalStateException.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class WoDeQianBaoActivity$$ViewBinder<T extends WoDeQianBaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings for one target. The target field doubles as the marker that the bindings are
   * still live.
   */
  protected static class InnerUnbinder<T extends WoDeQianBaoActivity> implements Unbinder {
    protected T target;

    /**
     * The view fields named by numbers each hold one view that got a click listener, so unbind can
     * reach it later without going through the target.
     */
    private View view2131296660;

    private View view2131298317;

    private View view2131296800;

    private View view2131297466;

    private View view2131297467;

    private View view2131297439;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A single lookup serves both the field and the click handler. The description string only
      // names them in the error ButterKnife raises when the id is absent from source.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      view2131296660 = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one was
      // handled, so a quick double tap calls back() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'yue_ming'");
      target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
      view2131298317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.yue_ming();
        }
      });
      target.tv_qianbao_yue = finder.findRequiredViewAsType(source, R.id.tv_qianbao_yue, "field 'tv_qianbao_yue'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_qianbao_show, "field 'iv_qianbao_show' and method 'is_show'");
      target.iv_qianbao_show = finder.castView(view, R.id.iv_qianbao_show, "field 'iv_qianbao_show'");
      view2131296800 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.is_show();
        }
      });
      target.tv_qb_yue = finder.findRequiredViewAsType(source, R.id.tv_qb_yue, "field 'tv_qb_yue'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_qb_chongzhi, "field 'rel_qb_chongzhi' and method 'chongzhi'");
      target.rel_qb_chongzhi = finder.castView(view, R.id.rel_qb_chongzhi, "field 'rel_qb_chongzhi'");
      view2131297466 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.chongzhi();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_qb_tixian, "field 'rel_qb_tixian' and method 'tixian'");
      target.rel_qb_tixian = finder.castView(view, R.id.rel_qb_tixian, "field 'rel_qb_tixian'");
      view2131297467 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tixian();
        }
      });
      // rel_mingxinjie is looked up for its click handler only. The target has no field for it, so
      // view2131297439 is the sole reference unbind can use.
      view = finder.findRequiredView(source, R.id.rel_mingxinjie, "method 'mingxinjie'");
      view2131297439 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.mingxinjie();
        }
      });
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran. Failing here makes a second call visible instead
      // of silently dereferencing cleared views.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_title_right = null;
      target.tv_qianbao_yue = null;
      target.iv_qianbao_show = null;
      target.tv_qb_yue = null;
      target.rel_qb_chongzhi = null;
      target.rel_qb_tixian = null;

      // Listeners are removed before the references are dropped, so that the views no longer hold
      // anonymous listeners that point back to the target.
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
      view2131298317.setOnClickListener(null);
      view2131298317 = null;
      view2131296800.setOnClickListener(null);
      view2131296800 = null;
      view2131297466.setOnClickListener(null);
      view2131297466 = null;
      view2131297467.setOnClickListener(null);
      view2131297467 = null;
      view2131297439.setOnClickListener(null);
      view2131297439 = null;

      // Nulling target last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
