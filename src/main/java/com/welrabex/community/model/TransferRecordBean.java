/*
 * Holds a status, a message and a list of DataBean rows, each giving the bank name, amount, an int
 * status and the creation time.
 */
package com.welrabex.community.model;

import java.util.List;

/** Member/TransferRecord: the member's offline transfers, newest first (status 0 = pending). */
public class TransferRecordBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String bank_name;
        private String money;
        /**
         * Each row's status is its own and distinct from the answer's outer status field of the
         * same name.
         */
        private int status;
        private String createtime;

        public String getBank_name() { return bank_name; }
        public String getMoney() { return money; }
        public int getStatus() { return status; }
        public String getCreatetime() { return createtime; }
    }
}
