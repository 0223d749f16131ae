/*
 * Opens the review list for goods 101 and checks that both of its reviews appear, in the order the
 * server gives them.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class PingJiaListActivityTest extends ServerTest {

    @Test
    public void listsAllReviewsOfTheProduct() {
        PingJiaListActivity activity = start(PingJiaListActivity.class, new Intent().putExtra("goodsId", "101"));
        RecyclerView rows = activity.findViewById(R.id.recy_coll_list);
        waitFor(() -> GoodsScreens.count(rows) == 2);
        // Each row is a single TextView holding the reviewer name and the review text, joined by a
        // full-width colon.
        assertEquals("lisi：很甜，包装也好", ((TextView) GoodsScreens.row(rows, 0)).getText().toString());
        assertEquals("zhangsan：第二次买了", ((TextView) GoodsScreens.row(rows, 1)).getText().toString());
    }
}
