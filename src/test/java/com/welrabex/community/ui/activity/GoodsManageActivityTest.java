package com.welrabex.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsManageActivityTest extends ServerTest {

    @Test
    public void addGoodsSaysItIsNotOfferedOnThePhone() {
        GoodsManageActivity activity = start(GoodsManageActivity.class, new Intent().putExtra("shop_id", "1"));
        click(activity, R.id.btn_add_goods);
        assertEquals("暂不支持在手机上添加商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
