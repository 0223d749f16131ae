/*
 * Wraps the dashboard in a status and message; DataBean mixes identity strings, int order
 * counters, int flags, and money or points values kept as strings, all read-only.
 */
package com.welrabex.community.model;

/**
 * Answer of Shop/MyShop: the shop owner's dashboard.
 */
public class ShopBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * shop_id is a string, the same type LoginBean and ProductArrayBean use, so ids can be
         * compared as text.
         */
        private String shop_id;
        private String shop_logo;
        private String shop_name;
        /**
         * shop_status is an int code, not text, so showing it means mapping the number to a label.
         */
        private int shop_status;
        private int goods_number;
        /**
         * all_order_count is a separate field, not a sum the class computes from the three counts
         * below it.
         */
        private int all_order_count;
        private int wait_pay_order_count;
        private int wait_deliver_goods_count;
        private int refund_order_count;
        /**
         * payment_goods, inventory_points and code_ratio are strings, so these figures must be
         * parsed before any arithmetic.
         */
        private String payment_goods;
        private String inventory_points;
        private String code_ratio;
        /**
         * is_give_inventory and is_decoration are int flags compared by value, not booleans.
         */
        private int is_give_inventory;
        private int is_decoration;
        private String merchant_url;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_status() {
            return shop_status;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public int getAll_order_count() {
            return all_order_count;
        }

        public int getWait_pay_order_count() {
            return wait_pay_order_count;
        }

        public int getWait_deliver_goods_count() {
            return wait_deliver_goods_count;
        }

        public int getRefund_order_count() {
            return refund_order_count;
        }

        public String getPayment_goods() {
            return payment_goods;
        }

        public String getInventory_points() {
            return inventory_points;
        }

        public String getCode_ratio() {
            return code_ratio;
        }

        public int getIs_give_inventory() {
            return is_give_inventory;
        }

        public int getIs_decoration() {
            return is_decoration;
        }

        public String getMerchant_url() {
            return merchant_url;
        }
    }
}
