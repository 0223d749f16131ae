/*
 * Checks the agent list's type filter popup and the guard on its search button.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class AgentListActivityTest extends ServerTest {

    @Test
    public void filterPicksATypeAndSearchAsksForAName() {
        AgentListActivity activity = start(AgentListActivity.class, null);
        click(activity, R.id.tv_top_spin);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called with the item at index 2, the third entry. The top label
        // then reads that entry's title followed by ▾.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        assertEquals("加盟代理 ▾", ((TextView) activity.findViewById(R.id.tv_top_spin)).getText().toString());

        // Search with the name field still empty is refused with a toast.
        click(activity, R.id.tv_agent_search);
        assertEquals("请输入代理名称", ShadowToast.getTextOfLatestToast());
    }
}
