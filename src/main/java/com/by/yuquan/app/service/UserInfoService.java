/*
 * Sends two JSON POST requests through HttpUitl and passes each successful response body to an
 * OnLoadListener as a string. Otherwise it passes a failure message. One shared instance, created
 * by getInstance, holds the state that throttles the token-expiry check. checkingToken stops a new
 * check while one is pending, and startTime stops one for 10 seconds after the last one started.
 * The lookup by mobile has no such guard and sends a request on each call.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.youquanyun.network.HttpUitl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 用户信息服务类.
 **/
public class UserInfoService extends UquanServiceImp {

    /**
     * The shared instance; null until the first getInstance call.
     */
    private static UserInfoService superService;

    /**
     * When the last token check started; checkTokenExpireStatus sends no new check within 10
     * seconds of it.
     */
    private long startTime = 0L;

    /**
     * True from the moment a check is sent until its callback finishes; both OkHttp callbacks
     * reset it.
     */
    private boolean checkingToken = false;

    private UserInfoService(Context context) {
        super(context);
    }

    /**
     * Creates the shared instance on the first call. Later calls swap in the given context before
     * returning it, so the newest caller's context is the one in use.
     */
    public static UserInfoService getInstance(Context context) {
        if(superService!=null){
            superService.setContext(context);
        }
        if (superService == null) {
            return superService = new UserInfoService(context);
        }
        return superService;
    }

    /**
     * 根据用户手机号码获取用户信息.
     */
    public void getUserInfoByMobile(String mobile, final OnLoadListener<String> callBack) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);

        // The listener may be null, and every branch checks it before use. onFailure covers
        // network errors, while onResponse covers any reply, including codes outside 200 to 299.
        HttpUitl.postAsTokenWithJson(Url.getInstance().GET_INFO_BY_MOBILE, param.toJSONString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != callBack) {
                    callBack.fail("Request network with getUserInfo failed");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // isSuccessful means an HTTP code from 200 to 299. string() reads the whole body
                // and closes it, so only the other branch closes the response itself.
                if (null != response && response.isSuccessful()) {
                    String result = response.body().string();
                    if (null != callBack) {
                        callBack.success(result);
                    }
                } else {
                    if (null != response) {
                        response.close();
                    }
                    if (null != callBack) {
                        callBack.fail("Request network with getUserInfo failed");
                    }
                }
            }
        });
    }

    public void checkTokenExpireStatus(final OnLoadListener<String> callBack) {
        // On the first call startTime is 0, so the interval is the full epoch-millis clock value
        // and the check goes ahead. Example: a call 4,000 ms after the last start gives 4000,
        // which is not above 10000, so it returns at once without calling callBack at all.
        long timeInterval = System.currentTimeMillis() - startTime;
        if (!checkingToken && timeInterval > (10 * 1000)) {
            checkingToken = true;
            // Set before sending, so a call made while this request waits sees checkingToken true
            // and is dropped.
            startTime = System.currentTimeMillis();
            JSONObject param = new JSONObject();
            // Sends the token held in HttpUitl.TOKEN at the moment of the call.
            param.put("token", HttpUitl.TOKEN);
            HttpUitl.postAsTokenWithJson(Url.getInstance().GET_TOKEN_EXPIRE_STATUS, param.toJSONString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Only the flag is reset here; callBack is not told of a network error.
                    checkingToken = false;
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        if (null != response && response.isSuccessful()) {
                            String result = response.body().string();
                            if (null != callBack) {
                                callBack.success(result);
                            }
                        } else {
                            if (null != response) {
                                response.close();
                            }
                            if (null != callBack) {
                                callBack.fail("Request network with checkTokenExpireStatus failed");
                            }
                        }
                    } finally {
                        // Cleared after the callback runs, even when reading the body fails, so a
                        // check started from inside the callback is still blocked.
                        checkingToken = false;
                    }
                }
            });
        }
    }
}
