/*
 * Tests the offline transfer screen. Once the receiving account has loaded, saving checks the bank
 * name, then the amount, and then submits and closes the screen. A reopened screen lists the
 * submitted transfer in a dialog of records.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class XianXiaZhuanZhangActivityTest extends PointsTest {

    @Test
    public void aTransferIsRecordedAndListed() {
        signIn("13800000001");
        XianXiaZhuanZhangActivity activity = start(XianXiaZhuanZhangActivity.class, null);
        waitFor(() -> "收款账号：0200001234567890123".equals(text(activity, R.id.tv_bank_number)));
        click(activity, R.id.tv_trans_save);
        assertEquals("请输入转账银行", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_bank_name, "工商银行");
        type(activity, R.id.edit_user_number, "6222020200112233445");
        click(activity, R.id.tv_trans_save);
        // The card number has been typed, so the next missing field reported is the amount.
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        type(activity, R.id.edit_money, "500");
        type(activity, R.id.edit_faren_name, "张三");
        click(activity, R.id.tv_trans_save);
        waitForToast("提交成功，请等待审核");
        assertTrue(activity.isFinishing());

        XianXiaZhuanZhangActivity again = start(XianXiaZhuanZhangActivity.class, null);
        click(again, R.id.tv_title_right);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog records = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, records.getListView().getCount());
        // The amount typed as 500 is listed with two decimals, followed by the pending state.
        assertTrue(String.valueOf(records.getListView().getItemAtPosition(0)).endsWith("工商银行  ¥500.00  待审核"));
    }
}
