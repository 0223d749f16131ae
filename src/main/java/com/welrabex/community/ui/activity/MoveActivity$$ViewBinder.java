/*
 * Binds a MoveActivity's layout. The InnerUnbinder constructor fills the activity's view fields:
 * title, the four rel_goods rows with their tv_goods labels, ivGoodsJg, a GIF view, the
 * RecyclerView, a SmartRefreshLayout and the two kong views. It also hooks click listeners that
 * call back(), goods_zh(), goods_xl(), goods_jg() and goods_sx(). Each clicked view is stored in
 * an unbinder field as well, which unbind uses to remove its listener after nulling every activity
 * field. The target is cleared last, so unbind works once per bind.
 */
package com.welrabex.community.ui.activity;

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

import pl.droidsonroids.gif.GifImageView;

public class MoveActivity$$ViewBinder<T extends MoveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoveActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and the only state telling whether the bindings are
     * still live.
     */
    protected T target;

    private View ivBackView;

    /**
     * Like the other *View fields, this holds a clicked view only so that unbind can detach its
     * listener.
     */
    private View relGoodsZhView;

    private View relGoodsXlView;

    private View relGoodsJgView;

    private View relGoodsSxView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each clickable view is fetched once into the local view, cast into the activity field,
      // remembered in the unbinder and given a listener. The same local is then reused for the
      // next row.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener ignores clicks that arrive before the previous click has
      // finished being dispatched, so a fast double tap reaches back() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views without a click method go through findRequiredViewAsType, which does the lookup and
      // the type check in one call and throws if either fails.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tvGoodsZh = finder.findRequiredViewAsType(source, R.id.tv_goods_zh, "field 'tvGoodsZh'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_goods_zh, "field 'relGoodsZh' and method 'goods_zh'");
      target.relGoodsZh = finder.castView(view, R.id.rel_goods_zh, "field 'relGoodsZh'");
      relGoodsZhView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goods_zh();
        }
      });
      target.tvGoodsXl = finder.findRequiredViewAsType(source, R.id.tv_goods_xl, "field 'tvGoodsXl'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_goods_xl, "field 'relGoodsXl' and method 'goods_xl'");
      target.relGoodsXl = finder.castView(view, R.id.rel_goods_xl, "field 'relGoodsXl'");
      relGoodsXlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goods_xl();
        }
      });
      target.tvGoodsJg = finder.findRequiredViewAsType(source, R.id.tv_goods_jg, "field 'tvGoodsJg'", TextView.class);
      // ivGoodsJg has no listener of its own; only rel_goods_jg calls goods_jg().
      target.ivGoodsJg = finder.findRequiredViewAsType(source, R.id.iv_goods_jg, "field 'ivGoodsJg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rel_goods_jg, "field 'relGoodsJg' and method 'goods_jg'");
      target.relGoodsJg = finder.castView(view, R.id.rel_goods_jg, "field 'relGoodsJg'");
      relGoodsJgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goods_jg();
        }
      });
      target.tvGoodsSx = finder.findRequiredViewAsType(source, R.id.tv_goods_sx, "field 'tvGoodsSx'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_goods_sx, "field 'relGoodsSx' and method 'goods_sx'");
      target.relGoodsSx = finder.castView(view, R.id.rel_goods_sx, "field 'relGoodsSx'");
      relGoodsSxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goods_sx();
        }
      });
      // From here on the bindings are plain fields, so unbind nulls them but has no listeners to
      // detach.
      target.gifImageView = finder.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
      target.recyShopList = finder.findRequiredViewAsType(source, R.id.recy_shop_list, "field 'recyShopList'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.ivFensiKong = finder.findRequiredViewAsType(source, R.id.iv_fensi_kong, "field 'ivFensiKong'", ImageView.class);
      target.lineProductKong = finder.findRequiredViewAsType(source, R.id.line_product_kong, "field 'lineProductKong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tvGoodsZh = null;
      target.relGoodsZh = null;
      target.tvGoodsXl = null;
      target.relGoodsXl = null;
      target.tvGoodsJg = null;
      target.ivGoodsJg = null;
      target.relGoodsJg = null;
      target.tvGoodsSx = null;
      target.relGoodsSx = null;
      target.gifImageView = null;
      target.recyShopList = null;
      target.refreshLayout = null;
      target.ivFensiKong = null;
      target.lineProductKong = null;

      // Listeners are removed through the stored views rather than the target fields, which were
      // nulled above.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      relGoodsZhView.setOnClickListener(null);
      relGoodsZhView = null;
      relGoodsXlView.setOnClickListener(null);
      relGoodsXlView = null;
      relGoodsJgView.setOnClickListener(null);
      relGoodsJgView = null;
      relGoodsSxView.setOnClickListener(null);
      relGoodsSxView = null;

      this.target = null;
    }
  }
}
