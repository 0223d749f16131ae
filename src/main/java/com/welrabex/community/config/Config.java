/*
 * Two application identifiers, held as public, mutable static strings.
 */
package com.welrabex.community.config;

public class Config {
    public static String WXAPP_ID = "wx0000000000000000";
    public static String APP_ID = "1100000000";
}
