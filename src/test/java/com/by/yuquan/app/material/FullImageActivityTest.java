/*
 * Tests the single full-screen image viewer: pinch zoom, closing on tap, and saving the image to
 * storage with a toast. open starts it with an image URL from ImageTestSupport and waits until the
 * picture has loaded.
 */
package com.by.yuquan.app.material;

import static com.by.yuquan.app.ImageTestSupport.*;
import static com.by.yuquan.app.ServerTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    private FullImageActivity open(String path) throws Exception {
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class,
                new Intent().putExtra("url", url(path))).setup().get();
        waitFor(() -> activity.photoview.getDrawable() != null);
        return activity;
    }

    @Test
    public void showsZoomsAndClosesOnTap() throws Exception {
        FullImageActivity activity = open("/red.png");
        // One finger goes down at x=100, then a second at x=300 with its index packed into the
        // action; moving to 50/350 and then 0/400 widens the gap from 200 to 300 to 400, a pinch
        // out, so the scale must exceed 1.
        for (MotionEvent e : new MotionEvent[]{touch(MotionEvent.ACTION_DOWN, 100),
                touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300),
                touch(MotionEvent.ACTION_MOVE, 50, 350), touch(MotionEvent.ACTION_MOVE, 0, 400)}) {
            activity.photoview.dispatchTouchEvent(e);
        }
        assertTrue(activity.photoview.getScaleX() > 1f);
        assertFalse(activity.isFinishing());

        // A tap on the photo closes the viewer.
        activity.photoview.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheImage() throws Exception {
        FullImageActivity activity = open("/red.png");
        allowClick();
        activity.findViewById(R.id.down_img).performClick();
        // joinDownloads is given the activity class before the toast and the saved file are
        // checked.
        joinDownloads(FullImageActivity.class);

        assertTrue(ShadowToast.showedToast("图片下载成功"));
        // The saved file must be the red test image.
        assertSaved(activity, RED);
    }

    @Test
    public void failedSaveShowsNoToast() throws Exception {
        // There is no wait for a drawable here, since "/missing" never loads one; pressing save
        // must not report success.
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class,
                new Intent().putExtra("url", url("/missing"))).setup().get();
        allowClick();
        activity.findViewById(R.id.down_img).performClick();
        joinDownloads(FullImageActivity.class);

        assertFalse(ShadowToast.showedToast("图片下载成功"));
    }

    /**
     * Builds a touch event with one finger per x value, pointer ids counting from 0, all at y=200,
     * with down time 0 and event time now.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
