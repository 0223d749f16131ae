/*
 * Answer wrapper for the dyxsbtmx request: status and msg, then data holding a month_number string
 * and a list of entries, each with a shop name, amount and creation time. Getters only.
 */
package com.welrabex.community.model;

import java.util.List;

/** Integral/marketShareList: this month's sales subsidies. */
public class DyxsbtmxBean {
    private int status;
    private String msg;
    private DyxsbtmxDataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DyxsbtmxDataBean getData() { return data; }

    public static class DyxsbtmxDataBean {
        private String month_number;
        /**
         * Stays null unless it is filled in; nothing here defaults it to an empty list.
         */
        private List<OptionsListBean> options_list;

        public String getMonth_number() { return month_number; }
        public List<OptionsListBean> getOptions_list() { return options_list; }

        public static class OptionsListBean {
            private String shop_name;
            private String money;
            private String createtime;

            public String getShop_name() { return shop_name; }
            public String getMoney() { return money; }
            public String getCreatetime() { return createtime; }
        }
    }
}
