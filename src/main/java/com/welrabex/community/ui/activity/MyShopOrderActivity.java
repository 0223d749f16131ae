/*
 * Reuses the merchant order list with an empty status filter and a fixed 全部订单 title.
 */
package com.welrabex.community.ui.activity;

/**
 * 全部订单："shop_id" 为本店；待发货的订单可点击发货。
 */
public class MyShopOrderActivity extends MerchantOrdersActivity {

    @Override
    protected String status() {
        return "";
    }

    @Override
    protected String titleText() {
        return "全部订单";
    }
}
