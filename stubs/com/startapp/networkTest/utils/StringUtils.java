// Stand-in for the network-test StringUtils.
package com.startapp.networkTest.utils;

public class StringUtils {

    /** Trims surrounding whitespace; null gives "". */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }
}
