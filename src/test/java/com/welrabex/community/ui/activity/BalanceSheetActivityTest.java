/*
 * Creates one paid integral order and one transfer through direct server calls. It then checks
 * that the balance sheet lists both, and that choosing the third filter entry narrows the list to
 * the payment, shown as an expense.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BalanceSheetActivityTest extends PointsTest {

    @Test
    public void aBalancePaymentShowsAndTheFilterNarrowsIt() {
        String token = signIn("13800000001").token;
        // The order of 30 is paid with pay id 1 and the pay password, which gives the expense row;
        // the transfer of 500 gives the second row.
        String sn = post("m=Shop&a=integralOrder&amount=30&user_token=" + token).getAsJsonObject("data").get("order_sn").getAsString();
        post("m=Home&a=toPay&payid=1&pay_password=112233&order_sn=" + sn + "&user_token=" + token);
        post("m=Member&a=SubmitTransfer&bank_name=" + enc("工商银行") + "&user_number=6222&money=500&faren_name=" + enc("张三") + "&user_token=" + token);
        BalanceSheetActivity activity = start(BalanceSheetActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recy_sheet);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(activity, R.id.tv_title_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Filter entry index 2 leaves one row, and the title then shows the chosen label.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("支出", text(activity, R.id.tv_title_right));
        // Laying the list out at 1080 by 4000 creates its row views, so
        // findViewHolderForAdapterPosition can return the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("-30.00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_row_value)).getText().toString());
    }
}
