/*
 * Checks the agent settings screen. Four rows each start their own screen, back finishes the
 * activity, and the bank card row only shows a toast and starts nothing.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AgentSettingActivityTest extends ServerTest {

    @Test
    public void rowsOpenThePasswordAndMobileScreens() {
        AgentSettingActivity activity = start(AgentSettingActivity.class, null);
        // rows and screens are parallel arrays: the row at index i must open the screen at the
        // same index, so the two arrays must change together.
        int[] rows = {R.id.tv_updata_pwd, R.id.tv_pay_pwd, R.id.tv_info_umobile, R.id.tv_retrieve_pwd};
        Class<?>[] screens = {AgentUpdataLoginPwdActivity.class, AgentUpdataPayPwdActivity.class,
                AgentUpdataMobileActivity.class, AgentRetrievePayPwdActivity.class};
        // Each pass reads the queued intent right after its click, so an intent from one row
        // cannot be taken for the next row's intent.
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity, R.id.ivBack);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void addBankCardIsNotOpenYet() {
        AgentSettingActivity activity = start(AgentSettingActivity.class, null);
        click(activity, R.id.line_add_bankcar);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // Null means the click queued no started intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
