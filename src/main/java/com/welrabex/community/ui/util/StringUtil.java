package com.welrabex.community.ui.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The html with its images fitted to the page width.
     */
    public static String getNewContent(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<img", "<img style=\"max-width:100%;height:auto\"");
    }
}
