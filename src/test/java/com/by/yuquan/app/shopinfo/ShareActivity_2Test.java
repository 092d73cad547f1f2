/*
 * Tests the share screen's copy buttons and its automatic send. It opens ShareActivity_2 or its
 * subclass ShareActivityV3_2 with a fixed title, tkl and recommendation text passed as intent
 * extras.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShareActivity_2Test {

    private static <T extends ShareActivity_2> T open(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("title", "无线耳机").putExtra("tkl", "￥AbC123￥").putExtra("tuijian", "音质好，续航长");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void checkBoxHidesItsPartOfTheCopiedText() {
        ShareActivity_2 activity = open(ShareActivity_2.class);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity.findViewById(R.id.copy_wenan_button));
        String all = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // With every part shown, the copied text begins with the title and contains both the tkl
        // and the recommendation.
        assertTrue(all.startsWith("无线耳机") && all.contains("￥AbC123￥") && all.contains("音质好，续航长"));

        click(activity.findViewById(R.id.show_tjwa_box));
        assertEquals(View.GONE, activity.tuijian_layout.getVisibility());
        click(activity.findViewById(R.id.copy_wenan_button));
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Unchecking the box hides tuijian_layout and drops the recommendation, together with the
        // newline before it, from the copy; everything else stays the same.
        assertEquals(all.replace("\n音质好，续航长", ""), text);

        click(activity.cope_tkl);
        // cope_tkl copies the tkl on its own.
        assertEquals("￥AbC123￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void autoSendGoesThroughTheShareSheet() {
        ShareActivityV3_2 activity = open(ShareActivityV3_2.class);
        click(activity.findViewById(R.id.auto_send_pyq_layout));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's text starts
        // with the title.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("无线耳机"));
    }
}
