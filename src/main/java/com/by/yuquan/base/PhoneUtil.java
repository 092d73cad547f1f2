/*
 * Accepts only 11-digit strings that begin with 1 followed by a digit from 3 to 9.
 */
package com.by.yuquan.base;

public class PhoneUtil {

    /**
     * 大陆手机号: 11 digits starting 1[3-9].
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
