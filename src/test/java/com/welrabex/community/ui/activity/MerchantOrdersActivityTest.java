/*
 * Tests the merchant order lists for shop 1 as seen by the signed-in owner. Only orders waiting to
 * ship open the shipping screen. The all-orders list shows seven orders in their various states,
 * and asking for another shop's orders gets a refusal toast from the server.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class MerchantOrdersActivityTest extends ServerTest {

    @Test
    public void anOrderToShipOpensDeliverGoods() {
        signIn("13800000001");
        // Status 1 selects the orders waiting to ship.
        MerchantOrdersActivity activity = start(MerchantOrdersActivity.class,
                new Intent().putExtra("status", 1).putExtra("shop_id", "1"));
        ListView list = activity.findViewById(R.id.lv_orders);
        waitFor(() -> list.getCount() == 2);
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliverGoodsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is order 1002, and its id is passed on to the shipping screen.
        assertEquals("1002", next.getStringExtra("order_id"));
    }

    @Test
    public void allOrdersListEveryStateAndOnlyToShipOpensShipping() {
        signIn("13800000001");
        MyShopOrderActivity activity = start(MyShopOrderActivity.class, new Intent().putExtra("shop_id", "1"));
        ListView list = activity.findViewById(R.id.lv_orders);
        waitFor(() -> list.getCount() == 7);
        // Row 2 is an order still awaiting payment, so tapping it must start nothing.
        assertEquals("花生油5L  ¥99.00  待付款", list.getItemAtPosition(2));
        shadowOf(list).performItemClick(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anotherShopsOrdersAreRefused() {
        signIn("13800000001");
        start(MerchantOrdersActivity.class, new Intent().putExtra("status", 1).putExtra("shop_id", "2"));
        // The refusal comes from the server as a toast for shop 2, which does not belong to this
        // account.
        waitForToast("无权查看该店铺的订单");
    }
}
