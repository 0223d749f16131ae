/*
 * Has no status or message of its own and appears as the element of ShangPingListBean's data list;
 * all six fields, including price and sales, are strings.
 */
package com.welrabex.community.model;

/**
 * One product row of a list (Goods/goodsList, Shop/getProductList).
 */
public class ProductArrayBean {
    private String id;
    private String name;
    private String price;
    private String image;
    private String sales;
    private String shop_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getSales() {
        return sales;
    }

    public String getShop_id() {
        return shop_id;
    }
}
