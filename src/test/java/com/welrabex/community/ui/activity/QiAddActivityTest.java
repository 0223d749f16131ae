/*
 * Adds a gas account through the form, then reopens it in edit mode to check the stored fields,
 * changes the unit and sees the change persist. The "type" extra picks the mode: 0 adds, and 1
 * edits the account named by "electric_id".
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QiAddActivityTest extends CardForms {

    @Test
    public void addsAGasAccountThenEditsWhatWasStored() {
        signIn("13800000001");
        QiAddActivity add = start(QiAddActivity.class, new Intent().putExtra("type", 0));
        click(add, R.id.tv_btn);
        waitForToast("请输入缴费单位");
        // One toast only: the unit is checked first and stops the submit.
        assertEquals(1, ShadowToast.shownToastCount());

        type(add, R.id.payment_unit, "示例燃气公司");
        type(add, R.id.payment_account, "张三");
        type(add, R.id.payment_num, "6543210987654321");
        type(add, R.id.phone, "13800000001");
        pickCity(add, "江苏省");
        click(add, R.id.tv_btn);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        QiAddActivity edit = start(QiAddActivity.class, new Intent().putExtra("type", 1).putExtra("electric_id", "1"));
        waitFor(() -> "示例燃气公司".equals(text(edit, R.id.payment_unit)));
        assertEquals("编辑天然气", text(edit, R.id.tv_title));
        // The city shown here was stored by the province pick made while adding.
        assertEquals("南京市", text(edit, R.id.city_name));
        assertEquals("6543210987654321", text(edit, R.id.payment_num));
        type(edit, R.id.payment_unit, "另一燃气公司");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");

        QiAddActivity again = start(QiAddActivity.class, new Intent().putExtra("type", 1).putExtra("electric_id", "1"));
        // A fresh edit screen loads the account from the server, so the new unit here shows the
        // edit was saved.
        waitFor(() -> "另一燃气公司".equals(text(again, R.id.payment_unit)));
    }
}
