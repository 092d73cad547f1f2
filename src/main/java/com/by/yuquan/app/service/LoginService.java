/*
 * Singleton client for login requests: SMS codes, WeChat login, mobile code login and mobile
 * binding. Each method builds a JSON body from its arguments and posts it to one Url entry.
 * getInstance gives the shared instance the latest caller's context.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 登录服务类.
 **/
public class LoginService extends UquanServiceImp {

    private static LoginService loginService;

    private LoginService(Context context) {
        super(context);
    }

    public static LoginService getInstance(Context context) {
        if (loginService != null) {
            loginService.setContext(context);
        }
        if (loginService == null) {
            return loginService = new LoginService(context);
        }
        return loginService;
    }

    /**
     * 获取短信验证码; type: "login", "bind" or "cancellation".
     */
    public void getSmsCode(String mobile, String type) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        param.put("type", type);
        // No listener is passed, so the caller gets nothing back from the reply; the method only
        // starts the send.
        post(Url.getInstance().GET_SMS_CODE, param, null);
    }

    /**
     * 微信登录, with the code of WeChat's auth reply.
     */
    public void myWxLogin(String code, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("code", code);
        post(Url.getInstance().WX_LOGIN, param, listener);
    }

    /**
     * 手机验证码登录.
     */
    public void mobileLogin(String mobile, String smsCode, String invitationCode, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        param.put("sms_code", smsCode);
        // invitation_code is sent as given, with no check here for an empty or null value.
        param.put("invitation_code", invitationCode);
        post(Url.getInstance().MOBILE_LOGIN, param, listener);
    }

    /**
     * 绑定手机号 to the user of token.
     */
    public void bindMobile(String mobile, String smsCode, String token, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("mobile", mobile);
        param.put("sms_code", smsCode);
        param.put("token", token);
        post(Url.getInstance().BIND_MOBILE, param, listener);
    }
}
