package com.welrabex.community.model;

/**
 * Answer of adding or updating an electricity or gas account.
 */
public class ElectricityRechargeBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
