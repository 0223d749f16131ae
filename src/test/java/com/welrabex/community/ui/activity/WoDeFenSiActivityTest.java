/*
 * Checks that the fans screen shows a count of one for the first seeded account and that its list
 * holds that single fan.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class WoDeFenSiActivityTest extends ServerTest {

    @Test
    public void countsAndListsMyFans() {
        signIn("13800000001");
        WoDeFenSiActivity activity = start(WoDeFenSiActivity.class, null);
        // The count label fills in after a request, so it is polled before the list is read.
        waitFor(() -> "1".equals(((TextView) activity.findViewById(R.id.tv_fensi_renshu)).getText().toString()));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_fensi)).getAdapter().getItemCount());
    }
}
