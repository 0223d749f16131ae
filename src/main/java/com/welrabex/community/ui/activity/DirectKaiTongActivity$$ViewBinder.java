/*
 * Connects DirectKaiTongActivity's form to its fields through ButterKnife. The constructor stores
 * nine views on the target: the back button, the title, the mobile, name and uname edit fields,
 * two radio buttons, their RadioGroup and the save label. Back and save get debounced listeners
 * that call back() and direct_save(). unbind nulls all nine fields, removes both listeners and
 * then clears target, so a second call throws.
 */
package com.welrabex.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrabex.community.R;

public class DirectKaiTongActivity$$ViewBinder<T extends DirectKaiTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DirectKaiTongActivity> implements Unbinder {
    protected T target;

    /**
     * Extra references to the two clickable views, kept so unbind can still reach them after the
     * target fields are nulled.
     */
    private View ivBackView;

    private View saveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
      target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
      ivBackView = view;
      // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
      // main-loop pass, so a fast double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.edit_direct_shop_mobile = finder.findRequiredViewAsType(source, R.id.edit_direct_shop_mobile, "field 'edit_direct_shop_mobile'", EditText.class);
      target.cb_direct_shop_type1 = finder.findRequiredViewAsType(source, R.id.cb_direct_shop_type1, "field 'cb_direct_shop_type1'", RadioButton.class);
      target.cb_direct_shop_type2 = finder.findRequiredViewAsType(source, R.id.cb_direct_shop_type2, "field 'cb_direct_shop_type2'", RadioButton.class);
      target.edit_direct_shop_name = finder.findRequiredViewAsType(source, R.id.edit_direct_shop_name, "field 'edit_direct_shop_name'", EditText.class);
      target.edit_direct_shop_uname = finder.findRequiredViewAsType(source, R.id.edit_direct_shop_uname, "field 'edit_direct_shop_uname'", EditText.class);
      // One lookup serves both the tv_direct_save field and the direct_save listener; the message
      // names both uses so that either one's failure is reported.
      view = finder.findRequiredView(source, R.id.tv_direct_save, "field 'tv_direct_save' and method 'direct_save'");
      target.tv_direct_save = finder.castView(view, R.id.tv_direct_save, "field 'tv_direct_save'");
      saveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.direct_save();
        }
      });
      target.radioGroup_gender = finder.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroup_gender'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so this guard rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.title = null;
      target.edit_direct_shop_mobile = null;
      target.cb_direct_shop_type1 = null;
      target.cb_direct_shop_type2 = null;
      target.edit_direct_shop_name = null;
      target.edit_direct_shop_uname = null;
      target.tv_direct_save = null;
      target.radioGroup_gender = null;

      // ivBackView and saveView point to the same views as target.ivBack and
      // target.tv_direct_save, so the listeners can still be removed after those fields were set
      // to null above.
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      saveView.setOnClickListener(null);
      saveView = null;

      this.target = null;
    }
  }
}
