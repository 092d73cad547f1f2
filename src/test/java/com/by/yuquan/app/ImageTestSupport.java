package com.by.yuquan.app;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.by.yuquan.base.ClickUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

/**
 * Image tests' helpers: an HTTP server on 127.0.0.1 serving /red.png as a red 1x1 PNG, any other
 * .png as a blue one and 404 for the rest; letting clicks through; waiting for download threads.
 */
public class ImageTestSupport {
    public static final byte[] RED = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/iZk9HQAAAABJRU5ErkJggg==");
    public static final byte[] BLUE = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNgYPj/HwADAgH/5ncLrgAAAABJRU5ErkJggg==");
    private static HttpServer server;

    public static String url(String path) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String p = exchange.getRequestURI().getPath();
                byte[] body = p.equals("/red.png") ? RED : p.endsWith(".png") ? BLUE : null;
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Lets the next click through ClickUtils, whatever an earlier test clicked. */
    public static void allowClick() {
        while (!ClickUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Waits for the download threads the activity started (its own Thread classes) and their posts. */
    public static void joinDownloads(Class<?> activity) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(activity.getName() + "$")) t.join(5000);
        }
        ShadowLooper.idleMainLooper();
    }

    public static boolean pagesShowImages(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i)).getDrawable() == null) return false;
        }
        return pager.getChildCount() > 0;
    }

    /** The app's pictures folder holds one file, with these bytes. */
    public static void assertSaved(Context context, byte[] bytes) throws IOException {
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertArrayEquals(bytes, Files.readAllBytes(files[0].toPath()));
    }
}
