/*
 * Binds MyFansHomeActivity's header views and three click targets: ivBack calls banck(), and the
 * rel_my_fans and rel_qrcode rows call myFans() and qrCode(). The two rows are not stored in
 * activity fields; only the unbinder keeps them, so that unbind can remove their listeners. unbind
 * then nulls the six activity fields and clears its target, allowing one unbind per bind.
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
import com.welrabex.community.ui.widget.CircleImageView;

public class MyFansHomeActivity$$ViewBinder<T extends MyFansHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFansHomeActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    /**
     * The only reference to the rel_my_fans view in the binding, since the activity has no field
     * for it.
     */
    private View relMyFansView;

    private View relQrcodeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ivBack throws, and the message names the banck method as spelled in the
      // activity.
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'banck'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.banck();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.tv_mobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
      target.tv_parent_mobile = finder.findRequiredViewAsType(source, R.id.tv_parent_mobile, "field 'tv_parent_mobile'", TextView.class);
      target.tv_fans_number = finder.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tv_fans_number'", TextView.class);
      // iv_img must be a CircleImageView in the layout, or the type check throws.
      target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", CircleImageView.class);
      // With no field to fill, the view is fetched with findRequiredView alone and used only for
      // its listener.
      view = finder.findRequiredView(source, R.id.rel_my_fans, "method 'myFans'");
      relMyFansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.myFans();
        }
      });
      view = finder.findRequiredView(source, R.id.rel_qrcode, "method 'qrCode'");
      relQrcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qrCode();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws, because the target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.tv_mobile = null;
      target.tv_parent_mobile = null;
      target.tv_fans_number = null;
      target.iv_img = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;
      relMyFansView.setOnClickListener(null);
      relMyFansView = null;
      relQrcodeView.setOnClickListener(null);
      relQrcodeView = null;

      this.target = null;
    }
  }
}
