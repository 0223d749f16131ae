/*
 * Wraps one card in a status and message: its id, an int type, the card number and the linked
 * mobile, all read-only.
 */
package com.welrabex.community.model;

/**
 * The stored oil card, as the edit page answers it.
 */
public class OilCardEditPage {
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
        private String card_id;
        /**
         * type is the only int field; the card number and mobile are strings, so leading zeros are
         * kept.
         */
        private int type;
        private String card_num;
        private String card_mobile;

        public String getCard_id() {
            return card_id;
        }

        public int getType() {
            return type;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getCard_mobile() {
            return card_mobile;
        }
    }
}
