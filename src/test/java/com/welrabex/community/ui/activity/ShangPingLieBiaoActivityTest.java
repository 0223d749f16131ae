/*
 * Exercises the product-list screen against the test server: arriving from the search screen,
 * sorting, paging, filtering by category, the empty state, and retrying a load that failed. The
 * list helper builds the launch intent from a category id and keywords, and an empty string for
 * either leaves that filter off. Rows are read through the GoodsScreens count, name and row
 * helpers. Every check waits for an exact row count because loads arrive later. The server's
 * catalogue fixes these numbers: 10 rows on the first page, 17 after the second, 6 in category 2
 * and 2 for the keyword search.
 */
package com.welrabex.community.ui.activity;

import static com.welrabex.community.ui.activity.GoodsScreens.count;
import static com.welrabex.community.ui.activity.GoodsScreens.name;
import static com.welrabex.community.ui.activity.GoodsScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

import java.time.Duration;

public class ShangPingLieBiaoActivityTest extends ServerTest {

    /**
     * Both extras are always put, so the screen sees an empty string rather than a missing extra
     * when no filter is wanted.
     */
    private static Intent list(String category_id, String keywords) {
        return new Intent().putExtra("category_id", category_id).putExtra("keywords", keywords);
    }

    @Test
    public void searchesByKeywordAndOpensAProduct() {
        HistoricalRecordsActivity search = start(HistoricalRecordsActivity.class, list("", ""));
        ((EditText) search.findViewById(R.id.et_search)).setText("苹果");
        click(search, R.id.tv_search);
        Intent next = waitForNext(search);
        assertEquals(ShangPingLieBiaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("苹果", next.getStringExtra("keywords"));

        // The captured intent is started unchanged, so the list runs on exactly the keywords the
        // search screen passed on.
        ShangPingLieBiaoActivity activity = start(ShangPingLieBiaoActivity.class, next);
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        waitFor(() -> count(products) == 2);
        assertEquals("苹果", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("红富士苹果 5斤装", name(products, 0));
        assertEquals("青苹果 3斤装", name(products, 1));

        // In the server's data the second keyword hit carries product id "106", and the detail
        // intent must carry it as a string.
        row(products, 1).performClick();
        Intent detail = waitForNext(activity);
        assertEquals(ShangPingXiangQingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.getStringExtra("product_id"));

        // The search screen remembers the words.
        HistoricalRecordsActivity again = start(HistoricalRecordsActivity.class, list("", ""));
        android.view.ViewGroup history = again.findViewById(R.id.line_history);
        // The first child of the history row holds the word just searched.
        assertEquals("苹果", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void sortsAndPagesTheList() {
        ShangPingLieBiaoActivity activity = start(ShangPingLieBiaoActivity.class, list("", ""));
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        waitFor(() -> count(products) == 10);

        // rel_goods_xl and rel_goods_jg reorder the same ten rows. A second press of rel_goods_jg
        // gives a different first row, so that control toggles its order while the count stays at
        // 10.
        click(activity, R.id.rel_goods_xl);
        waitFor(() -> name(products, 0).equals("抽纸 24包"));
        click(activity, R.id.rel_goods_jg);
        waitFor(() -> name(products, 0).equals("坚果礼盒"));
        click(activity, R.id.rel_goods_jg);
        waitFor(() -> name(products, 0).equals("毛巾 三条装"));
        assertEquals(10, count(products));

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> count(products) == 17);
        // The spinner ends 2 s after each load (finishLoadmore(2000)); only then can it load again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
        // No rows come back for a third page, so only the end-of-list toast appears and the count
        // stays at 17.
        waitForToast("已经到底了！！！");
        assertEquals(17, count(products));
    }

    @Test
    public void filtersByCategoryAndShowsEmptyState() {
        ShangPingLieBiaoActivity activity = start(ShangPingLieBiaoActivity.class, list("2", ""));
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        waitFor(() -> count(products) == 6);

        // A keyword with no match shows the end-of-list toast and makes the empty-state view
        // visible.
        ShangPingLieBiaoActivity none = start(ShangPingLieBiaoActivity.class, list("", "没有这种东西"));
        waitForToast("已经到底了！！！");
        assertEquals(android.view.View.VISIBLE, none.findViewById(R.id.line_product_kong).getVisibility());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        ShangPingLieBiaoActivity activity = start(ShangPingLieBiaoActivity.class, list("", ""));
        RecyclerView products = activity.findViewById(R.id.recy_shop_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        waitFor(() -> count(products) == 10);
        // Every request now gets an HTML 502 body instead of JSON.
        answerEveryRequest("<html>502 Bad Gateway</html>");
        refresh.autoLoadmore();
        waitForGatewayAnswer();
        // api.host is set to the test server's base URL so that the retry reaches it again.
        System.setProperty("api.host", server.baseUrl());
        // This is the same two-second wait as in sortsAndPagesTheList, needed before another load
        // can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadmore();
        // 10 + 7 = 17 means the retry fetched the same second page, so the failed load did not
        // move the paging forward.
        waitFor(() -> count(products) == 17);
    }
}
