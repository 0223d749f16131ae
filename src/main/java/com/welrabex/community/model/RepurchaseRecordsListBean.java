package com.welrabex.community.model;

/** One redemption record in the list. status: 0 pending, 2 rejected, 3 paid. */
public class RepurchaseRecordsListBean {
    private String id;
    private String money;
    private int status;
    private String createtime;

    public String getId() { return id; }
    public String getMoney() { return money; }
    public int getStatus() { return status; }
    public String getCreatetime() { return createtime; }
}
