/*
 * Connects the view fields and click handlers of ShangPingXiangQingActivity to the views in its
 * layout, and later removes those links. bind creates an InnerUnbinder, and that object's
 * constructor does all the work. For each id it looks up the view through the Finder and stores it
 * in the activity's field. For clickable views it also installs a DebouncingOnClickListener that
 * calls a no-argument activity method. Those clickable views are kept in the unbinder's own fields
 * so unbind can detach their listeners. unbind clears everything and may run only once.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.welrabex.community.R;
import com.welrabex.community.ui.widget.CircleImageView;

/**
 * The bound type lets one binder fill the fields of the activity or of any subclass, since a
 * subclass inherits the same field declarations.
 */
public class ShangPingXiangQingActivity$$ViewBinder<T extends ShangPingXiangQingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Binding happens inside the unbinder's constructor, so returning it completes the
        // binding. The caller must keep the result in order to call unbind when the views are
        // released.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views between bind and unbind. A null target marks that
     * unbind has already run.
     */
    protected static class InnerUnbinder<T extends ShangPingXiangQingActivity> implements Unbinder {
        /**
         * Set in the constructor and nulled at the end of unbind. While it is non-null, a call to
         * unbind is accepted.
         */
        protected T target;

        /**
         * There is one field per view that received a click listener, nineteen in all. They are
         * kept only so unbind can remove each listener. Views bound purely as fields are not held
         * here.
         */
        private View view2131297667;
        private View view2131298315;
        private View view2131297489;
        private View view2131298424;
        private View view2131296829;
        private View view2131297101;
        private View view2131297939;
        private View view2131297697;
        private View view2131298027;
        private View view2131297382;
        private View view2131297496;
        private View view2131296670;
        private View view2131296848;
        private View view2131297371;
        private View view2131297181;
        private View view2131296949;
        private View view2131296950;
        private View view2131296747;
        private View view2131296970;

        /**
         * source is what the Finder searches for each id. A missing id or a view of the wrong
         * class throws during this constructor. The quoted description strings only appear in that
         * error message.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The target is stored first so the listeners created below can capture it and call
            // its handlers.
            this.target = target;

    // Reused for every view that both fills a field and takes a click handler. Each such view is
    // found once, cast into the field, remembered for unbind, and then given its listener.
    View view;
    // Views without a handler are fetched and cast in one call. A layout view of another class
    // fails here rather than at first use.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // This lookup fails when the layout lacks the id, so the field and the handler always end up
    // bound together or not at all.
    view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'shangping'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // Storing the view before adding the listener means unbind can always reach every view that
    // has a listener.
    view2131297667 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after a handled click. A quick double tap therefore runs shangping once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangping();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'pingjia'");
    target.tv_title2 = finder.castView(view, R.id.tv_title2, "field 'tv_title2'");
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pingjia();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_shangping_buttom, "field 'rel_shangping_buttom' and method 'show_dialog'");
    target.rel_shangping_buttom = finder.castView(view, R.id.rel_shangping_buttom, "field 'rel_shangping_buttom'");
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show_dialog();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiangqing_share, "field 'tv_xiangqing_share' and method 'opne_share_dialog'");
    target.tv_xiangqing_share = finder.castView(view, R.id.tv_xiangqing_share, "field 'tv_xiangqing_share'");
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opne_share_dialog();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'showShareDialog'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShareDialog();
      }
    });
    // The following fields get no handler. The activity fills them with product data once its
    // detail request returns.
    target.scro_shangping = finder.findRequiredViewAsType(source, R.id.scro_shangping, "field 'scro_shangping'", ScrollView.class);
    target.tv_product_det = finder.findRequiredViewAsType(source, R.id.tv_product_det, "field 'tv_product_det'", TextView.class);
    target.roll_pagerView = finder.findRequiredViewAsType(source, R.id.roll_pagerView, "field 'roll_pagerView'", RollPagerView.class);
    target.ali_prduct_name = finder.findRequiredViewAsType(source, R.id.ali_prduct_name, "field 'ali_prduct_name'", TextView.class);
    target.tv_product_price = finder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_discount = finder.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tv_product_discount'", TextView.class);
    target.tv_yihsou = finder.findRequiredViewAsType(source, R.id.tv_yihsou, "field 'tv_yihsou'", TextView.class);
    target.tv_fahuo_address = finder.findRequiredViewAsType(source, R.id.tv_fahuo_address, "field 'tv_fahuo_address'", TextView.class);
    target.line_server_left = finder.findRequiredViewAsType(source, R.id.line_server_left, "field 'line_server_left'", LinearLayout.class);
    target.line_server_right = finder.findRequiredViewAsType(source, R.id.line_server_right, "field 'line_server_right'", LinearLayout.class);
    target.rel_server = finder.findRequiredViewAsType(source, R.id.rel_server, "field 'rel_server'", RelativeLayout.class);
    target.tv_entend_attr = finder.findRequiredViewAsType(source, R.id.tv_entend_attr, "field 'tv_entend_attr'", TextView.class);
    target.tv_product_sku = finder.findRequiredViewAsType(source, R.id.tv_product_sku, "field 'tv_product_sku'", TextView.class);
    // The description WebView is bound like any other field. The activity loads HTML into it after
    // the detail request returns.
    target.wv_shangping_det = finder.findRequiredViewAsType(source, R.id.wv_shangping_det, "field 'wv_shangping_det'", WebView.class);
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'tv_add_car' and method 'add_car'");
    target.tv_add_car = finder.castView(view, R.id.tv_add_car, "field 'tv_add_car'");
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_car();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lijie_shop, "field 'tv_lijie_shop' and method 'lijie_shop'");
    target.tv_lijie_shop = finder.castView(view, R.id.tv_lijie_shop, "field 'tv_lijie_shop'");
    view2131298027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lijie_shop();
      }
    });
    target.tv_fahuo_local = finder.findRequiredViewAsType(source, R.id.tv_fahuo_local, "field 'tv_fahuo_local'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_guige, "field 'rel_guige' and method 'open_dialog'");
    target.rel_guige = finder.castView(view, R.id.rel_guige, "field 'rel_guige'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_dialog();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_shuxin, "field 'rel_shuxin' and method 'open_shuxin_dialog'");
    target.rel_shuxin = finder.castView(view, R.id.rel_shuxin, "field 'rel_shuxin'");
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open_shuxin_dialog();
      }
    });
    target.tv_freight_attr = finder.findRequiredViewAsType(source, R.id.tv_freight_attr, "field 'tv_freight_attr'", TextView.class);
    target.tv_rece_address = finder.findRequiredViewAsType(source, R.id.tv_rece_address, "field 'tv_rece_address'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_img, "field 'iv_back_img' and method 'back'");
    target.iv_back_img = finder.castView(view, R.id.iv_back_img, "field 'iv_back_img'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_banan_page = finder.findRequiredViewAsType(source, R.id.tv_banan_page, "field 'tv_banan_page'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_shopcar_img, "field 'iv_shopcar_img' and method 'shopcar_img'");
    target.iv_shopcar_img = finder.castView(view, R.id.iv_shopcar_img, "field 'iv_shopcar_img'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopcar_img();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_freight, "field 'rel_freight' and method 'freight_dialog'");
    target.rel_freight = finder.castView(view, R.id.rel_freight, "field 'rel_freight'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freight_dialog();
      }
    });
    target.rel_white_title = finder.findRequiredViewAsType(source, R.id.rel_white_title, "field 'rel_white_title'", RelativeLayout.class);
    // The id, the field and the handler all use the name pBack. The field holds the view, and the
    // method is what a click calls.
    view = finder.findRequiredView(source, R.id.pBack, "field 'pBack' and method 'pBack'");
    target.pBack = finder.castView(view, R.id.pBack, "field 'pBack'");
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pBack();
      }
    });
    target.pTitle = finder.findRequiredViewAsType(source, R.id.pTitle, "field 'pTitle'", TextView.class);
    target.rel_is_super = finder.findRequiredViewAsType(source, R.id.rel_is_super, "field 'rel_is_super'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.line_click_home, "field 'line_click_home' and method 'go_home'");
    target.line_click_home = finder.castView(view, R.id.line_click_home, "field 'line_click_home'");
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_home();
      }
    });
    view = finder.findRequiredView(source, R.id.line_click_kefu, "field 'line_click_kefu' and method 'go_kefu'");
    target.line_click_kefu = finder.castView(view, R.id.line_click_kefu, "field 'line_click_kefu'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_kefu();
      }
    });
    target.iv_shop_image = finder.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'iv_shop_image'", ImageView.class);
    target.tv_shop_name = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_camp = finder.findRequiredViewAsType(source, R.id.tv_shop_camp, "field 'tv_shop_camp'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop' and method 'go_shop'");
    target.tv_go_shop = finder.castView(view, R.id.tv_go_shop, "field 'tv_go_shop'");
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_shop();
      }
    });
    target.tv_product_full = finder.findRequiredViewAsType(source, R.id.tv_product_full, "field 'tv_product_full'", TextView.class);
    target.tv_user_integral = finder.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tv_user_integral'", TextView.class);
    // The field is typed as the app's CircleImageView, so the layout must use that class for this
    // id or the cast fails.
    target.iv_custom_img = finder.findRequiredViewAsType(source, R.id.iv_custom_img, "field 'iv_custom_img'", CircleImageView.class);
    target.tv_custom_name = finder.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
    target.tv_custom_content = finder.findRequiredViewAsType(source, R.id.tv_custom_content, "field 'tv_custom_content'", TextView.class);
    // This view and the next two have a handler but no activity field, so they are found without a
    // cast. They are still stored so unbind can clear their listeners.
    view = finder.findRequiredView(source, R.id.iv_is_super, "method 'is_super'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.is_super();
      }
    });
    // Bound only for its click, which calls freight_guize to show the freight rules sheet.
    view = finder.findRequiredView(source, R.id.line_freight_guize, "method 'freight_guize'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freight_guize();
      }
    });
    // Bound only for its click, which calls shangPingPingJia to open the review list.
    view = finder.findRequiredView(source, R.id.ll_pingjia, "method 'shangPingPingJia'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangPingPingJia();
      }
    });
      }

      /**
       * Reverses bind. It nulls every activity field so the views can be released, then removes
       * each stored listener and forgets its view. A second call throws because target is already
       * null.
       */
      @Override
      public void unbind() {
          T target = this.target;
          // This guard keeps a repeated unbind from clearing listeners twice or writing into
          // fields that were already released.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling these fields leaves the activity unusable for view work afterwards. Any handler
      // running later would see null fields.
      target.ivBack = null;
      target.title = null;
      target.tv_title2 = null;
      target.rel_shangping_buttom = null;
      target.tv_xiangqing_share = null;
      target.iv_share = null;
      target.scro_shangping = null;
      target.tv_product_det = null;
      target.roll_pagerView = null;
      target.ali_prduct_name = null;
      target.tv_product_price = null;
      target.tv_product_discount = null;
      target.tv_yihsou = null;
      target.tv_fahuo_address = null;
      target.line_server_left = null;
      target.line_server_right = null;
      target.rel_server = null;
      target.tv_entend_attr = null;
      target.tv_product_sku = null;
      target.wv_shangping_det = null;
      target.tv_add_car = null;
      target.tv_lijie_shop = null;
      target.tv_fahuo_local = null;
      target.rel_guige = null;
      target.rel_shuxin = null;
      target.tv_freight_attr = null;
      target.tv_rece_address = null;
      target.iv_back_img = null;
      target.tv_banan_page = null;
      target.iv_shopcar_img = null;
      target.rel_freight = null;
      target.rel_white_title = null;
      target.pBack = null;
      target.pTitle = null;
      target.rel_is_super = null;
      target.line_click_home = null;
      target.line_click_kefu = null;
      target.iv_shop_image = null;
      target.tv_shop_name = null;
      target.tv_shop_camp = null;
      target.tv_go_shop = null;
      target.tv_product_full = null;
      target.tv_user_integral = null;
      target.iv_custom_img = null;
      target.tv_custom_name = null;
      target.tv_custom_content = null;

      // Listeners are removed through the views held in this unbinder, not through the activity
      // fields nulled above. This is why the clickable views are stored twice.
      view2131297667.setOnClickListener(null);
      view2131297667 = null;
      view2131298315.setOnClickListener(null);
      view2131298315 = null;
      view2131297489.setOnClickListener(null);
      view2131297489 = null;
      view2131298424.setOnClickListener(null);
      view2131298424 = null;
      view2131296829.setOnClickListener(null);
      view2131296829 = null;
      view2131297697.setOnClickListener(null);
      view2131297697 = null;
      view2131298027.setOnClickListener(null);
      view2131298027 = null;
      view2131297382.setOnClickListener(null);
      view2131297382 = null;
      view2131297496.setOnClickListener(null);
      view2131297496 = null;
      view2131296670.setOnClickListener(null);
      view2131296670 = null;
      view2131296848.setOnClickListener(null);
      view2131296848 = null;
      view2131297371.setOnClickListener(null);
      view2131297371 = null;
      view2131297181.setOnClickListener(null);
      view2131297181 = null;
      view2131296949.setOnClickListener(null);
      view2131296949 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;
      view2131297939.setOnClickListener(null);
      view2131297939 = null;
      view2131296747.setOnClickListener(null);
      view2131296747 = null;
      view2131296970.setOnClickListener(null);
      view2131296970 = null;
      view2131297101.setOnClickListener(null);
      view2131297101 = null;

          // Cleared last, so the check at the top of unbind rejects any further call.
          this.target = null;
      }
  }
}
