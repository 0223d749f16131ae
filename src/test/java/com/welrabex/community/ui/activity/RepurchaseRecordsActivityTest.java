/*
 * Tests the redemption records list and its detail screen. The first seed account has three
 * records. The tests filter them by tab, page through them with load-more, show that a record
 * keeps the card it was paid to after another card is bound, refuse another account's record, and
 * end a refresh that fails on a gateway page without a crash.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.ui.util.DESUtil;

import org.junit.Test;

public class RepurchaseRecordsActivityTest extends PointsTest {

    @Test
    public void listsRecordsByTabAndOpensOne() {
        signIn("13800000001");
        RepurchaseRecordsActivity activity = start(RepurchaseRecordsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Switching tab reloads the list with only that tab's records, here one.
        click(activity, R.id.tv_integral_yi);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        Intent next = waitForNext(activity);
        assertEquals(BuyBackDetailsActivity.class.getName(), next.getComponent().getClassName());

        BuyBackDetailsActivity details = start(BuyBackDetailsActivity.class, next);
        // The details load from the server after the screen starts, so the status is awaited
        // before the other fields are read.
        waitFor(() -> "已打款".equals(text(details, R.id.tv_buy_status)));
        assertEquals("200.00", text(details, R.id.tv_buy_number));
        assertEquals("198.00", text(details, R.id.tv_buy_price));
        assertEquals("6217000011112222", text(details, R.id.tv_buy_car));
    }

    @Test
    public void aRecordKeepsTheCardItWasPaidTo() {
        signIn("13800000001");
        String code = server.store().sendSms("13800000001", "paypwd");
        // Binds a different card through the raw API, using an SMS code from the store; the branch
        // name is URL-encoded.
        post("m=Member&a=SubmitBank&bankcard=6222000033334444&bankplace=" + enc("上海浦东支行") + "&code=" + code + "&user_token=" + token("13800000001"));
        BuyBackDetailsActivity details = start(BuyBackDetailsActivity.class, new Intent().putExtra("id", "2"));
        // Record 2 still shows its old card and branch, so a record keeps what it was paid to, not
        // the current binding.
        waitFor(() -> "6217000011112222".equals(text(details, R.id.tv_buy_car)));
        assertEquals("北京海淀支行", text(details, R.id.tv_buy_zhub));
    }

    @Test
    public void anotherAccountsRecordIsNotShown() {
        signIn("13800000002");
        start(BuyBackDetailsActivity.class, new Intent().putExtra("id", "2"));
        // Record 2 belongs to the first account, so the second account is told it does not exist.
        waitForToast("记录不存在");
    }

    @Test
    public void theAllTabListsEveryRecordAgain() {
        signIn("13800000001");
        RepurchaseRecordsActivity activity = start(RepurchaseRecordsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(activity, R.id.tv_integral_dai);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(activity, R.id.tv_integral_det);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aTabAfterLoadingMoreStartsAtItsFirstPage() throws Exception {
        signIn("13800000001");
        String bid = post("m=Integral&a=AvailableIntegral&user_token=" + token("13800000001"))
                .getAsJsonObject("data").getAsJsonObject("bank").get("bid").getAsString();
        // Ten redemptions of 100, the minimum per redemption, use the 1000.00 balance exactly and
        // bring the records from 3 to 13.
        for (int i = 0; i < 10; i++) {
            post("m=Integral&a=ApplicationForRepurchaseSubmit&number=100&bid=" + bid + "&user_token=" + token("13800000001")
                    + "&pay_password=" + enc(DESUtil.encryptDES("112233", "CHANGEME")));
        }
        RepurchaseRecordsActivity activity = start(RepurchaseRecordsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        // The first page holds 10 rows, and one load-more adds the remaining 3.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        click(activity, R.id.tv_integral_yi);
        // The tab starts at its first page: 1 row, with none of the paged rows kept.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFailedRefreshEndsWithoutACrash() throws Exception {
        signIn("13800000001");
        RepurchaseRecordsActivity activity = start(RepurchaseRecordsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // From here the server answers with an HTML error page that is not JSON.
        answerEveryRequest("<html>502 Bad Gateway</html>");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitForGatewayAnswer();
        assertTrue(crashes.isEmpty());
        // The refresh indicator stops even though the answer could not be parsed.
        assertFalse(refresh.isRefreshing());
    }
}
