package com.by.yuquan.app;

import com.by.yuquan.base.Url;
import com.by.yuquan.server.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * Test helper: starts the server replacement on 127.0.0.1 and points the app's Url at it; waits
 * for answers that come on OkHttp's threads.
 */
public class ServerTestSupport {

    public static StubServer startServer() {
        try {
            StubServer server = StubServer.start(0);
            Url.getInstance().BASEURL = server.url();
            Url.getInstance().setAttributeValue();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper and sleeps until cond holds, up to 5 s; else fails the test. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 5 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
