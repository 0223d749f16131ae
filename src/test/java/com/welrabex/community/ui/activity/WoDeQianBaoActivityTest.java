/*
 * Tests the wallet screen. It shows the balance and masks it on the eye toggle, opens the
 * statement, withdrawal and transfer screens from its rows, and opens the mall in a web view with
 * the signed-in token passed through enc.
 */
package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welrabex.community.R;

import org.junit.Test;

public class WoDeQianBaoActivityTest extends PointsTest {

    @Test
    public void showsOrHidesTheBalanceAndOpensEachRow() {
        signIn("13800000001");
        WoDeQianBaoActivity activity = start(WoDeQianBaoActivity.class, null);
        waitFor(() -> "800.00".equals(text(activity, R.id.tv_qianbao_yue)));
        click(activity, R.id.iv_qianbao_show);
        // The toggle replaces the amount with a fixed mask; the view itself stays visible.
        assertEquals("****", text(activity, R.id.tv_qianbao_yue));
        click(activity, R.id.tv_title_right);
        assertEquals(BalanceSheetActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.rel_qb_tixian);
        assertEquals(WithdrawalActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
        click(activity, R.id.rel_qb_chongzhi);
        assertEquals(XianXiaZhuanZhangActivity.class.getName(), waitForNext(activity).getComponent().getClassName());
    }

    @Test
    public void mingxinjieOpensTheStreetMallSignedWithTheToken() {
        String token = signIn("13800000001").token;
        WoDeQianBaoActivity activity = start(WoDeQianBaoActivity.class, null);
        click(activity, R.id.rel_mingxinjie);
        Intent web = waitForNext(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("民心街", web.getStringExtra("msg"));
        // The expected address is built from the same token JSON run through enc, so it depends on
        // the token from this sign-in.
        assertEquals("https://web.shop-portal.example/web?EncryptString=" + enc("{\"user_token\":\"" + token + "\"}"), web.getStringExtra("url"));
    }
}
