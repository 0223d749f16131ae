package com.welrabex.community.model;

import java.util.List;

/**
 * Answer of Shop/expressList: the courier names an order can be shipped with.
 */
public class ExpressListBean {

    private int status;
    private String msg;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
