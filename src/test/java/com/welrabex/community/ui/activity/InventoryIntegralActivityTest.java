/*
 * Checks that a voucher gift made through the server shows as a single ledger row, with the
 * recipient in the title and the amount as a negative value.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;

public class InventoryIntegralActivityTest extends PointsTest {

    @Test
    public void listsAGiftOfVouchers() {
        String token = token("13800000001");
        // The gift of 20 is posted as a raw query, signed with the sender's token and pay
        // password.
        post("m=Shop&a=PoinsPay&mobile=13800000002&nums=20&pay_password=112233&user_token=" + token);
        signIn("13800000001");
        RecyclerView list = start(InventoryIntegralActivity.class, null).findViewById(R.id.recy_ledger);
        // The list loads asynchronously, so the rows are read only once the single row is there.
        waitFor(() -> GoodsScreens.count(list) == 1);
        assertEquals("赠送给13800000002", ((TextView) GoodsScreens.row(list, 0).findViewById(R.id.tv_row_title)).getText().toString());
        assertEquals("-20", ((TextView) GoodsScreens.row(list, 0).findViewById(R.id.tv_row_value)).getText().toString());
    }
}
