/*
 * Wraps four strings in a status and message: the holder's name, the bank, its branch and the
 * account number.
 */
package com.welrabex.community.model;

/** Member/TransferAccount: the account offline transfers are paid to. */
public class TransferAccountBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String user_name;
        private String bank_name;
        private String bank_branch;
        /**
         * bank_number is a string, so leading zeros and long digit runs survive unchanged.
         */
        private String bank_number;

        public String getUser_name() { return user_name; }
        public String getBank_name() { return bank_name; }
        public String getBank_branch() { return bank_branch; }
        public String getBank_number() { return bank_number; }
    }
}
