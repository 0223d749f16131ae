/*
 * Holds a status, a message and a list of DataBean entries, each of which carries a single url
 * string.
 */
package com.welrabex.community.model;

import java.util.List;

public class RegistAboutBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
