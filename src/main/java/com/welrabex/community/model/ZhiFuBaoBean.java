/*
 * Nests a single url string two levels deep, under data and then alipay_config; AlipayConfig is
 * declared beside DataBean rather than inside it.
 */
package com.welrabex.community.model;

/** Home/toPay with Alipay: the order string for PayTask. */
public class ZhiFuBaoBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private AlipayConfig alipay_config;

        public AlipayConfig getAlipay_config() { return alipay_config; }
    }

    public static class AlipayConfig {
        private String url;

        public String getUrl() { return url; }
    }
}
