package com.welrabex.community.model;

/**
 * The answer to a request whose data the screen does not read: status (0 = success) and msg.
 */
public class SettingPasswordBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
