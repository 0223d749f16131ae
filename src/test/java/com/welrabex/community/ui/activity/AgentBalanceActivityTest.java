/*
 * Checks two entries of the agent balance screen. The withdraw row must start WithdrawalActivity,
 * and the withdrawal records row must only toast 暂未开放 without starting a screen.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AgentBalanceActivityTest extends ServerTest {

    @Test
    public void withdrawOpensTheWithdrawalScreenAndAPullEnds() {
        AgentBalanceActivity activity = start(AgentBalanceActivity.class, null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The refresh must already have ended by the time autoRefresh returns, so a pull never
        // leaves the spinner running.
        assertFalse(refresh.isRefreshing());
        click(activity, R.id.rel_yue_tixian);
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalRecordsAreNotOpenYet() {
        AgentBalanceActivity activity = start(AgentBalanceActivity.class, null);
        click(activity, R.id.rel_tixian_jilu);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // Null means the tap started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
