package com.welrabex.community.model;

/** Status and message of a submitted request. */
public class SubmitHuigouBean {
    private int status;
    private String msg;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
}
