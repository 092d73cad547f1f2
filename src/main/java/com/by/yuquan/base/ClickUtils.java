package com.by.yuquan.base;

import android.os.SystemClock;

/**
 * 防止重复点击.
 */
public class ClickUtils {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -1;

    /**
     * true when the click may go on; false when it came within 1000 ms of the last accepted one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
