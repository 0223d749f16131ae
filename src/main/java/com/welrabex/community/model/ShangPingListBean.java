/*
 * Pairs a status and message with a list of ProductArrayBean rows, one per product on the page.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * A page of products.
 */
public class ShangPingListBean {
    private int status;
    private String msg;
    private List<ProductArrayBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProductArrayBean> getData() {
        return data;
    }
}
