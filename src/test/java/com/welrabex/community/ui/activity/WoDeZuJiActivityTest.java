/*
 * Tests the footprints screen, which groups viewed products by day. Helpers post the view request
 * a product screen sends, read product ids from the stub server's seed file, and read a day row's
 * label and its nested product count. The tests cover grouping and clearing a day, refusal of an
 * unknown product, the browse button that closes the screen so the home screen opens the product
 * list, and clearing a day on the first page after paging to the end.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.model.TypeBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WoDeZuJiActivityTest extends ServerTest {

    /** The product screen's request when a product is viewed. */
    private String view(String token, String productId) throws IOException {
        FormBody body = new FormBody.Builder().add("m", "Mymine").add("a", "CreateFootprint")
                .add("user_token", token).add("product_id", productId).build();
        // A fresh client posts the form straight to the stub server's api endpoint, and
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/api").post(body).build()).execute()) {
            return response.body().string();
        }
    }

    /** The id of a product of the seed's goods. */
    private static String productId(int index) throws IOException {
        // The path is relative, so it resolves only when the tests run from the directory that
        // holds the stub server.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/api-server/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new Gson().fromJson(reader, JsonObject.class);
            return seed.getAsJsonObject("goods").getAsJsonArray("products").get(index).getAsJsonObject().get("id").getAsString();
        }
    }

    private static String day(RecyclerView days, int row) {
        // getChildAt counts laid-out children, so the row must be on screen; the waits below check
        // the child count for that reason.
        return ((TextView) days.getChildAt(row).findViewById(R.id.tv_zuji_day)).getText().toString();
    }

    private static int products(RecyclerView days, int row) {
        return ((RecyclerView) days.getChildAt(row).findViewById(R.id.recy_zuji_child)).getAdapter().getItemCount();
    }

    @Test
    public void listsViewsByDayThenClearsOneDay() throws IOException {
        String token = signIn("13800000001").token;
        view(token, productId(0));
        view(token, productId(1));
        // Viewing the first product again adds no second entry: today's row holds two products,
        // not three.
        view(token, productId(0));

        // the seed keeps one older footprint of this account, on 2026-01-05
        WoDeZuJiActivity activity = start(WoDeZuJiActivity.class, null);
        RecyclerView days = activity.findViewById(R.id.recy_zuji);
        // Both the adapter count and the child count are awaited, so the rows are bound and laid
        // out before day() and products() read them.
        waitFor(() -> days.getAdapter().getItemCount() == 2 && days.getChildCount() == 2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), day(days, 0));
        assertEquals(2, products(days, 0));
        assertEquals("2026-01-05", day(days, 1));
        assertEquals(1, products(days, 1));

        days.getChildAt(0).findViewById(R.id.tv_zuji_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tishi_save).performClick();
        // Idling the main looper runs the work posted by the confirm click before the wait starts
        // polling.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> days.getAdapter().getItemCount() == 1 && days.getChildCount() == 1 && "2026-01-05".equals(day(days, 0)));
        assertEquals(View.GONE, activity.findViewById(R.id.line_zuji_kong).getVisibility());
    }

    @Test
    public void anUnknownProductLeavesNoFootprint() throws IOException {
        String answer = view(signIn("13800000001").token, "no-such-product");
        assertEquals("商品不存在", new Gson().fromJson(answer, TypeBean.class).getMsg());
    }

    @Test
    public void goBrowseClosesAndTheHomeOpensTheProductList() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, null);
        WoDeZuJiActivity activity = start(WoDeZuJiActivity.class, null);
        click(activity, R.id.tv_add_zuji);
        assertTrue(activity.isFinishing());
        // The started intent is looked for on the home screen, not on the footprints screen that
        // was closed.
        Intent next = waitForNext(main);
        assertEquals(ShangPingLieBiaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("category_id"));
        assertEquals("", next.getStringExtra("keywords"));
    }

    @Test
    public void clearsADayOfAnEarlierPageAfterLoadingToTheEnd() {
        // the seed keeps this account's footprints on 2026-01-01 .. 2026-01-12: two pages
        signIn("13800000002");
        WoDeZuJiActivity activity = start(WoDeZuJiActivity.class, null);
        RecyclerView days = activity.findViewById(R.id.recy_zuji);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The first page holds ten days, and the next load brings the last two, twelve in all.
        waitFor(() -> GoodsScreens.count(days) == 10);
        refresh.autoLoadmore();
        waitFor(() -> GoodsScreens.count(days) == 12);
        // Two seconds of looper time pass before the second load-more, which finds no more rows;
        // its spinner closing marks the end of paging.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadmore();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitFor(() -> !spinner.isShowing());

        assertEquals("2026-01-07", ((TextView) GoodsScreens.row(days, 5).findViewById(R.id.tv_zuji_day)).getText().toString());
        GoodsScreens.row(days, 5).findViewById(R.id.tv_zuji_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tishi_save).performClick();
        // After the delete the list reloads from its first page, so eleven days remain but only
        // ten rows show.
        waitFor(() -> GoodsScreens.count(days) == 10);
        for (int i = 0; i < 10; i++) {
            // Rows 0 to 4 hold days 12 down to 8. From row 5 on, one more is subtracted to skip
            // the cleared day, so row 5 expects 12 - 5 - 1 = 6 and row 9 expects 2.
            assertEquals(String.format("2026-01-%02d", 12 - i - (i >= 5 ? 1 : 0)), ((TextView) GoodsScreens.row(days, i).findViewById(R.id.tv_zuji_day)).getText().toString());
        }
    }
}
