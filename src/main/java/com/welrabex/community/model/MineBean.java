/*
 * Wraps the member's summary in a status and message; the nested DataBean holds identity strings
 * (id, mobile, real name, Alipay account, bank number) alongside several int flags.
 */
package com.welrabex.community.model;

/**
 * The personal-center summary (Member/MyHome).
 */
public class MineBean {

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
     * No setter or constructor sets these fields, so unless they are filled reflectively the ints
     * stay 0 and the strings null.
     */
    public static class DataBean {
        private String user_id;
        private String mobile;
        private String truename;
        private int is_open;
        private int is_set_paypwd;
        private int is_name_auth;
        /**
         * Kept as a string, so an unbound account shows up as missing text rather than a flag,
         * while is_bind_bank is the separate int flag for the bank card.
         */
        private String alipay_account;
        private int is_bind_bank;
        private String bank_number;

        public String getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTruename() {
            return truename;
        }

        public int getIs_open() {
            return is_open;
        }

        public int getIs_set_paypwd() {
            return is_set_paypwd;
        }

        public int getIs_name_auth() {
            return is_name_auth;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public int getIs_bind_bank() {
            return is_bind_bank;
        }

        public String getBank_number() {
            return bank_number;
        }
    }
}
