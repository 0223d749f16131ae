/*
 * Wraps a storefront in a status and message: images, name, contact and phone, fan count, a follow
 * flag and the list of product categories. CategoryArr adds a select flag of its own and a
 * constructor, so entries can be built in code and marked as chosen.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * Answer of Shop/getStoreInformation: a shop's storefront.
 */
public class ShopInfoBean {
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
        private String background_image;
        private String logo;
        private String name;
        private String contacts;
        private String phone;
        /**
         * fan_count is a string while is_follow is an int flag, so changing the count needs
         * parsing first.
         */
        private String fan_count;
        private int is_follow;
        private List<CategoryArr> category_arr;

        public String getBackground_image() {
            return background_image;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getFan_count() {
            return fan_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public List<CategoryArr> getCategory_arr() {
            return category_arr;
        }

        public static class CategoryArr {
            private String name;
            private String category_id;
            /**
             * select holds a selection state that setSelect changes; nothing in the class stops
             * several entries being selected at once.
             */
            private boolean select;

            /**
             * Builds an entry from its name, id and initial selection, so categories can be
             * created in code as well as read.
             */
            public CategoryArr(String name, String category_id, boolean select) {
                this.name = name;
                this.category_id = category_id;
                this.select = select;
            }

            public String getName() {
                return name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
