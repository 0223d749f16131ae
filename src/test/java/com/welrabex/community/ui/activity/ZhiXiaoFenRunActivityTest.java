/*
 * Drives ZhiXiaoFenRunActivity as a signed-in user through the PointsTest helpers. The first test
 * waits for this month's sales total and two rows, then clicks tv_myxsbtmx and waits for two rows
 * with the total hidden. The second answers requests with ten rows and expects a load-more to make
 * twenty.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;

import org.junit.Test;

public class ZhiXiaoFenRunActivityTest extends PointsTest {

    @Test
    public void showsThisMonthThenTheMonths() {
        signIn("13800000001");
        ZhiXiaoFenRunActivity activity = start(ZhiXiaoFenRunActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> "当月商家累计销售20.00积分".equals(text(activity, R.id.tv_month_number)));
        // This count is checked at once rather than waited for, so the test relies on the rows
        // being bound by the time the total text appears.
        assertEquals(2, list.getAdapter().getItemCount());
        click(activity, R.id.tv_myxsbtmx);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && activity.findViewById(R.id.tv_month_number).getVisibility() == android.view.View.GONE);
    }

    @Test
    public void aFullPageLoadsTheNextOneOnDemand() throws Exception {
        signIn("13800000001");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // A comma goes before every row but the first, so i=0 adds the 店0 row bare and i=1
            // adds a comma and then the 店1 row, which keeps the array valid JSON.
            rows.append(i == 0 ? "" : ",").append("{\"shop_name\":\"店").append(i).append("\",\"money\":\"1.00\"}");
        }
        answerEveryRequest("{\"status\":0,\"data\":{\"month_number\":\"20.00\",\"options_list\":[" + rows + "]}}");
        ZhiXiaoFenRunActivity activity = start(ZhiXiaoFenRunActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }
}
