/*
 * Wraps a status code and message around a nested DataBean whose only content is the order's
 * serial string, all exposed read-only through getters.
 */
package com.welrabex.community.model;

/** Shop/integralOrder: the service-fee order created. */
public class IntegralOrderBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_sn;

        public String getOrder_sn() { return order_sn; }
    }
}
