/*
 * Answer wrapper: status and msg plus a DataEntity with the record's id, holder name, card number,
 * phone, city, company and default flag. All values are strings behind getters.
 */
package com.welrabex.community.model;

/**
 * A stored electricity or gas account, as the edit page answers it.
 */
public class ElectricityInfoBean {
    private int status;
    private String msg;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * electric_id is the key that electricUpdate and electricEditPage in RequestUrl send to
         * name this record.
         */
        private String electric_id;
        private String username;
        private String card_num;
        private String card_mobile;
        private String city;
        private String company;
        /**
         * Kept as a string, the same form electricAdd and electricUpdate send it in, not as a
         * boolean.
         */
        private String is_default;

        public String getElectric_id() {
            return electric_id;
        }

        public String getUsername() {
            return username;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getCard_mobile() {
            return card_mobile;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
