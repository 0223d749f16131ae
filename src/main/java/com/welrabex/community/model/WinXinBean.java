/*
 * Nests the payment parameters two levels deep, under data and then wechat_config, as seven
 * strings including the timestamp.
 */
package com.welrabex.community.model;

import com.google.gson.annotations.SerializedName;

/** Home/toPay with WeChat: the fields of the WeChat PayReq. */
public class WinXinBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private WechatConfig wechat_config;

        public WechatConfig getWechat_config() { return wechat_config; }
    }

    /**
     * WechatConfig is declared beside DataBean rather than inside it, yet DataBean is the class
     * that holds it.
     */
    public static class WechatConfig {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
