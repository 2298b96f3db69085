package com.seldelix.yiqixiaoxiao.pub;

/**
 * App-wide values sent to the backend.
 */
public class Constants {

    /**
     * Sent as "serial_number" with each ad report.
     */
    public static String APPID = "com.seldelix.yiqixiaoxiao";

    /**
     * Sent as "app_list" with each ad report.
     */
    public static String APPLIST = "";

    public static class URL {
        /**
         * Base of every endpoint; ends with "/" because endpoints are relative.
         */
        public static String MAIN = System.getProperty("yiqixiaoxiao.url", "http://localhost:8080/");
    }
}
