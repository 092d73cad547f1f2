/*
 * Logs the stored user into the IM client, reading USERID and TOKEN from preferences and skipping
 * the login when either is empty; only the user id is passed to the client.
 */
package com.by.yuquan.app.base.utils.module;

import android.app.Activity;
import android.text.TextUtils;

import com.by.im.BYIMClient;
import com.by.yuquan.base.SharedPreferencesUtils;

/**
 * IM 初始化：用本地保存的用户登录 IM.
 */
public class IMSdkUtils {

    public static void initBYIm(Activity activity) {
        String userId = String.valueOf(SharedPreferencesUtils.get(activity, "USERID", ""));
        String token = String.valueOf(SharedPreferencesUtils.get(activity, "TOKEN", ""));
        // 未登录不连 IM
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return;
        }
        BYIMClient.getInstance().login(userId);
    }
}
