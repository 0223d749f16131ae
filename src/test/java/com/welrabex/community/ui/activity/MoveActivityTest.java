/*
 * Checks the promotion screen's product list. It loads 10 products, each of two sort buttons puts
 * a different product first, and tapping the first row opens that product's page with its id.
 */
package com.welrabex.community.ui.activity;

import static com.welrabex.community.ui.activity.GoodsScreens.count;
import static com.welrabex.community.ui.activity.GoodsScreens.name;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class MoveActivityTest extends ServerTest {

    @Test
    public void listsPromoGoodsUnderTheGifAndSorts() {
        MoveActivity activity = start(MoveActivity.class, null);
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        // The products arrive asynchronously, so sorting starts only after all 10 are shown.
        waitFor(() -> count(products) == 10);
        click(activity, R.id.rel_goods_sx);
        // name returns "" while the list is shorter than the position, so this wait keeps going
        // until the sorted rows arrive.
        waitFor(() -> name(products, 0).equals("牙膏 三支装"));
        click(activity, R.id.rel_goods_jg);
        waitFor(() -> name(products, 0).equals("坚果礼盒"));
        GoodsScreens.row(products, 0).performClick();
        // After the second sort, the first row is product 109, and its id is passed to the detail
        // screen.
        assertEquals("109", waitForNext(activity).getStringExtra("product_id"));
    }
}
