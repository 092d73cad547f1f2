/*
 * Singleton client for app configuration requests. Each request posts a JSON body to one Url entry
 * and passes the reply to the caller's listener. getInstance gives the shared instance the latest
 * caller's context. Only the search guide call does more than this, caching its data in
 * AppApplication.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 配置服务类.
 **/
public class ConfigService extends UquanServiceImp {

    private static ConfigService configService;

    private ConfigService(Context context) {
        super(context);
    }

    public static ConfigService getInstance(Context context) {
        // An existing instance takes the caller's context on every call, so requests use the most
        // recent context given.
        if (configService != null) {
            configService.setContext(context);
        }
        if (configService == null) {
            return configService = new ConfigService(context);
        }
        return configService;
    }

    /**
     * 超级搜索引导 (content); a successful answer is also kept in AppApplication.SUPERSEARCH_DATA.
     */
    public void get_search_guide_info(final OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_SEARCH_GUIDE_INFO, new JSONObject(), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The data is cached only when code is "0" and data is a map; the listener still
                // gets the whole reply in every case, and a null listener is allowed.
                if ("0".equals(String.valueOf(map.get("code"))) && map.get("data") instanceof HashMap) {
                    AppApplication.SUPERSEARCH_DATA = (HashMap) map.get("data");
                }
                if (listener != null) listener.success(map);
            }

            @Override
            public void fail(HashMap map) {
                if (listener != null) listener.fail(map);
            }
        });
    }

    /**
     * 用户配置: IS_PHONE_LOGIN, PHONE_LOGIN_MODE, DENGLU_LOGO, LOADING_IMG.
     */
    public void getUserConfig(OnLoadListener<HashMap> listener) {
        // The listener receives the raw reply; nothing is cached for this call or the calls below.
        post(Url.getInstance().GET_USER_CONFIG, new JSONObject(), listener);
    }

    /**
     * 热搜词: list.
     */
    public void getHotWords(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_HOT_WORDS, new JSONObject(), listener);
    }

    /**
     * 协议: type "1" privacy policy, "2" user agreement, "3" transaction agreement; title, content.
     */
    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("type", type);
        post(Url.getInstance().GET_AGREEMENT, param, listener);
    }

    /**
     * 最新版本: version, url.
     */
    public void getAppVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_APP_VERSION, new JSONObject(), listener);
    }
}
