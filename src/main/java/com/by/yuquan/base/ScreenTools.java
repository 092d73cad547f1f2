/*
 * Reads the display metrics of a context. instance() builds a new object on every call, and that
 * object holds the application context when there is one.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {

    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dip2px(int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 3 dip at
        // density 1.5 gives 4.5+0.5=5.0, so 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
