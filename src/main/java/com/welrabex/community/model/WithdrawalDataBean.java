/*
 * Holds an id, a bank name and a card number, all strings, as a row of WithdrawBean's bank_list.
 */
package com.welrabex.community.model;

/** One bank card to withdraw to. */
public class WithdrawalDataBean {
    private String id;
    private String bankname;
    private String banknum;

    public String getId() { return id; }
    public String getBankname() { return bankname; }
    public String getBanknum() { return banknum; }
}
