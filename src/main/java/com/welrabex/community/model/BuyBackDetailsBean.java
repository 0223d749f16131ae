/*
 * Answer wrapper with an outer status and msg, plus a DataBean holding the record's amounts, fee,
 * bank details, number and creation time. The class has getters only, with no setters or
 * constructors.
 */
package com.welrabex.community.model;

/** Integral/IntegralRepurchaseDetails: one redemption record. */
public class BuyBackDetailsBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * This status is separate from the outer one: it belongs to the record, while the outer
         * status belongs to the answer.
         */
        private int status;
        private String type;
        /**
         * Amounts are kept as strings, so no parsing or rounding happens in this class.
         */
        private String money;
        private String service_charge;
        private String should_arrive;
        private String cardholder;
        private String banknum;
        private String bankname;
        private String bankplace;
        private String withdraw_sn;
        private String createtime;

        public int getStatus() { return status; }
        public String getType() { return type; }
        public String getMoney() { return money; }
        public String getService_charge() { return service_charge; }
        public String getShould_arrive() { return should_arrive; }
        public String getCardholder() { return cardholder; }
        public String getBanknum() { return banknum; }
        public String getBankname() { return bankname; }
        public String getBankplace() { return bankplace; }
        public String getWithdraw_sn() { return withdraw_sn; }
        public String getCreatetime() { return createtime; }
    }
}
