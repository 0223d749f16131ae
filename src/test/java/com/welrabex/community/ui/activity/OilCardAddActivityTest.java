/*
 * Drives the oil-card form against the server, first adding a card and then editing it. Submitting
 * with no card type chosen, or with two different card numbers, only shows a toast. A valid add
 * finishes the screen. Starting the screen again with a card in the "data" extra turns it into the
 * edit form, and a third start shows the number the edit saved.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrabex.community.R;
import com.welrabex.community.model.OilCardPageBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilCardAddActivityTest extends CardForms {

    @Test
    public void addsASinopecCardThenEditsIt() {
        signIn("13800000001");
        OilCardAddActivity add = start(OilCardAddActivity.class, null);
        click(add, R.id.tv_btn);
        waitForToast("请选择油卡类型");
        // Exactly one toast: the type check stops the submit before any other field is looked at.
        assertEquals(1, ShadowToast.shownToastCount());

        click(add, R.id.ll_zgsh);
        type(add, R.id.et_card_num, "1000113200001234567");
        type(add, R.id.et_card_num_2, "1000113200001234568");
        type(add, R.id.et_phone, "13800000001");
        click(add, R.id.tv_btn);
        waitForToast("两次卡号请保持一致");
        type(add, R.id.et_card_num_2, "1000113200001234567");
        click(add, R.id.tv_btn);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        Intent intent = new Intent().putExtra("data", new OilCardPageBean.DataBean.CardDataBean("1", 2, "1000113200001234567", "13800000001"));
        OilCardAddActivity edit = start(OilCardAddActivity.class, intent);
        waitFor(() -> "1000113200001234567".equals(text(edit, R.id.et_card_num)));
        assertEquals("编辑", text(edit, R.id.tv_title));
        assertEquals("13800000001", text(edit, R.id.et_phone));
        click(edit, R.id.ll_zgsy);
        type(edit, R.id.et_card_num, "9030000012345678");
        type(edit, R.id.et_card_num_2, "9030000012345678");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");

        OilCardAddActivity again = start(OilCardAddActivity.class, intent);
        // The intent still carries the old number, so the edited number in the second field shows
        // that the form reloads the card from the server.
        waitFor(() -> "9030000012345678".equals(text(again, R.id.et_card_num_2)));
    }

    @Test
    public void serverRefusesAWrongPhone() {
        signIn("13800000001");
        OilCardAddActivity add = start(OilCardAddActivity.class, null);
        click(add, R.id.ll_zgsy);
        type(add, R.id.et_card_num, "9030000012345678");
        type(add, R.id.et_card_num_2, "9030000012345678");
        type(add, R.id.et_phone, "12345");
        click(add, R.id.tv_btn);
        waitForToast("请输入正确的手机号码");
    }
}
