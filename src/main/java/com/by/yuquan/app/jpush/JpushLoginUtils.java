/*
 * Wraps JPush tags and alias and JVerification one-tap auth behind one shared instance. Each tag
 * or alias call passes a new sequence number. Both auth entry points handle every result the same
 * way: they open MyLoginMobileActivity, for SMS login or for binding a phone number. Starting that
 * activity adds a new-task flag when the held context is not an Activity.
 */
package com.by.yuquan.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.login.MyLoginMobileActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 极光：推送标签/别名，一键登录与一键绑定手机号（取号失败时转验证码页）.
 */
public class JpushLoginUtils {
    /**
     * A single shared instance. It keeps the context it was first created with until resetContext
     * replaces it.
     */
    private static JpushLoginUtils jpushLoginUtils;
    private Context context;
    /**
     * Pre-incremented on each tag or alias call, so the first call sends 1 and the next sends 2.
     */
    private int sequence = 0;

    private JpushLoginUtils(Context context) {
        this.context = context;
    }

    /**
     * A later call with another context does not change the stored one; use resetContext for that.
     */
    public static JpushLoginUtils getInstance(Context context) {
        if (jpushLoginUtils == null) {
            jpushLoginUtils = new JpushLoginUtils(context);
        }
        return jpushLoginUtils;
    }

    public void resetContext(Context context) {
        this.context = context;
    }

    public void setJpushTags(ArrayList tags) {
        // Each element goes through String.valueOf, so a null becomes "null". The Set drops
        // duplicates, and an empty list sends an empty set.
        Set<String> set = new HashSet<>();
        for (Object tag : tags) {
            set.add(String.valueOf(tag));
        }
        JPushInterface.setTags(context, ++sequence, set);
    }

    public void setAlias(String alias) {
        JPushInterface.setAlias(context, ++sequence, alias);
    }

    /**
     * 一键登录（取号只会失败，没有运营商可问：转验证码登录，关闭登录选择页）.
     */
    public void login_jpush() {
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                Log.d("jpush", "一键登录失败：" + code + " " + content);
                Intent intent = new Intent(context, MyLoginMobileActivity.class);
                intent.putExtra("isShowBack", false);
                startActivity(intent);
                // The login-choice screen is closed only when the held context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * 一键绑定手机号（取号失败：转验证码绑定），mustBindMobile 为 "1" 时用微信登录的 token 绑定.
     */
    public void bindPhone_jpush(final String mustBindMobile, final String token) {
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                Log.d("jpush", "一键绑定失败：" + code + " " + content);
                Intent intent = new Intent(context, MyLoginMobileActivity.class);
                intent.putExtra("isAllowJump", false);//跳转是否是闭环
                // The WeChat token goes along only when mustBindMobile is exactly "1"; otherwise
                // the binding page uses the saved token.
                if ("1".equals(mustBindMobile)) {
                    intent.putExtra("WxIntoToken", token);
                }
                intent.putExtra("isBind", true);//是否是绑定
                startActivity(intent);
            }
        });
    }

    private void startActivity(Intent intent) {
        // A context that is not an Activity has no task to launch into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
