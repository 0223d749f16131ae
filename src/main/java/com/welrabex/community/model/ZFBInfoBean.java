/*
 * Wraps two strings, name and account, in a status and message; no setter exists, so the values
 * stay as they were filled in.
 */
package com.welrabex.community.model;

/**
 * The Alipay account bound to the user (Account/alipaySetPage, Account/submitAlipay).
 */
public class ZFBInfoBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}
