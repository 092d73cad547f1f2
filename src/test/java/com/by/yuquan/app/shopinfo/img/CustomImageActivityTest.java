/*
 * Opens the image viewer on two served images, starting at the second. It waits until both pages
 * show an image, then taps download and checks the success toast and the saved image.
 */
package com.by.yuquan.app.shopinfo.img;

import static com.by.yuquan.app.ImageTestSupport.*;
import static com.by.yuquan.app.ServerTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomImageActivityTest {

    @Test
    public void pagesAndSavesTheShownImage() throws Exception {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(url("/red.png"), url("/1.png")));
        CustomImageActivity activity = Robolectric.buildActivity(CustomImageActivity.class,
                new Intent().putStringArrayListExtra("list", list).putExtra("position", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Both pages must be pager children that show their images; these load asynchronously, so
        // the check is polled.
        waitFor(() -> pager.getChildCount() == 2 && pagesShowImages(pager));

        allowClick();
        activity.findViewById(R.id.down_img).performClick();
        // Waits for the download work the activity started to finish before the toast is checked.
        joinDownloads(CustomImageActivity.class);

        assertTrue(ShadowToast.showedToast("图片下载成功"));
        // The saved picture must match BLUE, the image expected for the page at position 1 rather
        // than the red first page.
        assertSaved(activity, BLUE);
    }
}
