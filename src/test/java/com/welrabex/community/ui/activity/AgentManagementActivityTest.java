/*
 * Checks how the agent workbench is reached from the home list and how its controls behave:
 * sections that fold, a sliding side menu, and rows that start other screens. Navigation is
 * asserted by taking the next started intent from the activity shadow. That call removes the
 * intent from the queue, so each click is followed by exactly one read.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.widget.SlidingMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AgentManagementActivityTest extends ServerTest {

    /**
     * Clicks a view and resolves the class named by the next started intent, so checks compare
     * classes rather than strings. If the click started nothing, the intent is null and the call
     * fails with a NullPointerException.
     */
    private static Class<?> opens(Activity activity, int id) {
        click(activity, id);
        return classOf(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Turns ClassNotFoundException into an assertion failure, so the checked exception stays out
     * of the test signatures.
     */
    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeListOpensTheWorkbench() {
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.list_main);
        // Stays -1 if no row equals the label; when several rows match, the last one wins.
        int position = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if ("代理管理".equals(list.getItemAtPosition(i))) position = i;
        }
        // With a null view, performItemClick still fires the list's item listener for that
        // position and id.
        list.performItemClick(null, position, position);
        assertEquals(AgentManagementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sectionsFoldAndTheSideMenuOpensAndCloses() {
        AgentManagementActivity activity = start(AgentManagementActivity.class, null);
        // Each pair holds a header to tap and the section it folds. Every section starts visible,
        // hides on the first tap and shows again on the second.
        int[][] headerAndSection = {
                {R.id.rel_agent_cw, R.id.line_agent_caiwu}, {R.id.rel_agent_gl, R.id.line_agent_gl},
                {R.id.rel_agent_guanli, R.id.line_agent_guanli}, {R.id.rel_agent_jhm, R.id.line_agent_jhm},
                {R.id.rel_agent_order, R.id.line_agent_order}, {R.id.line_agent_managent, R.id.line_agent_content}};
        for (int[] pair : headerAndSection) {
            View section = activity.findViewById(pair[1]);
            click(activity, pair[0]);
            assertEquals(View.GONE, section.getVisibility());
            click(activity, pair[0]);
            assertEquals(View.VISIBLE, section.getVisibility());
        }

        // The side menu starts closed and opens from the agent image. It closes from its own close
        // control and from a tap on the chart area.
        SlidingMenu menu = activity.findViewById(R.id.menu);
        assertFalse(menu.isOpen());
        click(activity, R.id.iv_agent_dl_img);
        assertTrue(menu.isOpen());
        click(activity, R.id.tv_agnet_close);
        assertFalse(menu.isOpen());
        click(activity, R.id.iv_agent_dl_img);
        // The menu was reopened just before, so this shows that a tap on the chart area behind the
        // open menu closes it too.
        click(activity, R.id.scro_agent_chart);
        assertFalse(menu.isOpen());
    }

    @Test
    public void rowsAndMenuEntriesOpenTheAgentScreens() {
        AgentManagementActivity activity = start(AgentManagementActivity.class, null);
        assertEquals(TianJiaDaiLiActivity.class, opens(activity, R.id.line_add_dl));
        assertEquals(KaiTongDaiLiActivity.class, opens(activity, R.id.line_kaitong_dl));
        assertEquals(AgentBalanceActivity.class, opens(activity, R.id.line_zhanghu_yue));
        assertEquals(AgentListActivity.class, opens(activity, R.id.line_agent_list));
        assertEquals(AgentSettingActivity.class, opens(activity, R.id.iv_agent_img));

        SlidingMenu menu = activity.findViewById(R.id.menu);
        click(activity, R.id.iv_agent_dl_img);
        assertEquals(TianJiaDaiLiActivity.class, opens(activity, R.id.line_menu_add_dl));
        // Starting a screen from a menu entry also closes the menu.
        assertFalse(menu.isOpen());
        assertEquals(KaiTongDaiLiActivity.class, opens(activity, R.id.line_menu_kt_sj));

        click(activity, R.id.line_menu_sj_list);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
