/*
 * Drives the agent forms with empty or partly filled fields and, after each tap on a save or
 * get-code control, checks the newest toast. This proves each form stops at the next unfilled
 * field in a fixed order. Fields are filled one at a time between saves, so the order of the type
 * calls decides which message is expected next. The application form also goes through the region
 * picker dialog and two image picks that are fed back as activity results.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The agent's forms: no request serves an agent, so each checks its fields in order and names
 * the first one missing.
 */
public class AgentFormsTest extends ServerTest {

    /**
     * Reads only the latest toast, so each call must come right after the click that should raise
     * it; a click that shows nothing would leave the earlier text in place.
     */
    private static void saysOnSave(Activity activity, int save, String toast) {
        click(activity, save);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordFormsCheckInOrderAndCompareTheNewEntries() {
        AgentUpdataLoginPwdActivity login = start(AgentUpdataLoginPwdActivity.class, null);
        saysOnSave(login, R.id.edit_upwd_save, "请输入原密码");
        type(login, R.id.edit_upwd_pwd, "123456");
        saysOnSave(login, R.id.edit_upwd_save, "请输入新密码");
        type(login, R.id.edit_new_pwd, "654321");
        saysOnSave(login, R.id.edit_upwd_save, "请再次输入新密码");
        // The confirmation differs from the new password in its last digit (654321 against
        // 654320). That difference is what sends the form to the mismatch message instead of a
        // submit.
        type(login, R.id.edit_new_zpwd, "654320");
        saysOnSave(login, R.id.edit_upwd_save, "两次输入的密码不一致");

        AgentUpdataPayPwdActivity pay = start(AgentUpdataPayPwdActivity.class, null);
        saysOnSave(pay, R.id.edit_pay_save, "请输入原支付密码");
        type(pay, R.id.edit_pay_pwd, "112233");
        saysOnSave(pay, R.id.edit_pay_save, "请输入新支付密码");
        type(pay, R.id.edit_pay_npwd, "445566");
        saysOnSave(pay, R.id.edit_pay_save, "请再次输入新支付密码");
        // As on the login form, the confirmation is off by one digit (445566 against 445567), so
        // the pay form ends on the same mismatch text.
        type(pay, R.id.edit_pay_zpwd, "445567");
        saysOnSave(pay, R.id.edit_pay_save, "两次输入的密码不一致");
    }

    @Test
    public void mobileAndPayPasswordRecoveryCheckInOrder() {
        AgentUpdataMobileActivity mobile = start(AgentUpdataMobileActivity.class, null);
        saysOnSave(mobile, R.id.edit_umobile_save, "请输入登录密码");
        type(mobile, R.id.edit_umobile_pwd, "123456");
        saysOnSave(mobile, R.id.edit_umobile_save, "请输入新手机号码");
        type(mobile, R.id.edit_umobile_tel, "13900000009");
        saysOnSave(mobile, R.id.edit_umobile_save, "请输入手机验证码");
        // The get-code control has its own check: with a password and number typed but no image
        // code, it asks for the image code.
        saysOnSave(mobile, R.id.tv_umobile_gcode, "请输入图文验证码");

        AgentRetrievePayPwdActivity retrieve = start(AgentRetrievePayPwdActivity.class, null);
        // Here the get-code control is tapped before any field is filled and still asks for the
        // image code.
        saysOnSave(retrieve, R.id.tv_retrieve_gcode, "请输入图文验证码");
        saysOnSave(retrieve, R.id.edit_retrieve_save, "请输入手机验证码");
        type(retrieve, R.id.edit_retrieve_code, "1234");
        saysOnSave(retrieve, R.id.edit_retrieve_save, "请输入新的支付密码");
    }

    @Test
    public void directOpeningChecksInOrder() {
        DirectKaiTongActivity direct = start(DirectKaiTongActivity.class, null);
        saysOnSave(direct, R.id.tv_direct_save, "请输入商家手机号码");
        type(direct, R.id.edit_direct_shop_mobile, "13900000009");
        // The shop type is a radio choice, so after the mobile number the form asks for a
        // selection rather than text.
        saysOnSave(direct, R.id.tv_direct_save, "请选择商家类型");
        ((RadioButton) direct.findViewById(R.id.cb_direct_shop_type2)).setChecked(true);
        saysOnSave(direct, R.id.tv_direct_save, "请输入店铺名称");
        type(direct, R.id.edit_direct_shop_name, "小店");
        saysOnSave(direct, R.id.tv_direct_save, "请输入店主姓名");
    }

    @Test
    public void agentApplicationChecksInOrderWithRegionAndPhotos() {
        TianJiaDaiLiActivity apply = start(TianJiaDaiLiActivity.class, null);
        saysOnSave(apply, R.id.tv_agent_save, "请选择代理类型");
        CheckBox yy = apply.findViewById(R.id.cb_dl_yy);
        CheckBox jm = apply.findViewById(R.id.cb_dl_jm);
        yy.setChecked(true);
        jm.setChecked(true);
        // Checking both type boxes leaves only the second one checked, so the two boxes behave as
        // exclusive choices.
        assertEquals(false, yy.isChecked());
        saysOnSave(apply, R.id.tv_agent_save, "请输入办公室名称");
        type(apply, R.id.edit_agent_office_name, "一号办公室");
        saysOnSave(apply, R.id.tv_agent_save, "请选择办公地区");

        // The region picker opens as an alert dialog. Accepting it without moving the wheels fills
        // the office address with the province and city shown. Idling the main looper lets the
        // posted update run before the text is read.
        click(apply, R.id.rel_office_address);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市 北京市", ((TextView) apply.findViewById(R.id.tv_office_address)).getText().toString());
        saysOnSave(apply, R.id.tv_agent_save, "请输入详细地址");
        type(apply, R.id.edit_office_detail, "一号路");
        saysOnSave(apply, R.id.tv_agent_save, "请上传办公室照片");

        // The upload control starts a content pick for a result. Feeding back RESULT_OK with a
        // file URI is what makes the form count a photo as uploaded.
        click(apply, R.id.tv_office_upload);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///office.png")));
        saysOnSave(apply, R.id.tv_agent_save, "请输入营业执照注册号");
        type(apply, R.id.edit_regist_number, "91110000");
        // Name and ID number are filled together before the next save, so their own messages are
        // never shown and the ID photo message comes next.
        type(apply, R.id.edit_id_name, "张三");
        type(apply, R.id.edit_id_number, "110101199001011234");
        saysOnSave(apply, R.id.tv_agent_save, "请上传身份证照片");
        click(apply, R.id.tv_id_upload);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///id.png")));
        saysOnSave(apply, R.id.tv_agent_save, "请输入联系电话");
        type(apply, R.id.edit_info_tel, "13900000009");
        // The chain ends at the agent number message, and no full submit happens.
        saysOnSave(apply, R.id.tv_agent_save, "请输入代理编号");
    }
}
