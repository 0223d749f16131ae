package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.welrabex.community.R;

import org.junit.Test;

public class ZhiXiaoFenRunActivityTest extends PointsTest {

    @Test
    public void showsThisMonthThenTheMonths() {
        signIn("13800000001");
        ZhiXiaoFenRunActivity activity = start(ZhiXiaoFenRunActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_integral_list);
        waitFor(() -> "当月商家累计销售20.00积分".equals(text(activity, R.id.tv_month_number)));
        assertEquals(2, list.getAdapter().getItemCount());
        click(activity, R.id.tv_myxsbtmx);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && activity.findViewById(R.id.tv_month_number).getVisibility() == android.view.View.GONE);
    }
}
