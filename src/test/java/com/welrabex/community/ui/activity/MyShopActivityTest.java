/*
 * Tests the shop owner's dashboard. open signs in with a pay password and waits for the shop name,
 * and the tests then check the server's figures on the screen. They also check which screen each
 * row starts and with which extras, that a gift lowers the voucher stock on both screens, and that
 * the inventory switch is saved. The last test shows that rows needing the shop start nothing
 * while the shop has not loaded.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;

public class MyShopActivityTest extends PointsTest {

    private MyShopActivity open() {
        signInWithPayPassword("13800000001");
        MyShopActivity activity = start(MyShopActivity.class, null);
        // The shop name arrives with the rest of the dashboard, so every figure below has loaded
        // once it shows.
        waitFor(() -> "张三的小店".contentEquals(((TextView) activity.findViewById(R.id.tv_shop_name)).getText()));
        return activity;
    }

    @Test
    public void dashboardShowsTheServersFigures() {
        MyShopActivity activity = open();
        assertEquals("营业中", text(activity, R.id.tv_shop_status));
        assertEquals("7", text(activity, R.id.tv_order_count));
        assertEquals("1", text(activity, R.id.tv_wait_receive));
        assertEquals("2", text(activity, R.id.tv_dai_fa_huo));
        assertEquals("1", text(activity, R.id.tv_sale_service));
        assertEquals("300", text(activity, R.id.tv_shop_knum));
        assertEquals("58.50", text(activity, R.id.tv_shop_pnum));
        assertEquals("10%", text(activity, R.id.tv_code_ratio));
    }

    @Test
    public void eachRowOpensItsScreenWithTheExtras() {
        MyShopActivity activity = open();
        // Each pair is a view to click and the activity it should start. The indices are used
        // below, for example 6 is the gift row and 12 to 14 are the three order rows.
        Object[][] rows = {
                {R.id.title_right, ShopSettingActivity.class},
                {R.id.tv_go_shop, ShopDecorationActivity.class},
                {R.id.rel_tixian_det, WithdrawalsRecordActivity.class},
                {R.id.rel_payment_det, PaymentDetailsActivity.class},
                {R.id.rel_cash_withdrawal, CashWithdrawalActivity.class},
                {R.id.rel_integral_det, InventoryIntegralActivity.class},
                {R.id.line_shop_zs, GiftPointsActivity.class},
                {R.id.line_shop_point, PurchasePointsActivity.class},
                {R.id.ll_me_skm, ShouKuanMaActivity.class},
                {R.id.ll_me_skmblsz, ShouKuanMaBiLiActivity.class},
                {R.id.goods_manage_layout, GoodsManageActivity.class},
                {R.id.goods_order_layout, MyShopOrderActivity.class},
                {R.id.rl_dai_fa_huo, MerchantOrdersActivity.class},
                {R.id.wait_receive_layout, MerchantOrdersActivity.class},
                {R.id.sale_service_layout, MerchantOrdersActivity.class},
                {R.id.ll_bind_wx, WebViewActivity.class},
        };
        Intent[] started = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            click(activity, (Integer) rows[i][0]);
            // getNextStartedActivity takes each intent off the queue, so every check sees only the
            // intent from its own click.
            started[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) rows[i][1]).getName(), started[i].getComponent().getClassName());
        }
        assertEquals(1, started[0].getIntExtra("type", -1));
        // The gift screen receives the voucher stock that the dashboard shows, 300.
        assertEquals("300", started[6].getStringExtra("gifNum"));
        assertEquals("1", started[10].getStringExtra("shop_id"));
        assertEquals("1", started[11].getStringExtra("shop_id"));
        for (int i = 12; i < 15; i++) {
            // The three order rows pass status i minus 11: 12 gives 1, 13 gives 2 and 14 gives 3.
            assertEquals(i - 11, started[i].getIntExtra("status", -1));
            assertEquals("1", started[i].getStringExtra("shop_id"));
        }
        assertEquals("https://www.community.example/help/wx_merchant", started[15].getStringExtra("url"));
    }

    @Test
    public void aGiftLowersTheOneVoucherStockOnMyShopAndGiftPoints() {
        MyShopActivity shop = open();
        click(shop, R.id.line_shop_zs);
        GiftPointsActivity gift = start(GiftPointsActivity.class, shadowOf(shop).getNextStartedActivity());
        assertEquals("300", text(gift, R.id.tv_gif_num));
        type(gift, R.id.edit_gift_tel, "13800000002");
        type(gift, R.id.edit_gift_num, "20");
        click(gift, R.id.tv_gift_save);
        // The gift is confirmed by entering the pay password set up in open.
        typePayPassword("112233");
        waitForToast("赠送成功！");

        MyShopActivity again = open();
        // Giving 20 out of a stock of 300 leaves 280, and a freshly opened dashboard reads it back
        // from the server.
        assertEquals("280", text(again, R.id.tv_shop_knum));
        click(again, R.id.line_shop_zs);
        // The gift screen opened again also shows 280, so both screens read the same stock.
        assertEquals("280", text(start(GiftPointsActivity.class, shadowOf(again).getNextStartedActivity()), R.id.tv_gif_num));
    }

    @Test
    public void theGiveInventorySwitchIsSavedAndReadBack() {
        MyShopActivity shop = open();
        click(shop, R.id.title_right);
        ShopSettingActivity setting = start(ShopSettingActivity.class, shadowOf(shop).getNextStartedActivity());
        click(setting, R.id.cb_give_inventory);
        // Clicking the switch once saves the new setting, and the server's reply shows as the
        // toast.
        waitForToast("设置成功");

        MyShopActivity again = open();
        click(again, R.id.title_right);
        // Earlier the settings row passed type 1, and after the switch it passes 0, read back from
        // the server.
        assertEquals(0, shadowOf(again).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void rowsThatNeedTheShopWaitForItsLoad() throws Exception {
        signIn("13800000001");
        // Every request gets a non-JSON HTML body, so the shop data never loads.
        answerEveryRequest("<html>502 Bad Gateway</html>");
        MyShopActivity activity = start(MyShopActivity.class, null);
        // The test clicks the rows only after the failed answer has arrived, so the screen has
        // settled in its unloaded state.
        waitForGatewayAnswer();
        for (int id : new int[]{R.id.goods_manage_layout, R.id.goods_order_layout, R.id.rl_dai_fa_huo,
                R.id.wait_receive_layout, R.id.sale_service_layout, R.id.ll_bind_wx}) {
            click(activity, id);
        }
        // No intent was queued for any of these rows, because each one needs the shop's data
        // first.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
