package com.welrabex.community.model;

import java.util.List;

/**
 * Answer of SupplierOrder/shoppingCarList, confirmOrder and createOrder: goods lines as the server
 * prices them, their total and (createOrder) the new order's number.
 */
public class GoodsOrderBean {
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
        private String order_sn;
        private String amount;
        private List<GoodsList> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAmount() {
            return amount;
        }

        public List<GoodsList> getGoods_list() {
            return goods_list;
        }

        /** One line; its goods_id, sku_id, sku_num and logistics_type are a goods_json line as buy-now sends it. */
        public static class GoodsList {
            private String goods_id;
            private String goods_name;
            private String sku_id;
            private String attr_name;
            private String price;
            private String sku_num;
            private String logistics_type;
            private String amount;

            public String getGoods_name() {
                return goods_name;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_num() {
                return sku_num;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
