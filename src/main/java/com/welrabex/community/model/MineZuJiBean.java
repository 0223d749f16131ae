/*
 * Holds a status, a message and the page as a list of ZuJiGroupBean groups.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * One page of footprints, grouped by day.
 */
public class MineZuJiBean {
    private int status;
    private String msg;
    private List<ZuJiGroupBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ZuJiGroupBean> getData() {
        return data;
    }
}
