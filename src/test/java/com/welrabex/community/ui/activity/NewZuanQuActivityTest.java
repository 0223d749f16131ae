/*
 * Checks the new-goods screen: the first load lists ten goods with a known item on top, and
 * tapping each of the two sort bars in turn puts a different item first, seen through the name of
 * the first row.
 */
package com.welrabex.community.ui.activity;

import static com.welrabex.community.ui.activity.GoodsScreens.count;
import static com.welrabex.community.ui.activity.GoodsScreens.name;

import android.support.v7.widget.RecyclerView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class NewZuanQuActivityTest extends ServerTest {

    @Test
    public void listsNewestFirstAndSortsFromBothBars() {
        NewZuanQuActivity activity = start(NewZuanQuActivity.class, null);
        RecyclerView products = activity.findViewById(R.id.recy_new_product);
        // The rows come from the server, so each expectation is polled through waitFor instead of
        // being asserted once.
        waitFor(() -> count(products) == 10 && name(products, 0).equals("牙膏 三支装"));
        click(activity, R.id.rel_new_xiaoliang);
        waitFor(() -> name(products, 0).equals("抽纸 24包"));
        click(activity, R.id.rel_new_jiage1);
        waitFor(() -> name(products, 0).equals("坚果礼盒"));
    }
}
