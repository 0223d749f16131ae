/*
 * Answer wrapper for balance entry lists: status and msg plus a list of entries, each with a
 * title, number and creation time as strings.
 */
package com.welrabex.community.model;

import java.util.List;

/** Integral/generalIntegralDetails, Integral/detailedConsumptionPoints and Member/BalanceDetails: the entries of one balance. */
public class IntegralDetailsBean {
    private int status;
    private String msg;
    /**
     * Stays null unless it is filled in; nothing here defaults it to an empty list.
     */
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String number;
        private String createtime;

        public String getTitle() { return title; }
        public String getNumber() { return number; }
        public String getCreatetime() { return createtime; }
    }
}
