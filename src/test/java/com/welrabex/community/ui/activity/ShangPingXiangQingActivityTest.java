/*
 * Covers the product-detail screen: what it shows, adding to the cart and buying through the SKU
 * dialog, the sign-in gate, broadcast handling, sharing, customer service and the links out to
 * other screens. open starts the screen for a product id and waits until the name is filled in.
 * skuDialog clicks a button, takes the dialog that Robolectric recorded last, picks a SKU row and
 * types a quantity, and each test then presses one of that dialog's own buttons. Results are
 * checked in three places: on the views, in intents captured by waitForNext or the activity
 * shadow, and in server state read through GoodsActions or a direct post. Shares are checked
 * through the static lastShare and lastShared fields of the sharing classes.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.GoodsActions;
import apiserver.Store;

import static org.robolectric.Shadows.shadowOf;

public class ShangPingXiangQingActivityTest extends ServerTest {

    private ShangPingXiangQingActivity open(String productId) {
        // The caller sees a fully loaded product. The test for id "999" starts the screen itself
        // and waits for a toast instead.
        ShangPingXiangQingActivity activity = start(ShangPingXiangQingActivity.class, new Intent().putExtra("product_id", productId));
        waitFor(() -> !text(activity, R.id.ali_prduct_name).isEmpty());
        return activity;
    }

    /** Opens the SKU dialog with this button, picks the SKU at this position and this number. */
    private static Dialog skuDialog(ShangPingXiangQingActivity activity, int button, int sku, String number) {
        click(activity, button);
        // The latest dialog is taken as the one this click opened, so the button must show its
        // dialog before this line runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LinearLayout) dialog.findViewById(R.id.line_sku_list)).getChildAt(sku).performClick();
        ((EditText) dialog.findViewById(R.id.et_dialog_num)).setText(number);
        return dialog;
    }

    @Test
    public void showsTheProductAndRecordsAFootprint() {
        // The returned account's token is used below to read the footprint list straight from the
        // API.
        Store.Account account = signIn("13800000001");
        ShangPingXiangQingActivity activity = open("101");
        assertEquals("红富士苹果 5斤装", text(activity, R.id.ali_prduct_name));
        assertEquals("¥39.90", text(activity, R.id.tv_product_price));
        assertEquals("已售120件", text(activity, R.id.tv_yihsou));
        assertEquals("张三的小店", text(activity, R.id.tv_shop_name));
        assertEquals("很甜，包装也好", text(activity, R.id.tv_custom_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_server).getVisibility());
        // The description is HTML text, not a URL-encoded data: URL.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.wv_shangping_det)).getLastLoadDataWithBaseURL().data.contains("精选好物，品质保证。"));

        // Reading m=Mymine, a=FootprintList back shows that opening the screen recorded the visit
        // on the server.
        String footprints = post("m", "Mymine", "a", "FootprintList", "user_token", account.token, "page", "1", "rownum", "10").toString();
        assertTrue(footprints, footprints.contains("红富士苹果"));
    }

    @Test
    public void addsToCartThroughTheSkuDialog() {
        signIn("13800000001");
        ShangPingXiangQingActivity activity = open("101");
        // This picks SKU row 0 with quantity 2, and the dialog's add button sends it.
        Dialog dialog = skuDialog(activity, R.id.tv_add_car, 0, "2");
        dialog.findViewById(R.id.tv_dialog_add_car).performClick();
        waitForToast("添加购物车成功！");
        // GoodsActions reads the server-side cart of user "10001", which must hold one line with
        // SKU "1011" and quantity 2.
        List<GoodsActions.CartItem> cart = GoodsActions.of(server).cart("10001");
        assertEquals(1, cart.size());
        assertEquals("1011", cart.get(0).sku_id);
        assertEquals(2, cart.get(0).num);
        // After the add, the chosen SKU's label shows on the detail screen.
        assertEquals("5斤", text(activity, R.id.tv_product_sku));

        // More than the stock left: the server refuses; a sold-out SKU never goes out.
        dialog = skuDialog(activity, R.id.tv_add_car, 0, "49");
        dialog.findViewById(R.id.tv_dialog_add_car).performClick();
        waitForToast("库存不足");
        dialog = skuDialog(activity, R.id.tv_add_car, 1, "1");
        dialog.findViewById(R.id.tv_dialog_add_car).performClick();
        // The two refusal texts differ only by the trailing full-width mark, which separates the
        // server's message from the screen's own.
        waitForToast("库存不足！");
        // Neither refused add changed the cart: its single line still holds 2.
        assertEquals(2, GoodsActions.of(server).cart("10001").get(0).num);
    }

    @Test
    public void buysNowAndGoesOnToPay() throws Exception {
        signIn("13800000001");
        ShangPingXiangQingActivity activity = open("107");
        // Product "107", SKU row 1 and quantity 3 travel to the order screen as shangping_num,
        // is_shop_car "0" and goods_json. goods_json is a JSON array whose first item carries the
        // SKU id.
        Dialog dialog = skuDialog(activity, R.id.tv_lijie_shop, 1, "3");
        dialog.findViewById(R.id.tv_dialog_buy).performClick();
        Intent order = waitForNext(activity);
        assertEquals(TiJiaoDingDanActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getExtras().getInt("shangping_num"));
        assertEquals("0", order.getExtras().getString("is_shop_car"));
        assertEquals("1072", new JSONArray(order.getExtras().getString("goods_json")).getJSONObject(0).getString("sku_id"));

        // The count comes straight from the extras and is asserted at once. The total comes from
        // the server's answer, so only the total is waited for.
        TiJiaoDingDanActivity confirm = start(TiJiaoDingDanActivity.class, order);
        assertEquals("共3件", text(confirm, R.id.tv_order_num));
        // The server names and prices the lines: 49.00 × 3.
        waitFor(() -> text(confirm, R.id.tv_order_total).equals("合计¥147.00"));
        // The first goods row joins name, SKU label, quantity and line total.
        assertEquals("保温杯 500ml  黑色 ×3  ¥147.00", ((TextView) ((LinearLayout) confirm.findViewById(R.id.line_order_goods)).getChildAt(0)).getText().toString());
        // Paying passes the total as the string "147.00", the calling screen's name under
        // "activiti" and an order number starting with "GO".
        click(confirm, R.id.tv_order_pay);
        Intent pay = waitForNext(confirm);
        assertEquals(StreePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("TiJiaoDingDanActivity", pay.getStringExtra("activiti"));
        assertEquals("147.00", pay.getStringExtra("money"));
        assertTrue(pay.getStringExtra("order_sn").startsWith("GO"));
    }

    @Test
    public void notSignedInBuyOpensLogin() {
        ShangPingXiangQingActivity activity = open("101");
        // Not signed in, the buy button leads to login instead of the order screen.
        skuDialog(activity, R.id.tv_lijie_shop, 0, "1").findViewById(R.id.tv_dialog_buy).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void signingInMeanwhileLetsTheBuyGoThrough() {
        // The activity is built by hand to keep its controller, so that a pause and resume can be
        // driven after signing in.
        ActivityController<ShangPingXiangQingActivity> controller = Robolectric.buildActivity(ShangPingXiangQingActivity.class, new Intent().putExtra("product_id", "107")).setup();
        ShangPingXiangQingActivity activity = controller.get();
        waitFor(() -> !text(activity, R.id.ali_prduct_name).isEmpty());
        signIn("13800000001");
        // The pause–resume cycle comes after signIn, and the following buy must then reach the
        // order screen instead of login.
        controller.pause().resume();
        skuDialog(activity, R.id.tv_lijie_shop, 1, "3").findViewById(R.id.tv_dialog_buy).performClick();
        assertEquals(TiJiaoDingDanActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void aBroadcastWithoutDataLeavesTheScreenOpen() {
        ShangPingXiangQingActivity activity = open("101");
        // This action carries no extras, and the screen must stay open.
        activity.sendBroadcast(new Intent("com.welrabex.business.procuct"));
        // Idling the main looper runs the receiver before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnknownProductsShopAndShareDoNothing() {
        // Product "999" is unknown to the server, which answers with a not-found toast.
        ShangPingXiangQingActivity activity = start(ShangPingXiangQingActivity.class, new Intent().putExtra("product_id", "999"));
        waitForToast("商品不存在");
        // With no product loaded, neither the shop link nor the share popup's line_weixin_friend
        // row may start anything.
        click(activity, R.id.tv_go_shop);
        click(activity, R.id.iv_share);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.line_weixin_friend).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharesToMomentsAProductWithoutPictures() throws Exception {
        // Every reply becomes a product with an empty picture list, an empty description and an
        // empty review object.
        answerEveryRequest("{\"status\":0,\"msg\":\"成功\",\"data\":{\"group_picture\":[],\"name\":\"无图商品\",\"desc\":\"\",\"reviewList\":{}}}");
        ShangPingXiangQingActivity activity = open("101");
        click(activity, R.id.iv_share);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.line_weixin_kongjian).performClick();
        // The sleep and the idle give the share work time to run before the collected crashes are
        // checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // crashes is passed as the failure message, so a failing run shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void sharesAndOpensCustomerService() {
        signIn("13800000001");
        ShangPingXiangQingActivity activity = open("101");
        click(activity, R.id.tv_xiangqing_share);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.line_qq_friend).performClick();
        // The QQ share's targetUrl must end with the product id, and picking a row must close the
        // popup.
        assertTrue(Tencent.lastShare.getString("targetUrl").endsWith("id=101"));
        assertTrue(!popup.isShowing());

        click(activity, R.id.iv_share);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.line_weixin_friend).performClick();
        // Even though the share reports cancellation in a toast, the platform and the product name
        // used as description were passed on.
        waitForToast("取消了");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertEquals("红富士苹果 5斤装", ShareAction.lastShared.getWeb().description);

        // Customer service opens a dialog, and its kefu_shouqian row starts a screen with a "url"
        // extra.
        click(activity, R.id.line_click_kefu);
        ShadowDialog.getLatestDialog().findViewById(R.id.kefu_shouqian).performClick();
        Intent kefu = waitForNext(activity);
        assertTrue(kefu.getStringExtra("url").startsWith("http://kefu.support.example/"));
    }

    @Test
    public void rowsOpenCartHomeShopReviewsAndMembership() {
        signIn("13800000001");
        ShangPingXiangQingActivity activity = open("101");
        click(activity, R.id.iv_shopcar_img);
        assertEquals(GouWuCheActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.line_click_home);
        assertEquals(MainActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.tv_go_shop);
        assertEquals(ShopActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        // Opening the shop stores the product's shop id "1" under the "SID" key that
        // ShopActivityTest sets before opening a shop.
        assertEquals("1", SPUtils.getString(AppContext.getContext(), "SID", "SID"));
        click(activity, R.id.iv_is_super);
        Intent vip = waitForNext(activity);
        assertEquals(ZunXiangHuiYuanActivity.class.getName(), vip.getComponent().getClassName());
        // The membership screen receives is_super_merchant as a string.
        assertEquals("0", vip.getStringExtra("is_super_merchant"));
        click(activity, R.id.ll_pingjia);
        Intent reviews = waitForNext(activity);
        // The reviews screen receives the product id under "goodsId".
        assertEquals("101", reviews.getStringExtra("goodsId"));
    }

    @Test
    public void callsTheShopAndShowsTheFreightRules() {
        ShangPingXiangQingActivity activity = open("101");
        click(activity, R.id.tv_shop_phone);
        // The phone view only opens the dialer, with ACTION_DIAL and a tel: URI of the shop's
        // number.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        click(activity, R.id.line_freight_guize);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        // The rules dialog's title is the first child of the first child of its content view.
        ViewGroup content = (ViewGroup) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("物流规则", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
