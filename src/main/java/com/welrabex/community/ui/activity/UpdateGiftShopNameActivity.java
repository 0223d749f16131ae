/*
 * Edits the gift shop name kept locally under gift_shop_name, and prefills the field with the
 * current value. Saving trims the input and rejects an empty result with a toast. Otherwise it
 * stores the name and closes the screen, with no server request.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * 修改礼品店名称（店铺二维码上显示）
 */
public class UpdateGiftShopNameActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    EditText editUserName;
    TextView btnUsernameSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_gift_shop_name;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("修改礼品店名称");
        editUserName.setText(SPUtils.getString(this, "gift_shop_name", ""));
    }

    public void back() {
        finish();
    }

    public void updta_username() {
        // Trimming first means input of only spaces counts as empty, and a stored name never has
        // leading or trailing spaces.
        String name = editUserName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入礼品店名称");
            return;
        }
        SPUtils.saveString(this, "gift_shop_name", name);
        ToastUtil.showShortToast("修改成功");
        finish();
    }
}
