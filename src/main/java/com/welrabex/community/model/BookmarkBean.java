package com.welrabex.community.model;

/**
 * Answer of Shop/Bookmark: the shop's fan count after the change.
 */
public class BookmarkBean {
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
        private String fan_count;

        public String getFan_count() {
            return fan_count;
        }
    }
}
