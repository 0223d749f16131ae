/*
 * Answer wrapper: status and msg plus a DataBean holding the lower and upper bound.
 */
package com.welrabex.community.model;

/**
 * Answer of Shop/getGeneralPoints: the allowed range of the red-packet code ratio.
 */
public class GeneralPointBean {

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
         * Both bounds are strings, so a caller comparing a ratio must parse them first.
         */
        private String code_min;
        private String code_max;

        public String getCode_min() {
            return code_min;
        }

        public String getCode_max() {
            return code_max;
        }
    }
}
