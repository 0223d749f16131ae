package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrabex.community.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class XianXiaZhuanZhangActivityTest extends PointsTest {

    @Test
    public void submitNamesTheFirstEmptyFieldThenCloses() {
        XianXiaZhuanZhangActivity activity = start(XianXiaZhuanZhangActivity.class, null);
        click(activity, R.id.tv_trans_save);
        assertEquals("请输入转账银行", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_bank_name, "工商银行");
        type(activity, R.id.edit_user_number, "6222020200112233445");
        click(activity, R.id.tv_trans_save);
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        type(activity, R.id.edit_money, "500");
        type(activity, R.id.edit_faren_name, "张三");
        click(activity, R.id.tv_trans_save);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
