/*
 * Drives a shop's goods screens against the stub server. One test types a search term on the
 * shop-scoped search screen, follows the started intent into the goods list, and checks the single
 * match and the screens its row and its title start. The other test opens the list straight on a
 * category and checks which goods it shows.
 */
package com.welrabex.community.ui.activity;

import static com.welrabex.community.ui.activity.GoodsScreens.count;
import static com.welrabex.community.ui.activity.GoodsScreens.name;
import static com.welrabex.community.ui.activity.GoodsScreens.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class ShopGoodsListActivityTest extends ServerTest {

    @Test
    public void searchesOneShopsGoodsAndOpensOne() {
        ShopHistoricalRecordsActivity search = start(ShopHistoricalRecordsActivity.class, new Intent().putExtra("sid", "1").putExtra("keywords", ""));
        ((EditText) search.findViewById(R.id.et_search)).setText("苹果");
        click(search, R.id.tv_search);
        // The search screen must pass its shop id on unchanged, because the list below is started
        // from this very intent and needs the id to stay within shop 1.
        Intent next = waitForNext(search);
        assertEquals(ShopGoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("sid"));

        ShopGoodsListActivity activity = start(ShopGoodsListActivity.class, next);
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        // Rows arrive from an asynchronous load, so the count is polled before any name is read.
        waitFor(() -> count(products) == 1);
        assertEquals("红富士苹果 5斤装", name(products, 0));
        row(products, 0).performClick();
        assertEquals("101", waitForNext(activity).getStringExtra("product_id"));

        click(activity, R.id.title);
        assertEquals(HistoricalRecordsActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void listsAShopsCategory() {
        ShopGoodsListActivity activity = start(ShopGoodsListActivity.class,
                new Intent().putExtra("sid", "1").putExtra("keywords", "").putExtra("category_id", "2"));
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        // 日用 only: not the 食品 "小米 2kg", whose name holds the category id.
        waitFor(() -> count(products) == 2);
        assertEquals("洗衣液 2kg", name(products, 0));
        assertEquals("抽纸 24包", name(products, 1));
    }
}
