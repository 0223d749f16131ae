package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;
import com.welrabex.community.ui.widget.NoScrollGridView;

/**
 * 线下转账: the form of an offline bank transfer (the bank, account and amount paid from, the legal
 * person's name, the vouchers). No request takes it, so saving checks the form and closes.
 */
public class XianXiaZhuanZhangActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tv_title_right;
    EditText edit_bank_name;
    EditText edit_user_number;
    EditText edit_money;
    NoScrollGridView reg_xxzz_img;
    TextView tv_trans_save;
    TextView tv_user_name;
    TextView tv_bank_name;
    TextView tv_bank_branch;
    TextView tv_bank_number;
    EditText edit_faren_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xian_xia_zhuan_zhang;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("线下转账");
        tv_title_right.setText("转账记录");
    }

    public void back() {
        finish();
    }

    public void go_jilu() {
        ToastUtil.showShortToast("暂无转账记录");
    }

    public void save() {
        if (edit_bank_name.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账银行");
        } else if (edit_user_number.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账账号");
        } else if (edit_money.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入转账金额");
        } else if (edit_faren_name.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入法人姓名");
        } else {
            ToastUtil.showShortToast("提交成功，请等待审核");
            finish();
        }
    }
}
