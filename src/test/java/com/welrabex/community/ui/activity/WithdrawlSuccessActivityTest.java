/*
 * Checks the withdrawal result screen: it shows the order number from its intent, its back button
 * only closes it, and its withdraw-again button starts the cash withdrawal screen and closes it.
 * The same intent starts a fresh instance for the second button, because the first instance has
 * already finished.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class WithdrawlSuccessActivityTest extends ServerTest {

    @Test
    public void backToWorkbenchClosesAndWithdrawAgainReopensTheForm() {
        Intent result = new Intent().putExtra("orderno", "TX202601050001");
        WithdrawlSuccessActivity done = start(WithdrawlSuccessActivity.class, result);
        assertEquals("订单号：TX202601050001", ((TextView) done.findViewById(R.id.tv_orderno)).getText().toString());
        click(done, R.id.tv_back_fhgzt);
        assertTrue(done.isFinishing());
        // Null here shows that the back button starts no other screen.
        assertNull(shadowOf(done).getNextStartedActivity());

        WithdrawlSuccessActivity again = start(WithdrawlSuccessActivity.class, result);
        click(again, R.id.tv_back_jxtx);
        assertEquals(CashWithdrawalActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
