/*
 * Connects MyShopActivity's package-private view fields and click-handler methods to the views of
 * its layout through ButterKnife, and later undoes that connection. bind hands all the work to
 * InnerUnbinder. Its constructor looks up each view by resource id, assigns the typed fields, and
 * attaches one debouncing click listener per handler method. Views that carry a listener are kept
 * in the unbinder's own fields, because unbind needs them to detach the listeners after the
 * activity's fields have been nulled. The constructor needs the layout to already exist in source,
 * and unbind can succeed only once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class MyShopActivity$$ViewBinder<T extends MyShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call makes a fresh unbinder with its own set of listeners, and the returned object is
    // the only handle for clearing them again.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the listener-bearing views between bind and unbind; target also serves as
   * the bound flag, staying non-null until unbind finishes.
   */
  protected static class InnerUnbinder<T extends MyShopActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these View fields keeps a view that was given a click listener, whether or not the
     * activity also has a field for it, so unbind can remove the listener without looking the view
     * up again.
     */
    private View ivBackView;

    private View titleRightView;

    private View goShopView;

    private View relTixianDetView;

    private View relPaymentDetView;

    private View relCashWithdrawalView;

    private View relIntegralDetView;

    private View lineShopZsView;

    private View lineShopPointView;

    private View llMeSkmView;

    private View llMeSkmblszView;

    private View goodsManageLayoutView;

    private View goodsOrderLayoutView;

    private View rlDaiFaHuoView;

    private View waitReceiveLayoutView;

    private View saleServiceLayoutView;

    private View llBindWxView;

    /**
     * Order matters only per view: each view is looked up, assigned and given its listener before
     * the shared local is reused for the next one. The required-view lookups throw with the
     * description string if an id is absent, so a layout missing any of these ids stops binding
     * part way, with the earlier fields already set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ivBack is both a field and a click target, so it is found once, cast into the field, and
      // the same view gets the listener; the description names both uses for the error message.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // The debouncing listener drops a rapid repeat tap, so a double tap does not run back twice;
      // the anonymous class holds target, which is why unbind must clear it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Views with no handler need only one typed lookup each, and nothing is kept for unbind.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.iv_shop_img = finder.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'iv_shop_img'", ImageView.class);
      target.tv_shop_name = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
      target.tv_shop_status = finder.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tv_shop_status'", TextView.class);
      target.tvGoodsCount = finder.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
      target.tvOrderCount = finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
      target.tvWaitReceive = finder.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
      target.tv_dai_fa_huo = finder.findRequiredViewAsType(source, R.id.tv_dai_fa_huo, "field 'tv_dai_fa_huo'", TextView.class);
      // The field name differs from the id here (tv_sale_service binds to tvShouHou), so renaming
      // either side needs the other checked.
      target.tvShouHou = finder.findRequiredViewAsType(source, R.id.tv_sale_service, "field 'tvShouHou'", TextView.class);
      target.tv_shop_knum = finder.findRequiredViewAsType(source, R.id.tv_shop_knum, "field 'tv_shop_knum'", TextView.class);
      target.tv_shop_pnum = finder.findRequiredViewAsType(source, R.id.tv_shop_pnum, "field 'tv_shop_pnum'", TextView.class);
      view = finder.findRequiredView(source, R.id.title_right, "field 'title_right' and method 'shop_setting'");
      target.title_right = finder.castView(view, R.id.title_right, "field 'title_right'");
      titleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shop_setting();
        }
      });
      target.tv_code_ratio = finder.findRequiredViewAsType(source, R.id.tv_code_ratio, "field 'tv_code_ratio'", TextView.class);
      // From here on each view carries only a handler: no activity field is assigned, and the view
      // is remembered solely in this unbinder.
      view = finder.findRequiredView(source, R.id.tv_go_shop, "method 'go_shop'");
      goShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go_shop();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_tixian_det, "method 'tixian_det'");
      relTixianDetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tixian_det();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_payment_det, "method 'payment_det'");
      relPaymentDetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.payment_det();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_cash_withdrawal, "method 'cash_cash_withdawal'");
      relCashWithdrawalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cash_cash_withdawal();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_integral_det, "method 'integral_det'");
      relIntegralDetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.integral_det();
        }
      });
      view = finder.findRequiredView(source, R.id.line_shop_zs, "method 'shop_zs'");
      lineShopZsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shop_zs();
        }
      });
      view = finder.findRequiredView(source, R.id.line_shop_point, "method 'shop_point'");
      lineShopPointView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shop_point();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_me_skm, "method 'shouKuanMa'");
      llMeSkmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouKuanMa();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_me_skmblsz, "method 'shouKuanMaBili'");
      llMeSkmblszView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouKuanMaBili();
        }
      });
      view = finder.findRequiredView(source, R.id.goods_manage_layout, "method 'goodsManage'");
      goodsManageLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goodsManage();
        }
      });
      view = finder.findRequiredView(source, R.id.goods_order_layout, "method 'orderAll'");
      goodsOrderLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orderAll();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_dai_fa_huo, "method 'daiFaHuo'");
      rlDaiFaHuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.daiFaHuo();
        }
      });
      view = finder.findRequiredView(source, R.id.wait_receive_layout, "method 'waitReceive'");
      waitReceiveLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.waitReceive();
        }
      });
      view = finder.findRequiredView(source, R.id.sale_service_layout, "method 'returnOrder'");
      saleServiceLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.returnOrder();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bind_wx, "method 'bindWx'");
      llBindWxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bindWx();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws, because target is cleared only at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Activity fields are dropped first; they are exactly the fields the constructor assigned.
      target.ivBack = null;
      target.title = null;
      target.iv_shop_img = null;
      target.tv_shop_name = null;
      target.tv_shop_status = null;
      target.tvGoodsCount = null;
      target.tvOrderCount = null;
      target.tvWaitReceive = null;
      target.tv_dai_fa_huo = null;
      target.tvShouHou = null;
      target.tv_shop_knum = null;
      target.tv_shop_pnum = null;
      target.title_right = null;
      target.tv_code_ratio = null;

      // Removing each listener breaks the link from the view back to the activity held by the
      // anonymous listener, and then the reference is dropped; each field is non-null here because
      // the constructor either set them all or threw.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      titleRightView.setOnClickListener(null);
      titleRightView = null;
      goShopView.setOnClickListener(null);
      goShopView = null;
      relTixianDetView.setOnClickListener(null);
      relTixianDetView = null;
      relPaymentDetView.setOnClickListener(null);
      relPaymentDetView = null;
      relCashWithdrawalView.setOnClickListener(null);
      relCashWithdrawalView = null;
      relIntegralDetView.setOnClickListener(null);
      relIntegralDetView = null;
      lineShopZsView.setOnClickListener(null);
      lineShopZsView = null;
      lineShopPointView.setOnClickListener(null);
      lineShopPointView = null;
      llMeSkmView.setOnClickListener(null);
      llMeSkmView = null;
      llMeSkmblszView.setOnClickListener(null);
      llMeSkmblszView = null;
      goodsManageLayoutView.setOnClickListener(null);
      goodsManageLayoutView = null;
      goodsOrderLayoutView.setOnClickListener(null);
      goodsOrderLayoutView = null;
      rlDaiFaHuoView.setOnClickListener(null);
      rlDaiFaHuoView = null;
      waitReceiveLayoutView.setOnClickListener(null);
      waitReceiveLayoutView = null;
      saleServiceLayoutView.setOnClickListener(null);
      saleServiceLayoutView = null;
      llBindWxView.setOnClickListener(null);
      llBindWxView = null;

      // Cleared last, so an exception above leaves the unbinder still marked as bound.
      this.target = null;
    }
  }
}
