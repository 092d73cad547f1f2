/*
 * Tests the phone-number login and bind screen against a stub server started and stopped for each
 * test. A code is requested, read back from the server, then submitted, and the stored login
 * values are checked afterwards. requestCode and submit are the shared steps; stored reads
 * SharedPreferences as a string, "" when absent. The bind case first runs a WeChat login through
 * LoginService to get the token it passes to the screen.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyLoginMobileActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MyLoginMobileActivity open(Intent intent) {
        return Robolectric.buildActivity(MyLoginMobileActivity.class, intent).setup().get();
    }

    /**
     * Calls allowClick, then reuses the chooser test's click, which idles the main looper after
     * clicking.
     */
    private static void click(MyLoginMobileActivity a, int id) {
        ImageTestSupport.allowClick();
        MyLoginSelectFragmentTest.click(a.getWindow().getDecorView(), id);
    }

    /**
     * The code is sent asynchronously: the test waits until the server holds one for this number
     * and type, then checks that the code button's text now ends in "S".
     */
    private String requestCode(MyLoginMobileActivity a, String mobile, String type) {
        a.etAccount.setText(mobile);
        click(a, R.id.tv_verification_code);
        ServerTestSupport.waitFor(() -> server.lastSmsCode(mobile, type) != null);
        assertTrue(a.tvVerificationCode.getText().toString().endsWith("S"));
        return server.lastSmsCode(mobile, type);
    }

    /**
     * Also ticks the agreement box, so a refusal can only come from the code.
     */
    private static void submit(MyLoginMobileActivity a, String code) {
        a.etVerificationCode.setText(code);
        a.cbLoginCheck.setChecked(true);
        click(a, R.id.rl_go_next);
    }

    private static String stored(String key) {
        return String.valueOf(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), key, ""));
    }

    @Test
    public void codeNeedsValidNumber() {
        MyLoginMobileActivity a = open(new Intent());
        // A 5-digit number is refused and the code button keeps its label; a valid number
        // afterwards still gets a code.
        a.etAccount.setText("12345");
        click(a, R.id.tv_verification_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", a.tvVerificationCode.getText().toString());
        requestCode(a, "13900000009", "login");
    }

    @Test
    public void phoneLoginWithInvitationCode() {
        MyLoginMobileActivity a = open(new Intent());
        String code = requestCode(a, "13900000009", "login");
        // The invitation code "1" must be saved as REFERRER on success.
        a.etInvitationCode.setText("1");
        submit(a, code);
        ServerTestSupport.waitFor(a::isFinishing);
        assertFalse(stored("TOKEN").isEmpty());
        assertEquals("13900000009", stored("MOBILE"));
        assertEquals("1", stored("REFERRER"));
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        MyLoginMobileActivity a = open(new Intent());
        String code = requestCode(a, "13900000009", "login");
        // An empty code is refused on the screen with a toast.
        submit(a, "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        submit(a, code + "1");
        // A wrong code is checked by the server, so the test waits until the toast differs from
        // the previous one.
        ServerTestSupport.waitFor(() -> !"请输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", stored("TOKEN"));
    }

    @Test
    public void bindWithWeChatToken() {
        AtomicReference<HashMap> reply = new AtomicReference<>();
        // LoginService is called directly with the WeChat code "wx-bob" to get a token from the
        // reply's data map.
        LoginService.getInstance(RuntimeEnvironment.getApplication()).myWxLogin("wx-bob", new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                reply.set((HashMap) msg.get("data"));
            }

            @Override
            public void fail(HashMap msg) {
            }
        });
        ServerTestSupport.waitFor(() -> reply.get() != null);
        String token = String.valueOf(reply.get().get("token"));
        MyLoginMobileActivity a = open(new Intent().putExtra("isBind", true).putExtra("WxIntoToken", token));
        // In bind mode the invitation code row is hidden.
        assertEquals(View.GONE, a.invitecodeview_layout.getVisibility());
        // Binding uses code type "bind"; afterwards MOBILE holds the new number and TOKEN holds
        // the WeChat token.
        submit(a, requestCode(a, "13900000008", "bind"));
        ServerTestSupport.waitFor(a::isFinishing);
        assertEquals("13900000008", stored("MOBILE"));
        assertEquals(token, stored("TOKEN"));
    }
}
