/*
 * Tests UserInfoService's mobile lookup and its token-expiry check against the stub server, a
 * closed port, and a server that breaks off its reply. Reply records the success or failure string
 * the service calls back with, and pointAt swaps the base URL so later calls go to the chosen
 * address. The token test relies on the service throttling checks both by time and by an in-flight
 * flag, and it counts the stub server's requests to show which checks reached it.
 */
package com.by.yuquan.app.service;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.*;

// Instrumented so the service's System.currentTimeMillis follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.by.yuquan.app.service")
public class UserInfoServiceTest {

    static class Reply implements OnLoadListener<String> {
        /**
         * volatile because the callback can set these on a thread other than the test thread that
         * polls done.
         */
        volatile String ok, error;
        public void success(String s) { ok = s; }
        public void fail(String s) { error = s; }
        boolean done() { return ok != null || error != null; }
        /**
         * Parses the success body and returns one field of its data object, so it only makes sense
         * after a success.
         */
        String data(String key) { return JSON.parseObject(ok).getJSONObject("data").getString(key); }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void pointAt(String baseUrl) {
        Url.getInstance().BASEURL = baseUrl;
        // The endpoint fields are derived from BASEURL, so they must be rebuilt every time it
        // changes.
        Url.getInstance().setAttributeValue();
    }

    private String closedPort() throws Exception {
        // Port 0 lets the system pick a free port, and the socket closes on leaving the block, so
        // the returned address has nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /** A server that answers once with a body cut off after its first bytes. */
    private String cutOffReply() throws Exception {
        // A backlog of 1 on loopback, and the thread below accepts a single connection.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = socket; Socket c = s.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
                int length = 0;
                // Reads request headers up to the blank line and takes the body length from
                // Content-Length; 15 is the length of that header name plus its colon.
                for (String line; !(line = in.readLine()).isEmpty(); )
                    if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                // Skips the request body so the reply is written only after the whole request has
                // been read.
                in.skip(length);
                // Announces 100 body bytes but sends only 7, then closes both sockets, so the
                // client sees the body end early.
                c.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\"".getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }).start();
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /**
     * Starts the lookup and blocks until either callback has fired.
     */
    private Reply userInfo(String mobile) {
        Reply r = new Reply();
        UserInfoService.getInstance(app).getUserInfoByMobile(mobile, r);
        ServerTestSupport.waitFor(r::done);
        return r;
    }

    @Test
    public void userInfoByMobile() throws Exception {
        assertEquals("用户一", userInfo("13800000000").data("nickname"));
        // An unknown mobile still comes back as a success, with code 1 in the body, rather than as
        // a failure callback.
        assertEquals(1, JSON.parseObject(userInfo("13800000099").ok).getIntValue("code"));
        pointAt(closedPort());
        assertNotNull(userInfo("13800000000").error);
    }

    @Test
    public void tokenStatus() throws Exception {
        // The path part of the expiry endpoint, used to count the stub server's hits; this assumes
        // the endpoint starts with the stub server's URL.
        String path = Url.getInstance().GET_TOKEN_EXPIRE_STATUS.substring(server.url().length());
        // Each 11-second advance moves the clock past the service's throttle window; this first
        // one also clears any window left by an earlier check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        SharedPreferencesUtils.put(app, "TOKEN", "token-1");
        pointAt(closedPort());
        UserInfoService.getInstance(app).checkTokenExpireStatus(new Reply());
        // A failed or cut-off check leaves the next one free to run once the window has passed.
        Thread.sleep(500);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        pointAt(cutOffReply());
        UserInfoService.getInstance(app).checkTokenExpireStatus(new Reply());
        Thread.sleep(500);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        pointAt(server.url());
        Reply valid = new Reply();
        // Calls repeatedly until one call is both accepted and answered, since a call made while
        // the earlier check is still in flight can get no callback.
        ServerTestSupport.waitFor(() -> {
            UserInfoService.getInstance(app).checkTokenExpireStatus(valid);
            return valid.done();
        });
        assertEquals("valid", valid.data("status"));

        Thread.sleep(200); // the in-flight flag clears just after the callback; the window stays
        Reply tooSoon = new Reply();
        UserInfoService.getInstance(app).checkTokenExpireStatus(tooSoon);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        // A different token makes the stub server answer "expired".
        SharedPreferencesUtils.put(app, "TOKEN", "token-1-old");
        Reply expired = new Reply();
        UserInfoService.getInstance(app).checkTokenExpireStatus(expired);
        ServerTestSupport.waitFor(expired::done);
        assertEquals("expired", expired.data("status"));
        // tooSoon was sent inside the window after valid and never got a callback. Only valid and
        // expired reached the stub server, giving 2 requests, because the failed checks went to
        // other addresses.
        assertFalse(tooSoon.done());
        assertEquals(2, server.requestCount(path));
    }
}
