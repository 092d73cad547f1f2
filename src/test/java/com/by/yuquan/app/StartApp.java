/*
 * Runs the app against the stub server so a person can look at the result. It sets the server
 * through the IP setting screen, starts the main tab screen and runs the main looper for about
 * three seconds. It then prints every visible text, with hints in brackets for empty fields, and
 * saves a drawing of the window as target/main-screen.png.
 */
package com.by.yuquan.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the server replacement on 127.0.0.1, points the app at it
 * through the IP setting's custom mode, launches the launcher activity, prints the texts its screen
 * shows and writes a PNG of it. Not a test of its own (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Choosing the custom option, entering the address and pressing submit is what points the
        // app at the stub server here; no Url field is set directly.
        SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        ip.zidingyi.setChecked(true);
        ip.serviceUrl.setText(server.url());
        ip.findViewById(R.id.submit).performClick();

        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // Thirty rounds of a 100 ms sleep followed by looper idling give the network threads about
        // three seconds to answer and have their posts run on the main thread.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (server " + server.url() + ") ==");
        for (String text : texts) {
            System.out.println(text);
        }
        // NATIVE graphics mode makes draw paint real pixels, so the PNG shows the screen at the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
        server.stop();
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add(text.toString());
            }
            CharSequence hint = ((TextView) view).getHint();
            // A hint is printed only when the field's text is empty, and the brackets tell it
            // apart from real text.
            if (text.length() == 0 && hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        // Visits children depth first in child order, so the texts appear in the order the layout
        // nests them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
