/*
 * Ships orders through the deliver screen and reads each order's status back from the order list
 * request. A courier and tracking number are entered, save returns to the shop screen with
 * CLEAR_TOP, and the server state is checked. Further tests cover a missing courier, an order not
 * waiting to ship, and a gateway error page. The token field is set by open and read by stateOf,
 * so stateOf needs an earlier open in the same test.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeliverGoodsActivityTest extends ServerTest {

    /**
     * Set by open and read by stateOf.
     */
    private String token;

    private DeliverGoodsActivity open(String orderId) {
        token = signIn("13800000001").token;
        DeliverGoodsActivity activity = start(DeliverGoodsActivity.class, new Intent().putExtra("order_id", orderId));
        // The latest dialog right after start is taken as the loading dialog, and the wait ends
        // when it hides.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return activity;
    }

    /**
     * Lists shop 1's orders with an empty status filter and returns the status text of the order
     * with this id. If no order has that id, the test fails with the id as the message.
     */
    private String stateOf(String orderId) {
        for (JsonElement order : post("m", "Shop", "a", "orderList", "user_token", token, "shop_id", "1", "status", "")
                .getAsJsonArray("data")) {
            if (orderId.equals(order.getAsJsonObject().get("order_id").getAsString())) {
                return order.getAsJsonObject().get("status_text").getAsString();
            }
        }
        throw new AssertionError(orderId);
    }

    @Test
    public void shipsTheOrderWithTheCourierAndBackToMyShop() {
        DeliverGoodsActivity activity = open("1001");
        // Accepting the courier dialog without moving its selection picks its first entry, which
        // the next check names.
        click(activity, R.id.rl_logisticsCode);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("顺丰速运", ((TextView) activity.findViewById(R.id.tv_logisticsCode)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_deliveryNumber)).setText("SF123456789");
        click(activity, R.id.tv_withdrawal_save);
        Intent next = waitForNext(activity);
        assertEquals(MyShopActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP must be set, so the return targets the shop screen already on the stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("发货成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("已发货", stateOf("1001"));
    }

    @Test
    public void anEmptyCourierShowsItsMessage() {
        DeliverGoodsActivity activity = open("1002");
        ((EditText) activity.findViewById(R.id.edit_deliveryNumber)).setText("SF1");
        click(activity, R.id.tv_withdrawal_save);
        waitForToast("请选择快递公司");
        assertEquals("待发货", stateOf("1002"));
    }

    @Test
    public void onlyAnOrderWaitingToShipCanBeShipped() {
        // Order 1007 is already shipped, so a direct deliver request for it is refused and its
        // status stays the same.
        open("1007");
        assertEquals("该订单不是待发货状态", post("m", "Shop", "a", "deliverGoods", "order_id", "1007",
                "express_code", "EMS", "express_num", "E1", "remark", "").get("msg").getAsString());
        assertEquals("已发货", stateOf("1007"));
    }

    @Test
    public void theCourierRowBeforeTheCourierListSaysTheNetworkFailed() throws Exception {
        signIn("13800000001");
        // Every request gets an HTML error page instead of JSON, so the courier list never loads.
        // Tapping the courier row then shows the network message.
        answerEveryRequest("<html>502 Bad Gateway</html>");
        DeliverGoodsActivity activity = start(DeliverGoodsActivity.class, new Intent().putExtra("order_id", "1001"));
        waitForGatewayAnswer();
        click(activity, R.id.rl_logisticsCode);
        waitForToast("当前网络较差，请检查后再试！");
    }
}
