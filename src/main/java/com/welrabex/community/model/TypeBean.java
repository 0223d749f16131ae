package com.welrabex.community.model;

/**
 * A plain answer: status (0 = success) and msg.
 */
public class TypeBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
