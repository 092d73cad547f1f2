/*
 * Tests the login chooser screen: when it goes straight to the code screen, the phone-login modes,
 * the agreement links and the handling of a WeChat login reply. chooser registers a WeChat package
 * and sets the static AppApplication.USER_CONFIG before building the activity. tearDown resets
 * that config and WXEntryActivity's static reply fields so one test's state does not reach the
 * next, and stops the server, which only weChatLogin starts.
 */
package com.by.yuquan.app.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.by.im.BYIMClient;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.server.StubServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyLoginSelectFragmentTest {
    private StubServer server;

    @After
    public void tearDown() {
        AppApplication.USER_CONFIG = null;
        WXEntryActivity.resp = null;
        WXEntryActivity.code = "";
        if (server != null) server.stop();
    }

    /**
     * Registers a package named com.tencent.mm with the shadow package manager, then sets
     * IS_PHONE_LOGIN and PHONE_LOGIN_MODE in the global config before the activity is built.
     */
    private static MyLoginSelectActivity chooser(String isPhoneLogin, String mode) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        HashMap config = new HashMap();
        config.put("IS_PHONE_LOGIN", isPhoneLogin);
        config.put("PHONE_LOGIN_MODE", mode);
        AppApplication.USER_CONFIG = config;
        return Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
    }

    /**
     * Package-private so MyLoginMobileActivityTest can reuse it; idling after the click runs
     * posted work before any assertion.
     */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the next started activity is the given screen; the shadow takes it off its
     * queue, so the next call sees the one after.
     */
    private static Intent next(MyLoginSelectActivity a, Class<?> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void withoutWeChatGoesToCodeScreen() {
        // With no WeChat package and no config, the chooser forwards to the code screen with
        // isShowBack false and finishes itself.
        MyLoginSelectActivity a = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
        assertFalse(next(a, MyLoginMobileActivity.class).getBooleanExtra("isShowBack", true));
        assertTrue(a.isFinishing());

        // With WeChat and IS_PHONE_LOGIN "1" the chooser stays open and shows the bottom login
        // row.
        MyLoginSelectActivity withWeChat = chooser("1", "0");
        assertNull(shadowOf(withWeChat).getNextStartedActivity());
        assertFalse(withWeChat.isFinishing());
        assertEquals(View.VISIBLE, withWeChat.findViewById(R.id.ll_login_bottom).getVisibility());
        // 旋转后重建：只留恢复的那一个选择页
        MyLoginSelectActivity rotated = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().recreate().get();
        assertEquals(1, rotated.getSupportFragmentManager().getFragments().size());
        // IS_PHONE_LOGIN "0" makes that row INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, chooser("0", "0").findViewById(R.id.ll_login_bottom).getVisibility());
    }

    @Test
    public void phoneLoginNeedsAgreement() {
        MyLoginSelectActivity a = chooser("1", "0");
        // The agreement box is not ticked, so phone login only toasts and opens nothing.
        click(a.getWindow().getDecorView(), R.id.rl_phone_login);
        assertEquals("请先查看和同意《用户服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Ticks the agreement, taps phone login for the given PHONE_LOGIN_MODE and checks that the
     * code screen is opened.
     */
    private static MyLoginSelectActivity phoneLogin(String mode) {
        MyLoginSelectActivity a = chooser("1", mode);
        click(a.getWindow().getDecorView(), R.id.tv_login_check);
        click(a.getWindow().getDecorView(), R.id.rl_phone_login);
        next(a, MyLoginMobileActivity.class);
        return a;
    }

    @Test
    public void phoneLoginModes() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM card, each of the modes "0", "1" and "2" ends on the code screen with the
        // chooser closed.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertTrue(phoneLogin("0").isFinishing());
        assertTrue(phoneLogin("1").isFinishing());
        assertTrue(phoneLogin("2").isFinishing());
        // 有 SIM 卡：一键登录，取号失败后转验证码页，选择页也关闭
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(phoneLogin("1").isFinishing());
    }

    @Test
    public void agreementLinks() {
        MyLoginSelectActivity a = chooser("1", "0");
        // The service agreement link opens AboutAgreementActivity with type "2" and the privacy
        // policy link with type "1".
        click(a.getWindow().getDecorView(), R.id.tv_yhxy);
        assertEquals("2", next(a, AboutAgreementActivity.class).getStringExtra("type"));
        click(a.getWindow().getDecorView(), R.id.tv_ysxy);
        assertEquals("1", next(a, AboutAgreementActivity.class).getStringExtra("type"));
    }

    /**
     * A successful SendAuth reply with code "wx-" + name goes to WXEntryActivity.onResp before the
     * chooser is built; the test then waits until the chooser finishes after handling it.
     */
    private MyLoginSelectActivity weChatLogin(String name) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = "wx-" + name;
        new WXEntryActivity().onResp(resp);
        MyLoginSelectActivity a = chooser("1", "0");
        ServerTestSupport.waitFor(a::isFinishing);
        return a;
    }

    @Test
    public void weChatLogin() {
        server = ServerTestSupport.startServer();
        // 新微信用户没有手机号（回复里无 mobile）且必须绑定（mustBindMobile "1"）：不保存登录，带着 token 去绑定
        MyLoginSelectActivity a = weChatLogin("alice");
        Intent bind = next(a, MyLoginMobileActivity.class);
        assertTrue(bind.getBooleanExtra("isBind", false));
        assertTrue(bind.getStringExtra("WxIntoToken").startsWith("token-"));
        assertEquals("", SharedPreferencesUtils.get(a, "TOKEN", ""));
        // 已有手机号的微信用户（mustBindMobile "0"）：保存登录后直接关闭
        a = weChatLogin("yi");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("token-1", SharedPreferencesUtils.get(a, "TOKEN", ""));
        assertEquals("13800000000", SharedPreferencesUtils.get(a, "MOBILE", ""));
        // The saved login also signs the IM client in as "1" and gives JPush the alias "1" with an
        // "android" tag.
        assertEquals("1", BYIMClient.getInstance().getLoginUser());
        assertEquals("1", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains("android"));
    }
}
