package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.youquanyun.network.HttpUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 服务基类: keeps the caller's context, copies the stored TOKEN into HttpUitl.TOKEN, posts
 * requests and turns each reply into HashMap/ArrayList.
 */
public class UquanServiceImp {

    protected Context context;

    public UquanServiceImp(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
        if (context != null) {
            HttpUitl.TOKEN = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        }
    }

    /**
     * Posts param to url. Every parsed reply goes to success (the caller checks its code); a
     * network error or an unreadable reply goes to fail. A null listener is not told.
     */
    protected void post(String url, JSONObject param, final OnLoadListener<HashMap> listener) {
        HttpUitl.postAsTokenWithJson(url, param.toJSONString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) listener.fail(failMap("网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HashMap map = null;
                try (ResponseBody body = response.body()) {
                    Object parsed = JSON.parse(body == null ? "" : body.string());
                    if (parsed instanceof JSONObject) {
                        map = (HashMap) toJava(parsed);
                    }
                } catch (Exception e) {
                    map = null;
                }
                if (listener == null) return;
                if (map != null) {
                    listener.success(map);
                } else {
                    listener.fail(failMap("数据解析失败"));
                }
            }
        });
    }

    private static HashMap failMap(String msg) {
        HashMap map = new HashMap();
        map.put("code", -1);
        map.put("msg", msg);
        return map;
    }

    /**
     * fastjson's objects and arrays to HashMap and ArrayList, all the way down; numbers keep the
     * form the server wrote.
     */
    static Object toJava(Object value) {
        if (value instanceof JSONObject) {
            HashMap map = new HashMap();
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                map.put(e.getKey(), toJava(e.getValue()));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList list = new ArrayList();
            for (Object o : (JSONArray) value) {
                list.add(toJava(o));
            }
            return list;
        }
        return value;
    }
}
