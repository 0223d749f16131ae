/*
 * Builds the agent settings screen. onCreate only sets the title. Each public method is a row's
 * click target: four of them start the screens for changing the login password, the pay password
 * and the mobile, and for retrieving the pay password. The bank-card row only shows a not-yet-open
 * toast.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.ui.util.ToastUtil;

/**
 * The agent's settings: the profile, the rows that change the passwords and the mobile, and the
 * bank cards.
 */
public class AgentSettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView title;
    TextView tvInfoName;
    TextView tvInfoCode;
    TextView tvInfoTel;
    TextView tvInfoTime;
    TextView tvUpdataPwd;
    TextView tvPayPwd;
    RecyclerView recy_menu_car;
    TextView tv_info_umobile;
    TextView tv_retrieve_pwd;
    LinearLayout line_add_bankcar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_setting;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("代理设置");
    }

    public void back() {
        finish();
    }

    public void updata_pwd() {
        // Opens the login-password form, which checks the old, new and repeated password.
        startActivity(new Intent(this, AgentUpdataLoginPwdActivity.class));
    }

    public void updata_pay_pwd() {
        // Opens the pay-password form. It is a separate screen from the login one, with its own
        // fields.
        startActivity(new Intent(this, AgentUpdataPayPwdActivity.class));
    }

    public void umobile() {
        // Opens the mobile-change screen. The current mobile shown here is not passed along.
        startActivity(new Intent(this, AgentUpdataMobileActivity.class));
    }

    public void retrieve_pwd() {
        // Retrieval of the pay password has its own screen, apart from changing it with the old
        // one.
        startActivity(new Intent(this, AgentRetrievePayPwdActivity.class));
    }

    public void add_bankcar() {
        // Adding a bank card is not open yet; the card list stays as laid out.
        ToastUtil.showShortToast("暂未开放");
    }
}
