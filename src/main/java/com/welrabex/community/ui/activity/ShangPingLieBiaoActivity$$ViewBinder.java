/*
 * Binds the list activity's view fields and click handlers to views in its inflated layout, and
 * later undoes that binding. bind returns an InnerUnbinder. Its constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. Six of these views also
 * get debounced click listeners that call the target's handler methods. The unbinder keeps its own
 * references to those six views so that unbind can detach their listeners after the target's
 * fields are nulled. unbind works once; a second call throws.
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

public class ShangPingLieBiaoActivity$$ViewBinder<T extends ShangPingLieBiaoActivity> implements ViewBinder<T> {
  /**
   * The caller must keep the returned Unbinder, because it is the only object that can later clear
   * the fields and listeners set here.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the six clickable views, which is the state unbind needs to reverse what
   * the constructor did.
   */
  protected static class InnerUnbinder<T extends ShangPingLieBiaoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.ivBack because unbind nulls the target's fields first and still needs
     * this reference to remove the listener.
     */
    private View ivBackView;

    private View relGoodsZhView;

    private View relGoodsXlView;

    private View relGoodsJgView;

    private View relGoodsSxView;

    private View titleView;

    /**
     * Every lookup is "required", so a layout that lacks any of these ids fails here. The
     * description strings name the field and method only for that error message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // When one view serves both a field and a click method, it is looked up once, cast into the
      // field and remembered for unbind.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener drops further taps until it re-enables itself on a later
      // main-thread pass, so a quick double tap runs back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      // Views with no click handler are looked up and cast in one call and are not remembered
      // here, since unbind only has to null their fields.
      target.recyShopList = finder.findRequiredViewAsType(source, R.id.recy_shop_list, "field 'recyShopList'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.rel_goods_zh, "field 'relGoodsZh' and method 'goods_zh'");
      target.relGoodsZh = finder.castView(view, R.id.rel_goods_zh, "field 'relGoodsZh'");
      relGoodsZhView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goods_zh();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_goods_xl, "field 'relGoodsXl' and method 'goods_xl'");
      target.relGoodsXl = finder.castView(view, R.id.rel_goods_xl, "field 'relGoodsXl'");
      relGoodsXlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goods_xl();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_goods_jg, "field 'relGoodsJg' and method 'goods_jg'");
      target.relGoodsJg = finder.castView(view, R.id.rel_goods_jg, "field 'relGoodsJg'");
      relGoodsJgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goods_jg();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_goods_sx, "field 'relGoodsSx' and method 'goods_sx'");
      target.relGoodsSx = finder.castView(view, R.id.rel_goods_sx, "field 'relGoodsSx'");
      relGoodsSxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goods_sx();
        }
      });
      target.tvGoodsZh = finder.findRequiredViewAsType(source, R.id.tv_goods_zh, "field 'tvGoodsZh'", TextView.class);
      target.tvGoodsXl = finder.findRequiredViewAsType(source, R.id.tv_goods_xl, "field 'tvGoodsXl'", TextView.class);
      target.tvGoodsJg = finder.findRequiredViewAsType(source, R.id.tv_goods_jg, "field 'tvGoodsJg'", TextView.class);
      target.ivGoodsJg = finder.findRequiredViewAsType(source, R.id.iv_goods_jg, "field 'ivGoodsJg'", ImageView.class);
      target.tvGoodsSx = finder.findRequiredViewAsType(source, R.id.tv_goods_sx, "field 'tvGoodsSx'", TextView.class);
      // The title view doubles as the search entry: tapping it calls go_searh on the target.
      view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'go_searh'");
      target.title = finder.castView(view, R.id.title, "field 'title'");
      titleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.go_searh();
        }
      });
      target.line_product_kong = finder.findRequiredViewAsType(source, R.id.line_product_kong, "field 'line_product_kong'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing stops a second pass from calling
      // setOnClickListener on the nulled view references below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.recyShopList = null;
      target.refreshLayout = null;
      target.relGoodsZh = null;
      target.relGoodsXl = null;
      target.relGoodsJg = null;
      target.relGoodsSx = null;
      target.tvGoodsZh = null;
      target.tvGoodsXl = null;
      target.tvGoodsJg = null;
      target.ivGoodsJg = null;
      target.tvGoodsSx = null;
      target.title = null;
      target.line_product_kong = null;

      // Listeners are removed through the unbinder's own references, because the matching target
      // fields were nulled just above.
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
      titleView.setOnClickListener(null);
      titleView = null;

      // Clearing the target last is what makes the guard at the top of unbind fire on any later
      // call.
      this.target = null;
    }
  }
}
