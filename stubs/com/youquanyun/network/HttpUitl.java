/*
 * Stand-in for the app's network library com.youquanyun.network (not published): only the
 * members the app calls, doing the real work with OkHttp.
 */
package com.youquanyun.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUitl {

    /** The session token sent with every request in the "token" header. */
    public static String TOKEN = "";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /** POSTs json to url with the token header; the answer comes to callback on OkHttp's thread. */
    public static void postAsTokenWithJson(String url, String json, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .header("token", TOKEN == null ? "" : TOKEN)
                .post(RequestBody.create(JSON, json == null ? "{}" : json))
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }
}
