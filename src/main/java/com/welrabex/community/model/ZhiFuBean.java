/*
 * Holds a decoded payment-options answer. It has a top-level status and message, and a data part
 * with the list of pay types plus the discount, options money and balance. Each pay type carries a
 * code, a pay id and a display name.
 */
package com.welrabex.community.model;

import java.util.List;

/** Home/getPayment: the pay methods for an order, the balance and the discount. */
public class ZhiFuBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<PayTypeBean> pay_type;
        /**
         * The discount, options money and balance are kept as strings, so any arithmetic on them
         * has to parse them first.
         */
        private String discount;
        private String options_money;
        private String balance;

        public List<PayTypeBean> getPay_type() { return pay_type; }
        public String getDiscount() { return discount; }
        public String getOptions_money() { return options_money; }
        public String getBalance() { return balance; }
    }

    public static class PayTypeBean {
        private String code;
        private String payid;
        private String name;

        public String getCode() { return code; }
        public String getPayid() { return payid; }
        public String getName() { return name; }
    }
}
