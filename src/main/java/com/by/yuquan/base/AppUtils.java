package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 接口版本: the version of the server interface this app speaks.
     */
    private static final String APP_VERSION = "1.0";

    /**
     * The manifest's versionName, "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
