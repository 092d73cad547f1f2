/*
 * Holds one IWXAPI, created and registered with WX_APP_ID on an application context. getInstance
 * rebuilds it when the caller's application context differs from the stored one. getInstance is
 * synchronized, so two callers cannot build it at once.
 */
package com.by.yuquan.app.base.share.sharewx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 入口：创建 IWXAPI 并把应用注册到微信.
 */
public class ShareUtils {
    // 微信开放平台分配的应用 id
    public static final String WX_APP_ID = "wx5a1c3e7d9b2f4608";

    private static ShareUtils shareUtils;
    private Context context;
    private IWXAPI wxapi;

    private ShareUtils(Context context) {
        this.context = context.getApplicationContext();
        // The true argument asks the SDK to check the app's signature.
        wxapi = WXAPIFactory.createWXAPI(this.context, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (shareUtils == null || shareUtils.context != context.getApplicationContext()) {
            shareUtils = new ShareUtils(context);
        }
        return shareUtils;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    /**
     * 是否安装了微信.
     */
    public boolean isWeiXinAppInstall() {
        return wxapi.isWXAppInstalled();
    }
}
