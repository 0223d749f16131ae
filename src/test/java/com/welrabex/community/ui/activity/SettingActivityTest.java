/*
 * Tests the settings screen against the server: the summary it shows, the screen each row opens,
 * and binding an alipay account and a bank card through the pay check. It also checks that a login
 * made while the screen was away is picked up, switching to a cached account, and logging out.
 * Most tests go through open, which signs in and waits until the server's mobile number is shown,
 * so later reads see loaded data.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.model.LoginBean;
import com.welrabex.community.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class SettingActivityTest extends AccountTest {

    private SettingActivity open(String mobile) {
        signIn(mobile);
        SettingActivity activity = start(SettingActivity.class, null);
        waitFor(() -> mobile.equals(((TextView) activity.findViewById(R.id.tv_setting_mobile)).getText().toString()));
        return activity;
    }

    private static String opens(Activity activity, int id) {
        click(activity, id);
        // The short class name is relative to the app package, so results read like
        // ".ui.activity.LoginActivity".
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void showsTheSummaryAndEachRowOpensItsScreen() {
        // Set on the store before the screen loads, so the summary shows it masked as
        // "zha****@example.com": here three characters are kept and the other five of the local
        // part become four stars.
        server.store().byLogin("zhangsan").alipay_account = "zhangsan@example.com";
        SettingActivity activity = open("13800000001");
        assertEquals("10001", text(activity, R.id.tv_user_id));
        assertEquals("修改", text(activity, R.id.tv_pay_setting));
        assertEquals("zha****@example.com", text(activity, R.id.tv_setting_aliaccount));
        assertEquals("未实名,去认证", text(activity, R.id.tv_true_name_type));
        assertEquals("未绑定", text(activity, R.id.tv_user_info));

        assertEquals(".ui.activity.UpdataMobileActivity", opens(activity, R.id.rel_sett_phonen));
        // The login-password screen also gets the signed-in mobile as an extra.
        click(activity, R.id.rel_sett_lpwd);
        Intent pwd = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdataPwdActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals("13800000001", pwd.getStringExtra("mobile"));
        assertEquals(".ui.activity.SetPayPwdActivity", opens(activity, R.id.rel_settpaypwd));
        assertEquals(".ui.activity.RealNameActivity", opens(activity, R.id.rel_true_name));
        // real name is still 0: binding a bank card asks for it first
        click(activity, R.id.rel_user_info);
        assertEquals("请先实名认证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(".ui.activity.SwitchAccountActivity", opens(activity, R.id.btn_switch_account));
        click(activity, R.id.rel_sett_cache);
        assertEquals("清除成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("0.0M", text(activity, R.id.tv_delete_cache));
    }

    @Test
    public void bindsAlipayThroughPayCheckAndTheDialog() {
        SettingActivity activity = open("13800000001");
        click(activity, R.id.rel_zfb_info);
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(564, check.requestCode);
        assertEquals("alipay", check.intent.getStringExtra("from"));

        // The check screen is started with the exact intent that settings sent, so it sees
        // from=alipay.
        PayCheckActivity payCheck = start(PayCheckActivity.class, check.intent);
        type(payCheck, R.id.edit_tuwen_code, captcha());
        click(payCheck, R.id.tv_check_sms);
        waitForToast("获取验证码成功");
        type(payCheck, R.id.edit_check_code, sms("13800000001", "paypwd"));
        click(payCheck, R.id.btn_check_save);
        assertTrue(payCheck.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payCheck).getResultCode());

        // Delivers the check screen's result to settings as if returning from it, which opens the
        // binding dialog.
        shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK, shadowOf(payCheck).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_zfb_name) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_zfb_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.edit_zfb_account)).setText("13800000001");
        dialog.findViewById(R.id.tv_zfb_sure).performClick();
        waitForToast("支付宝绑定成功");
        waitFor(() -> !dialog.isShowing());
        assertEquals("13800000001", server.store().byLogin("zhangsan").alipay_account);
        assertEquals("张三", server.store().byLogin("zhangsan").alipay_name);
    }

    @Test
    public void aNewAccountBindsABankCardAndSeesIt() {
        // A new account with no real-name details yet.
        server.store().add("13900000009", "123456", "");
        String token = signIn("13900000009").token;
        // Submitting real-name details moves the status to pending. That is enough to open the
        // bank-card row, which the unverified account in the first test could not do.
        post("m", "Member", "a", "RealName", "truename", "王五", "id_card", "11010119900101123X", "user_token", token);
        // Built through a controller so that the screen can be paused and resumed later.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        waitFor(() -> "认证中".equals(text(activity, R.id.tv_true_name_type)));
        click(activity, R.id.rel_user_info);
        // The card row opens the pay check; after its SMS step, the card form is shown as a
        // dialog.
        PayCheckActivity check = start(PayCheckActivity.class, waitForNext(activity));
        type(check, R.id.edit_tuwen_code, captcha());
        click(check, R.id.tv_check_sms);
        waitForToast("获取验证码成功");
        type(check, R.id.edit_check_code, sms("13900000009", "paypwd"));
        click(check, R.id.btn_check_save);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit_bankcar_number)).setText("6222000055556666");
        ((EditText) sheet.findViewById(R.id.edit_branch)).setText("上海浦东支行");
        sheet.findViewById(R.id.tv_submit).performClick();
        waitForToast("操作成功！");
        assertTrue(check.isFinishing());
        // Resuming reloads the screen, which then shows the card's last four digits, 6666.
        controller.pause().resume();
        waitFor(() -> "尾号6666".equals(text(activity, R.id.tv_idcar_number)));
    }

    @Test
    public void aLoginMadeFromARowCountsOnReturn() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        // While signed out, the phone row leads to login. After signing in while the screen is
        // paused, the same row opens the mobile-change screen, so the screen rereads the login on
        // resume.
        assertEquals(".ui.activity.LoginActivity", opens(activity, R.id.rel_sett_phonen));
        controller.pause();
        signIn("13800000001");
        controller.resume();
        assertEquals(".ui.activity.UpdataMobileActivity", opens(activity, R.id.rel_sett_phonen));
    }

    @Test
    public void switchesToACachedAccount() {
        ArrayList<LoginBean.DataBean> cache = new ArrayList<>();
        cache.add(new Gson().fromJson("{\"mobile\":\"13800000001\",\"password\":\"123456\"}", LoginBean.DataBean.class));
        cache.add(new Gson().fromJson("{\"mobile\":\"13800000002\",\"password\":\"654321\"}", LoginBean.DataBean.class));
        // Two cached logins saved under cache_account feed the switch list.
        SpUtil.putObj(AppContext.getInstance(), "cache_account", cache);
        SettingActivity setting = open("13800000001");
        click(setting, R.id.btn_switch_account);

        SwitchAccountActivity activity = start(SwitchAccountActivity.class, shadowOf(setting).getNextStartedActivity());
        ListView list = activity.findViewById(R.id.lv_switch_account);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second cached account.
        list.performItemClick(null, 1, 1);
        assertEquals(MainActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        assertEquals("13800000002", saved("mobile"));
        // The saved token equals the store's token for that account, so the switch signed in on
        // the server.
        assertEquals(server.store().byLogin("lisi").token, saved("user_token"));
    }

    @Test
    public void logOutReturnsToLoginWithTheTokenReset() {
        SettingActivity activity = open("13800000001");
        click(activity, R.id.btn_out_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After logout, the saved token reads back as the key itself.
        assertEquals("user_token", saved("user_token"));
    }
}
