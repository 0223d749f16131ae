/*
 * Lists a shop's audited goods, filters them with a query, then adds an item through the add
 * dialog and checks the list.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GoodsManageActivityTest extends ServerTest {

    @Test
    public void listsFiltersAndAddsGoods() {
        signIn("13800000001");
        GoodsManageActivity activity = start(GoodsManageActivity.class, new Intent().putExtra("shop_id", "1"));
        RecyclerView list = activity.findViewById(R.id.recy_goods_manage);
        click(activity, R.id.audited_tab);
        // The audited tab of shop 1 holds eleven goods, and the query narrows them to the single
        // match.
        waitFor(() -> GoodsScreens.count(list) == 11);
        type(activity, R.id.et_query, "苹果");
        waitFor(() -> GoodsScreens.count(list) == 1);
        assertEquals("红富士苹果 5斤装", GoodsScreens.name(list, 0));

        // After clearing the query and adding, the list holds only the new item, which waits for
        // review; so the list no longer shows the eleven audited goods.
        type(activity, R.id.et_query, "");
        click(activity, R.id.btn_add_goods);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.edit_goods_name)).setText("手工月饼");
        ((TextView) form.findViewById(R.id.edit_goods_price)).setText("12.5");
        ((TextView) form.findViewById(R.id.edit_goods_stock)).setText("30");
        // The positive button submits the three fields typed into the dialog: name, price 12.5 and
        // stock 30.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("添加成功，等待审核");
        waitFor(() -> "手工月饼".equals(GoodsScreens.name(list, 0)));
        assertEquals(1, GoodsScreens.count(list));
    }
}
