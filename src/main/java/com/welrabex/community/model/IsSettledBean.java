package com.welrabex.community.model;

/**
 * Answer of Shop/IsEnter: whether the account has applied to settle in, and the audit state
 * (1 passed, 2 refused).
 */
public class IsSettledBean {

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
        private int shop_is_enter;
        private int shop_audit_status;

        public int getShop_is_enter() {
            return shop_is_enter;
        }

        public int getShop_audit_status() {
            return shop_audit_status;
        }
    }
}
