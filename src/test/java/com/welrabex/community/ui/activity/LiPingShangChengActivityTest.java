/*
 * Checks that the gift mall first lists 10 products, that searching "苹果" narrows the list to 2,
 * and that the title's right button opens a tutorial dialog.
 */
package com.welrabex.community.ui.activity;

import static com.welrabex.community.ui.activity.GoodsScreens.count;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LiPingShangChengActivityTest extends ServerTest {

    @Test
    public void searchesTheGiftMallAndShowsTheTutorial() {
        LiPingShangChengActivity activity = start(LiPingShangChengActivity.class, null);
        RecyclerView products = activity.findViewById(R.id.recy_lipin);
        // The products arrive asynchronously, so the test waits for the first page of 10 before
        // searching.
        waitFor(() -> count(products) == 10);
        ((EditText) activity.findViewById(R.id.edit_top_search)).setText("苹果");
        click(activity, R.id.tv_top_search);
        waitFor(() -> count(products) == 2);
        click(activity, R.id.tv_title_right);
        // The tutorial is a dialog, so the test checks the latest dialog is showing rather than
        // looking for a started activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
