/*
 * Tests that each home entry for life accounts edits the account in the tapped row. addTwo stores
 * two cards with numbers 1001 and 1002, tap opens the list through the home screen and returns the
 * intent of the chosen row, and the edit screen is started with that intent. stored then reads
 * both records back from the server, to show that only the chosen one changed.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;

public class LifeCardListActivityTest extends ServerTest {

    /**
     * Set by addTwo and used by stored, so addTwo must run before stored in each test.
     */
    private String token;

    /** Two cards of a kind, added as the add screens do: numbers 1001 and 1002. */
    private void addTwo(String action) {
        token = signIn("13800000001").token;
        for (String num : new String[]{"1001", "1002"}) {
            // Every field is the same except the card number, so the rows can only be told apart
            // by 1001 and 1002.
            post("m", "Account", "a", action, "user_token", token, "username", "张三", "card_num", num,
                    "card_mobile", "13800000001", "city", "广州市", "company", "示例燃气公司", "type", "2");
        }
    }

    /** Opens the home list's entry, waits for the two cards and taps the one in this row. */
    private static Intent tap(String entry, int row) {
        // homeEntry gives the intent that the named home row would start, so the list opens
        // exactly as it would from the home screen.
        LifeCardListActivity cards = start(LifeCardListActivity.class, homeEntry(start(MainActivity.class, null), entry));
        ListView list = cards.findViewById(R.id.lv_life_card);
        waitFor(() -> list.getCount() == 2);
        shadowOf(list).performItemClick(row);
        // The intent started by the tapped row carries the chosen account, and it is returned so
        // the edit screen can be started with it.
        return shadowOf(cards).getNextStartedActivity();
    }

    private String stored(String action, String idKey, String id, String field) {
        // Reads one field from the data object of the edit-page request for that id.
        return post("m", "Account", "a", action, "user_token", token, idKey, id).getAsJsonObject("data").get(field).getAsString();
    }

    @Test
    public void editsTheChosenElectricityAccount() {
        addTwo("electricAdd");
        // Row 1 is the second card, so the form must show 1002, and the change must land on id 2.
        AddElectricityCardActivity edit = start(AddElectricityCardActivity.class, tap("电费缴费账户", 1));
        waitFor(() -> "1002".equals(text(edit, R.id.payment_num)));
        type(edit, R.id.phone, "13900000009");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");
        assertEquals("13900000009", stored("electricEditPage", "electric_id", "2", "card_mobile"));
        // Id 1 still has the mobile it was added with, so the edit touched only the chosen record.
        assertEquals("13800000001", stored("electricEditPage", "electric_id", "1", "card_mobile"));
    }

    @Test
    public void editsTheChosenGasAccount() {
        // Gas cards are added with the "waterAdd" action and read back with "waterEditPage".
        addTwo("waterAdd");
        QiAddActivity edit = start(QiAddActivity.class, tap("天然气账户", 0));
        waitFor(() -> "1001".equals(text(edit, R.id.payment_num)));
        type(edit, R.id.payment_unit, "另一燃气公司");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");
        assertEquals("另一燃气公司", stored("waterEditPage", "electric_id", "1", "company"));
        assertEquals("示例燃气公司", stored("waterEditPage", "electric_id", "2", "company"));
    }

    @Test
    public void editsTheChosenOilCard() {
        addTwo("iolcardAdd");
        OilCardAddActivity edit = start(OilCardAddActivity.class, tap("我的加油卡", 0));
        waitFor(() -> "1001".equals(text(edit, R.id.et_card_num)));
        type(edit, R.id.et_card_num, "1003");
        // The number is typed into both card number fields with the same value.
        type(edit, R.id.et_card_num_2, "1003");
        click(edit, R.id.tv_btn);
        waitForToast("修改成功");
        assertEquals("1003", stored("oilCardEditPage", "card_id", "1", "card_num"));
        // Card 2 keeps 1002, so only the tapped card 1 was renumbered to 1003.
        assertEquals("1002", stored("oilCardEditPage", "card_id", "2", "card_num"));
    }
}
