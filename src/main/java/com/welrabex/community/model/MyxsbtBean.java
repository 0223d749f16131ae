/*
 * Nests a list of month rows under data, each pairing a month label with a money amount, both kept
 * as strings.
 */
package com.welrabex.community.model;

import java.util.List;

/** Integral/marketMonthList: the sales subsidy of each month. */
public class MyxsbtBean {
    private int status;
    private String msg;
    private MyxsbtDataBea data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public MyxsbtDataBea getData() { return data; }

    public static class MyxsbtDataBea {
        private List<MonthDataBea> month_date;

        public List<MonthDataBea> getMonth_date() { return month_date; }

        public static class MonthDataBea {
            private String month;
            /**
             * money is a string, so summing or comparing amounts needs parsing first.
             */
            private String money;

            public String getMonth() { return month; }
            public String getMoney() { return money; }
        }
    }
}
