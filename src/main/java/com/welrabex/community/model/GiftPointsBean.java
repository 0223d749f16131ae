package com.welrabex.community.model;

/** Shop/PresenterPoints: the gift is possible; the giver's stock of vouchers. */
public class GiftPointsBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String inventory_points;

        public String getInventory_points() { return inventory_points; }
    }
}
