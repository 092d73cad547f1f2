package com.by.yuquan.app.base.utils;

import android.content.Context;

/**
 * The app's toast helper; it hands on to the base module's centred toast.
 */
public class ToastUtils {
    public static void showCenter(Context context, String msg) {
        com.by.yuquan.base.ToastUtils.showCenter(context, msg);
    }
}
