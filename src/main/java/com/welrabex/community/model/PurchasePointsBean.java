/*
 * Wraps two point amounts, consumption and inventory, in a status and message; both come back as
 * strings, so comparing or summing them needs parsing.
 */
package com.welrabex.community.model;

/** Shop/PresentedCount: the vouchers a service fee buys. */
public class PurchasePointsBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String consumption_points;
        private String inventory_points;

        public String getConsumption_points() { return consumption_points; }
        public String getInventory_points() { return inventory_points; }
    }
}
