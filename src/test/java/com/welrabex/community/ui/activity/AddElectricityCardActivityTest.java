/*
 * Drives the add/edit electricity card form against the test API server. A card is added, reopened
 * by id in edit mode and changed. A card is refused to another account. A second form must not
 * open the city picker before its city list is read. pickCity and the server helpers are inherited
 * from the base classes.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddElectricityCardActivityTest extends CardForms {

    private static AddElectricityCardActivity edit(String id) {
        // type 1 with electric_id opens the form in edit mode, which loads that card from the
        // server.
        return start(AddElectricityCardActivity.class, new Intent().putExtra("type", 1).putExtra("electric_id", id));
    }

    @Test
    public void addsWithPickedCityThenEditsWhatWasStored() {
        signIn("13800000001");
        AddElectricityCardActivity add = start(AddElectricityCardActivity.class, new Intent().putExtra("type", 0));
        click(add, R.id.tv_btn);
        waitForToast("请输入缴费户名");
        // Exactly one toast shows the empty form stopped at its first missing field.
        assertEquals(1, ShadowToast.shownToastCount());

        type(add, R.id.payment_account, "张三");
        type(add, R.id.payment_num, "1234567890123456");
        type(add, R.id.phone, "13800000001");
        pickCity(add, "广东省");
        assertEquals("广州市", text(add, R.id.city_name));
        ((Switch) add.findViewById(R.id.sw_default)).setChecked(true);
        click(add, R.id.tv_btn);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        // the first card the server keeps gets id 1
        AddElectricityCardActivity edit = edit("1");
        // The fields fill only after the server answers, so the test waits on the account name
        // before checking the rest.
        waitFor(() -> "张三".equals(text(edit, R.id.payment_account)));
        assertEquals("编辑缴费", text(edit, R.id.tv_title));
        assertEquals("广州市", text(edit, R.id.city_name));
        assertTrue(((Switch) edit.findViewById(R.id.sw_default)).isChecked());
        type(edit, R.id.phone, "13900000009");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");

        // A fresh form reads the card again from the server, so the new phone shows the edit was
        // stored, not just displayed.
        AddElectricityCardActivity again = edit("1");
        waitFor(() -> "13900000009".equals(text(again, R.id.phone)));
    }

    @Test
    public void anotherAccountsCardCannotBeOpened() {
        signIn("13800000001");
        AddElectricityCardActivity add = start(AddElectricityCardActivity.class, null);
        type(add, R.id.payment_account, "张三");
        type(add, R.id.payment_num, "1234567890123456");
        type(add, R.id.phone, "13800000001");
        pickCity(add, "浙江省");
        click(add, R.id.tv_btn);
        waitForToast("添加成功");

        // Card id 1 still exists on the server, so the refusal comes from the card belonging to
        // the first account.
        signIn("13800000002");
        edit("1");
        waitForToast("缴费账户不存在");
    }

    @Test
    public void aSecondFormOpensThePickerOnlyOnceItsCityListIsRead() {
        pickCity(start(AddElectricityCardActivity.class, null), "广东省");
        Dialog before = ShadowDialog.getLatestDialog();
        // the user taps the city row as soon as the second form shows, before its list is read
        ActivityController<AddElectricityCardActivity> second = Robolectric.buildActivity(AddElectricityCardActivity.class).create();
        click(second.get(), R.id.select_city);
        // Comparing the dialog instance shows the early tap opened no new dialog.
        assertTrue("the picker opened on a list still being read", ShadowDialog.getLatestDialog() == before);
        // Completing the lifecycle lets the same form read its list, after which the picker opens
        // normally.
        pickCity(second.start().resume().visible().get(), "广东省");
    }
}
