/*
 * Gives consumption vouchers from one account to another. The screen starts with a stock of 300,
 * the pay password confirms the gift, and the receiver's points and the sender's remaining stock
 * are read back from the server. A wrong pay password, an amount over the stock and an
 * unregistered number are also checked.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GiftPointsActivityTest extends PointsTest {

    private GiftPointsActivity gift(String tel, String nums) {
        signInWithPayPassword("13800000001");
        // gifNum is the stock handed to the screen; later the gift of 301 is one more than this
        // stock.
        GiftPointsActivity activity = start(GiftPointsActivity.class, new Intent().putExtra("gifNum", "300"));
        type(activity, R.id.edit_gift_tel, tel);
        type(activity, R.id.edit_gift_num, nums);
        click(activity, R.id.tv_gift_save);
        return activity;
    }

    @Test
    public void giftsVouchersWithThePayPassword() {
        GiftPointsActivity activity = gift("13800000002", "20");
        typePayPassword("112233");
        waitForToast("赠送成功！");
        assertEquals("20.00", points("13800000002").get("consumption_points").getAsString());
        // The extra gift of 1 is made only to read the stock the server reports, 280, which is 300
        // minus the 20 given.
        assertEquals("280", post("m=Shop&a=PresenterPoints&mobile=13800000002&nums=1&user_token=" + token("13800000001"))
                .getAsJsonObject("data").get("inventory_points").getAsString());
    }

    @Test
    public void aWrongPayPasswordSaysSoAndMovesNothing() {
        gift("13800000002", "20");
        typePayPassword("000000");
        // A wrong password shows its message in a dialog rather than a toast, so the test waits
        // for that dialog's title view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_title) != null);
        assertEquals("支付密码输入错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_title)).getText().toString());
        // The receiver still holds 0.00, so the refused gift moved nothing.
        assertEquals("0.00", points("13800000002").get("consumption_points").getAsString());
    }

    @Test
    public void theServerRefusesMoreThanTheStockOrAnUnknownNumber() {
        // The refusal for 301 comes from the server, not from a check on the form.
        gift("13800000002", "301");
        waitForToast("库存消费券不足");
        gift("13900000000", "1");
        waitForToast("该手机号未注册");
    }
}
