/*
 * Nests what the product answer gives inside DataBean: a picture list, name and description, the
 * shop's contact and branding, prices and stock, int flags, a SKU list and reviews. Money and
 * counts arrive as strings while the flags and each SKU's stock are ints, so readers must parse
 * before doing arithmetic. Reviews appear twice, as a single reviewList and as a review_arr list
 * of the same ReviewList type.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * Answer of Goods/goodsDetails: one product with its shop, SKUs and first review.
 */
public class ShangPingBean {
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
         * group_picture is a list of image strings, separate from the single images string further
         * down.
         */
        private List<String> group_picture;
        private String name;
        private String desc;
        private String shop_phone;
        private String shop_id;
        private String shop_name;
        private String shop_main_camp;
        private String shop_logo;
        /**
         * price, discount and full are strings, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String discount;
        private String full;
        private String sales;
        private String user_integral;
        private String freight;
        /**
         * all_stock is a string total, whereas each SkuList keeps its own stock as an int.
         */
        private String all_stock;
        /**
         * These three flags are ints, not booleans, so callers compare them against a value.
         */
        private int is_time_deliver;
        private int is_seven;
        private int type;
        private String images;
        private String five_within;
        private String five_without;
        /**
         * logistics_type is an int code, unlike freight, which is text.
         */
        private int logistics_type;
        /**
         * Each SkuList row has its own price string and int stock, so the page-level price and
         * all_stock can differ from any one SKU's values.
         */
        private List<SkuList> sku_list;
        /**
         * reviewList holds one review and review_arr a list of the same type; the class does not
         * tie the two together.
         */
        private ReviewList reviewList;
        private List<ReviewList> review_arr;

        public List<String> getGroup_picture() {
            return group_picture;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_main_camp() {
            return shop_main_camp;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFull() {
            return full;
        }

        public String getSales() {
            return sales;
        }

        public String getUser_integral() {
            return user_integral;
        }

        public String getFreight() {
            return freight;
        }

        public String getAll_stock() {
            return all_stock;
        }

        public int getIs_time_deliver() {
            return is_time_deliver;
        }

        public int getIs_seven() {
            return is_seven;
        }

        public int getType() {
            return type;
        }

        public String getImages() {
            return images;
        }

        public String getFive_within() {
            return five_within;
        }

        public String getFive_without() {
            return five_without;
        }

        public int getLogistics_type() {
            return logistics_type;
        }

        public List<SkuList> getSku_list() {
            return sku_list;
        }

        public ReviewList getReviewList() {
            return reviewList;
        }

        public List<ReviewList> getReview_arr() {
            return review_arr;
        }

        /**
         * One variant: sku_id identifies it, attr_name labels it, and stock is an int, so it can
         * be compared directly with a wanted quantity.
         */
        public static class SkuList {
            private String sku_id;
            private String attr_name;
            private String price;
            private int stock;

            public String getSku_id() {
                return sku_id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getPrice() {
                return price;
            }

            public int getStock() {
                return stock;
            }
        }

        /**
         * Shared by reviewList and review_arr; every field is a string.
         */
        public static class ReviewList {
            private String headUrl;
            private String userName;
            private String content;

            public String getHeadUrl() {
                return headUrl;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
