/*
 * Answer wrapper: status and msg plus a DataBean with the shop's name, contact, phone, address and
 * audit remark, all strings behind getters.
 */
package com.welrabex.community.model;

import java.io.Serializable;

/**
 * Answer of Shop/EnterCheck: the settle-in application and its audit remark.
 */
public class ExamineBean implements Serializable {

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

    /**
     * Also Serializable, because serializing an ExamineBean serializes its data field too; a
     * non-serializable DataBean would make that fail.
     */
    public static class DataBean implements Serializable {
        private String shop_name;
        private String shop_contacts;
        private String shop_phone;
        private String shop_address;
        private String shop_audit_remark;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_contacts() {
            return shop_contacts;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_audit_remark() {
            return shop_audit_remark;
        }
    }
}
