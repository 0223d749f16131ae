/*
 * Holds a status, a message and one DataBean per order; each row carries both a numeric status and
 * a ready status_text.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * Answer of Shop/orderList: the orders of one shop.
 */
public class ShopOrderBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String goods_name;
        private String amount;
        /**
         * This status belongs to the order and is separate from the outer status of the answer,
         * which has the same name.
         */
        private int status;
        private String status_text;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
