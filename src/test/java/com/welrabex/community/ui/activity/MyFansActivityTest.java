/*
 * Tests the referral list. The header's count reflects the accounts referred by the signed-in
 * user, the list holds one row for each of them, and the empty view shows only when there are
 * none.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class MyFansActivityTest extends ServerTest {

    /**
     * Reads the count header, which the screen fills in once the server answers.
     */
    private static String total(MyFansActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_total_fans_number)).getText().toString();
    }

    @Test
    public void listsTheAccountsRegisteredWithMyReferral() {
        signIn("13800000001");
        server.store().add("13800000003", "111111", "13800000001");
        // This account is referred by 13800000002, not by the signed-in user, so it must not
        // appear in the list.
        server.store().add("13800000004", "111111", "13800000002");
        MyFansActivity activity = start(MyFansActivity.class, null);
        // Only 13800000003 is added here with 13800000001 as referrer, yet the total is 2, so the
        // store already holds one such account.
        waitFor(() -> "统计(2)人".equals(total(activity)));
        RecyclerView list = activity.findViewById(R.id.recy_coll_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.line_busin_kong).getVisibility());
    }

    @Test
    public void noFansShowsTheEmptyView() {
        signIn("13800000002");
        MyFansActivity activity = start(MyFansActivity.class, null);
        waitFor(() -> "统计(0)人".equals(total(activity)));
        // With no referred accounts, the count shows 0 and the empty view becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_busin_kong).getVisibility());
    }
}
