/*
 * Wraps two balances, a rate and a fee in a status and message; every DataBean value is a string,
 * so arithmetic on points or the fee needs parsing first.
 */
package com.welrabex.community.model;

/** Member/Integral: the points balances, the daily conversion rate and its fee. */
public class PointsBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String consumption_points;
        private String general_points;
        /**
         * The rate and its fee sit beside the two balances in the same DataBean, so one answer
         * gives all four.
         */
        private String everyday_conversion;
        private String conversion_service;

        public String getConsumption_points() { return consumption_points; }
        public String getGeneral_points() { return general_points; }
        public String getEveryday_conversion() { return everyday_conversion; }
        public String getConversion_service() { return conversion_service; }
    }
}
