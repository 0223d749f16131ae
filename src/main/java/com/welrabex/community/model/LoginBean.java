/*
 * Carries a login answer: a status and message around a DataBean that holds the session token, the
 * shop id, the mobile and the password.
 */
package com.welrabex.community.model;

import java.io.Serializable;

public class LoginBean {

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

    /**
     * Only DataBean is Serializable, not the outer answer, so the account details can be written
     * out whole on their own.
     */
    public static class DataBean implements Serializable {
        private String user_token;
        private String shop_id;
        private String mobile;
        private String password;

        public String getUser_token() {
            return user_token;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        /**
         * This is the only setter in the class, so password is the one field code can change after
         * the object is filled.
         */
        public void setPassword(String password) {
            this.password = password;
        }
    }
}
