/*
 * Collects the details for opening a merchant directly and checks them when direct_save is called.
 * The checks run in a fixed order (mobile, type, shop name, owner name), and the first empty one
 * shows its toast and ends the chain, so a tap gives at most one message.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * Opens a merchant directly: mobile, merchant type, shop name and owner. The fields are checked
 * in order; no request serves an agent, so nothing is sent.
 */
public class DirectKaiTongActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    EditText edit_direct_shop_mobile;
    RadioButton cb_direct_shop_type1;
    RadioButton cb_direct_shop_type2;
    EditText edit_direct_shop_name;
    EditText edit_direct_shop_uname;
    TextView tv_direct_save;
    RadioGroup radioGroup_gender;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_kai_tong;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("直接开通");
    }

    public void back() {
        finish();
    }

    public void direct_save() {
        // isEmpty is tested on the untrimmed text, so a field holding only spaces passes this
        // check.
        if (edit_direct_shop_mobile.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入商家手机号码");
        } else if (!cb_direct_shop_type1.isChecked() && !cb_direct_shop_type2.isChecked()) {
            ToastUtil.showShortToast("请选择商家类型");
        } else if (edit_direct_shop_name.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入店铺名称");
        } else if (edit_direct_shop_uname.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入店主姓名");
        }
    }
}
