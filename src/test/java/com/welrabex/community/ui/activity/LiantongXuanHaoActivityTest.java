/*
 * Checks that tapping the 5G card option confirms the choice with a toast naming the card.
 */
package com.welrabex.community.ui.activity;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class LiantongXuanHaoActivityTest extends ServerTest {

    @Test
    public void pickingACardNamesIt() {
        LiantongXuanHaoActivity activity = start(LiantongXuanHaoActivity.class, null);
        click(activity, R.id.rl_5g);
        waitForToast("已选择5G沃卡");
    }
}
