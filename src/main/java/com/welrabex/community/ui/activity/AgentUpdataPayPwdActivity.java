/*
 * Builds the pay-password change form. pay_save reads the old, new and repeated pay password,
 * stops at the first empty field with its own prompt, and then checks that the two new entries
 * match. back closes the screen.
 */
package com.welrabex.community.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * Changes the agent's pay password: the old one, the new one, and the new one again. The
 * fields are checked in order; no request serves an agent, so nothing is sent.
 */
public class AgentUpdataPayPwdActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    EditText editPayPwd;
    EditText editPayNpwd;
    EditText editPayZpwd;
    TextView editPaySave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_updata_pay_pwd;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("修改支付密码");
    }

    public void pay_save() {
        String pwd = editPayPwd.getText().toString();
        String new_pwd = editPayNpwd.getText().toString();
        String new_zpwd = editPayZpwd.getText().toString();
        // The checks run top to bottom and only the first failing one shows a toast.
        if (pwd.isEmpty()) {
            ToastUtil.showShortToast("请输入原支付密码");
        } else if (new_pwd.isEmpty()) {
            ToastUtil.showShortToast("请输入新支付密码");
        } else if (new_zpwd.isEmpty()) {
            ToastUtil.showShortToast("请再次输入新支付密码");
        } else if (!new_pwd.equals(new_zpwd)) {
            // The mismatch message comes from the shared data_equally resource, the same one the
            // login form uses.
            ToastUtil.showLongToast(AppContext.getContext().getResources().getString(R.string.data_equally));
        }
    }

    public void back() {
        finish();
    }
}
