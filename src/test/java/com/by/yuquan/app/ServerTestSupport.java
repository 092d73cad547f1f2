package com.by.yuquan.app;

import com.by.yuquan.base.Url;
import com.by.yuquan.server.StubServer;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * Test helper: starts the server replacement on 127.0.0.1 and points the app's Url at it; waits
 * for answers that come on OkHttp's threads, and reads the rows a list shows from them.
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

    /** The texts of the rows a list of text rows shows, each bound as the list binds it. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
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
