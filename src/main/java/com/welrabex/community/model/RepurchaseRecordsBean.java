/*
 * Pairs a status and message with the page's rows as a list of RepurchaseRecordsListBean, each
 * holding id, money, status and createtime.
 */
package com.welrabex.community.model;

import java.util.List;

/** Integral/IntegralRepurchase: one page of redemption records. */
public class RepurchaseRecordsBean {
    private int status;
    private String msg;
    private List<RepurchaseRecordsListBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<RepurchaseRecordsListBean> getData() { return data; }
}
