/*
 * Groups product footprints by day. One day string holds the list of products seen that day, and
 * each product carries a trace id, product id, name, price and image, all as strings.
 */
package com.welrabex.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The footprints of one day ("days", yyyy-MM-dd): the products viewed that day.
 */
public class ZuJiGroupBean {
    private String days;
    /**
     * A bean built by its constructor starts with an empty list, not null.
     */
    private List<Product> product = new ArrayList<>();

    public String getDays() {
        return days;
    }

    public List<Product> getProduct() {
        return product;
    }

    public static class Product {
        private String trace_id;
        private String product_id;
        private String name;
        private String price;
        private String image;

        public String getTrace_id() {
            return trace_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }
    }
}
