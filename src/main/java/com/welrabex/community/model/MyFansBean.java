/*
 * Wraps the referral list in a status and message; DataBean carries the total count, parent_mobile
 * and the page of FansArr rows, each with a user id, a username and a mobile.
 */
package com.welrabex.community.model;

import java.util.List;

/**
 * One page of the accounts registered with this account's referral, and their total.
 */
public class MyFansBean {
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
         * numbers is the overall total and can be larger than fans_arr, which holds only the
         * current page.
         */
        private int numbers;
        private String parent_mobile;
        private List<FansArr> fans_arr;

        public int getNumbers() {
            return numbers;
        }

        public String getParent_mobile() {
            return parent_mobile;
        }

        public List<FansArr> getFans_arr() {
            return fans_arr;
        }

        /**
         * Every row field is a string, including user_id.
         */
        public static class FansArr {
            private String user_id;
            private String username;
            private String mobile;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
