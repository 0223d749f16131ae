/*
 * Checks the storefront screen for shop "1": its header and follow button, the category strip that
 * filters its goods, the four pages of its ViewPager and the links to the search, service and
 * category screens. openShopOne stores "1" under "SID" before each test, and every test starts the
 * screen with no intent. The tests reach into mFragments by index: 0 is the main page with the
 * product list, 1 the goods tab, 2 the category list, and 3 a page whose click opens the service
 * screen. Follows are checked both on screen and on the server through GoodsActions.followers.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.junit.Before;
import org.junit.Test;

import apiserver.GoodsActions;

public class ShopActivityTest extends ServerTest {

    @Before
    public void openShopOne() {
        // ShopDecorationActivityTest saves the same key and value before opening the storefront.
        SPUtils.saveString(AppContext.getContext(), "SID", "1");
    }

    @Test
    public void followsAndUnfollowsTheShop() throws Exception {
        signIn("13800000002");
        ShopActivity activity = start(ShopActivity.class, null);
        waitFor(() -> text(activity, R.id.iv_shop_name).equals("张三的小店"));
        // With no followers the screen shows 0 and the follow label, and the strip holds 3
        // categories.
        assertEquals("0", text(activity, R.id.iv_shop_fen));
        assertEquals("关注", text(activity, R.id.tv_shop_clent));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Following flips the label, raises the count to 1 and adds user "10002" to the server's
        // follower list.
        click(activity, R.id.line_shoucang);
        waitFor(() -> text(activity, R.id.tv_shop_clent).equals("已关注"));
        assertEquals("1", text(activity, R.id.iv_shop_fen));
        assertTrue(GoodsActions.of(server).followers("1").contains("10002"));

        // The 600 ms pause keeps the second click from being taken as a fast repeat of the first.
        Thread.sleep(600);
        click(activity, R.id.line_shoucang);
        waitFor(() -> text(activity, R.id.tv_shop_clent).equals("关注"));
        assertEquals("0", text(activity, R.id.iv_shop_fen));
        // Unfollowing returns the count to 0 and empties the server's list.
        assertTrue(GoodsActions.of(server).followers("1").isEmpty());
    }

    @Test
    public void filtersTheShopsGoodsByCategory() {
        ShopActivity activity = start(ShopActivity.class, null);
        RecyclerView strip = activity.findViewById(R.id.recyclerView);
        // Page 0's view holds the product list that the category strip filters.
        RecyclerView goods = activity.mFragments.get(0).getView().findViewById(R.id.recy_shop_product);
        // The two lists load separately, so the wait covers both: 3 categories and 10 goods.
        waitFor(() -> GoodsScreens.count(strip) == 3 && GoodsScreens.count(goods) == 10);
        // Row 2 narrows the goods to two, and row 0 brings back all ten, so row 0 is the
        // unfiltered entry.
        GoodsScreens.row(strip, 2).performClick();
        waitFor(() -> GoodsScreens.count(goods) == 2);
        assertEquals("洗衣液 2kg", GoodsScreens.name(goods, 0));
        GoodsScreens.row(strip, 0).performClick();
        waitFor(() -> GoodsScreens.count(goods) == 10);
    }

    @Test
    public void theGoodsTabLoadsTheSecondPage() {
        ShopActivity activity = start(ShopActivity.class, null);
        View tab = activity.mFragments.get(1).getView();
        RecyclerView goods = tab.findViewById(R.id.recy_shop_product);
        waitFor(() -> GoodsScreens.count(goods) == 10);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> GoodsScreens.count(goods) == 11);
    }

    @Test
    public void theClassTabOpensACategorysGoods() {
        ShopActivity activity = start(ShopActivity.class, null);
        // The category page's root view is itself the RecyclerView.
        RecyclerView categories = (RecyclerView) activity.mFragments.get(2).getView();
        waitFor(() -> GoodsScreens.count(categories) == 2);
        GoodsScreens.row(categories, 1).performClick();
        Intent goods = waitForNext(activity);
        assertEquals(ShopGoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("sid"));
        // Both extras are strings: "sid" is the stored shop and "category_id" is that of row 1.
        assertEquals("2", goods.getStringExtra("category_id"));
    }

    @Test
    public void notSignedInFollowOpensLogin() {
        ShopActivity activity = start(ShopActivity.class, null);
        waitFor(() -> text(activity, R.id.iv_shop_name).equals("张三的小店"));
        click(activity, R.id.line_shoucang);
        assertEquals(LoginActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        // The server refuses a follow without a signed-in account.
        assertEquals("请先登录", post("m", "Shop", "a", "Bookmark", "user_token", "x", "sid", "1", "is_del", "1").get("msg").getAsString());
    }

    @Test
    public void searchServiceAndCategoriesOpenTheirScreens() {
        ShopActivity activity = start(ShopActivity.class, null);
        click(activity, R.id.search);
        Intent search = waitForNext(activity);
        assertEquals(ShopHistoricalRecordsActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the shop id as "sid".
        assertEquals("1", search.getStringExtra("sid"));
        click(activity, R.id.line_shop_tel);
        assertEquals(ShopServiceActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.all_classification);
        assertEquals(AssortmentGoodsActivity.class.getName(), waitForNext(activity).getComponent().getClassName());

        // This screen is also started with no intent, lists the same two categories and opens the
        // goods list for row 1's category.
        AssortmentGoodsActivity categories = start(AssortmentGoodsActivity.class, null);
        RecyclerView list = categories.findViewById(R.id.recy_category);
        waitFor(() -> GoodsScreens.count(list) == 2);
        GoodsScreens.row(list, 1).performClick();
        Intent goods = waitForNext(categories);
        assertEquals(ShopGoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("category_id"));
    }

    @Test
    public void tabsSwitchThePagerPage() {
        ShopActivity activity = start(ShopActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.shop_viewpage);
        click(activity, R.id.line_shop_goods);
        assertEquals(1, pager.getCurrentItem());
        click(activity, R.id.line_shop_class);
        assertEquals(2, pager.getCurrentItem());
        click(activity, R.id.line_shop_main);
        assertEquals(0, pager.getCurrentItem());
        // Moving to page 3 gives its fragment a view to click. The clicks above show the three
        // tabs map to pages 1, 2 and 0.
        pager.setCurrentItem(3);
        activity.mFragments.get(3).getView().performClick();
        assertEquals(ShopServiceActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void signingInMeanwhileLetsTheFollowGoThrough() {
        ShopActivity activity = start(ShopActivity.class, null);
        waitFor(() -> text(activity, R.id.iv_shop_name).equals("张三的小店"));
        // Signing in after the screen opened lets the follow go through instead of opening login
        // as in notSignedInFollowOpensLogin.
        signIn("13800000002");
        click(activity, R.id.line_shoucang);
        waitFor(() -> text(activity, R.id.tv_shop_clent).equals("已关注"));
    }
}
