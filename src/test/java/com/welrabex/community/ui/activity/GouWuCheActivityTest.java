/*
 * Tests the shopping cart screen against the test server. openWithTwoGoods signs in, adds two
 * goods with the same request the product page sends, opens the cart and waits for both rows. One
 * test reads the rows. The other picks one line, settles it, confirms and pays the order, then
 * asks the server which goods remain in the cart.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

import java.util.List;

import apiserver.GoodsActions;

public class GouWuCheActivityTest extends ServerTest {

    /** Signs in, puts two goods into the cart as the product page does, and opens the cart. */
    private GouWuCheActivity openWithTwoGoods() {
        String token = signIn("13800000001").token;
        // Goods 101 goes in with quantity 2 and goods 102 with quantity 1, so row 0 reads ×2 and
        // row 1 reads ×1.
        post("m", "SupplierOrder", "a", "joinShoppingCar", "user_token", token, "goods_id", "101", "sku_id", "1011", "num", "2", "type", "1", "logistics", "1");
        post("m", "SupplierOrder", "a", "joinShoppingCar", "user_token", token, "goods_id", "102", "sku_id", "1021", "num", "1", "type", "1", "logistics", "1");
        GouWuCheActivity activity = start(GouWuCheActivity.class, null);
        ListView list = activity.findViewById(R.id.lv_car);
        // The cart loads asynchronously, so the rows are read only after both have arrived.
        waitFor(() -> list.getCount() == 2);
        return activity;
    }

    @Test
    public void listsBothGoodsOfTheCart() {
        ListView list = openWithTwoGoods().findViewById(R.id.lv_car);
        assertEquals("红富士苹果 5斤装  5斤  ¥39.90 ×2", list.getItemAtPosition(0));
        assertEquals("赣南脐橙 5斤装  5斤  ¥29.90 ×1", list.getItemAtPosition(1));
    }

    @Test
    public void checksOutTheChosenLineWhichLeavesTheCart() {
        GouWuCheActivity activity = openWithTwoGoods();
        // Row 1 is goods 102 at ¥29.90 ×1, so the order total and the paid amount below are both
        // 29.90.
        shadowOf((ListView) activity.findViewById(R.id.lv_car)).performItemClick(1);
        click(activity, R.id.tv_car_settle);
        Intent order = waitForNext(activity);
        // The flag "1" marks an order that comes from the cart, and the count is 1 because only
        // one line was chosen.
        assertEquals("1", order.getStringExtra("is_shop_car"));
        assertEquals(1, order.getIntExtra("shangping_num", 0));

        TiJiaoDingDanActivity confirm = start(TiJiaoDingDanActivity.class, order);
        waitFor(() -> text(confirm, R.id.tv_order_total).equals("合计¥29.90"));
        click(confirm, R.id.tv_order_pay);
        assertEquals("29.90", waitForNext(confirm).getStringExtra("money"));
        // After payment, only goods 101 should be left in the server's cart for "10001".
        List<GoodsActions.CartItem> cart = GoodsActions.of(server).cart("10001");
        assertEquals(1, cart.size());
        assertEquals("101", cart.get(0).goods_id);
    }
}
