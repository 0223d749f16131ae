/*
 * Wraps the withdrawal details in a status and message; DataBean holds the amounts and the fee as
 * strings, one BankBean for a single card, and bank_list of WithdrawalDataBean for several.
 */
package com.welrabex.community.model;

import java.util.List;

/** Integral/AvailableIntegral: what can be redeemed or withdrawn, the limits, the fee and the bound bank card(s). */
public class WithdrawBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String general_points;
        /**
         * The limits and the fee are strings, so checking an entered amount against them needs
         * parsing first.
         */
        private String single_minimum_amount;
        private String maximum_in_one_day;
        private String service_charge;
        /**
         * bank is one detailed card, while bank_list uses the smaller WithdrawalDataBean with only
         * id, name and number, so the two shapes are not interchangeable.
         */
        private BankBean bank;
        private List<WithdrawalDataBean> bank_list;

        public String getGeneral_points() { return general_points; }
        public String getSingle_minimum_amount() { return single_minimum_amount; }
        public String getMaximum_in_one_day() { return maximum_in_one_day; }
        public String getService_charge() { return service_charge; }
        public BankBean getBank() { return bank; }
        public List<WithdrawalDataBean> getBank_list() { return bank_list; }
    }

    public static class BankBean {
        private String logo;
        private String banknum;
        private String bankname;
        private String cardholder;
        private String bankplace;
        private String bid;

        public String getLogo() { return logo; }
        public String getBanknum() { return banknum; }
        public String getBankname() { return bankname; }
        public String getCardholder() { return cardholder; }
        public String getBankplace() { return bankplace; }
        public String getBid() { return bid; }
    }
}
