/*
 * Taps parts of the goods detail screen, with each fragment hosted alone in FragmentHostActivity
 * and no server: the collect toggle, the home shortcut, and the coupon button when the Taobao
 * client is absent.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsPartsTest {

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T show(Class<T> fragment) {
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), fragment)).setup().get();
        // The host places the fragment in android.R.id.content, so it is looked up there; the cast
        // is unchecked because the manager returns a plain Fragment.
        return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void collectToggles() {
        GoodPageDownFragment fragment = show(GoodPageDownFragment.class);
        // The label changes as soon as the looper idles, with no waiting: two taps flip it to
        // collected and back again.
        click(fragment._colletion_layout);
        assertEquals("已收藏", fragment._colletion_txt.getText().toString());
        click(fragment._colletion_layout);
        assertEquals("收藏", fragment._colletion_txt.getText().toString());
    }

    @Test
    public void homeOpensMainScreen() {
        GoodPageDownFragment fragment = show(GoodPageDownFragment.class);
        click(fragment.home_layout);
        assertEquals(MainTabAcitivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponWithoutTaobaoToasts() {
        GoodBaseInfoFragment fragment = show(GoodBaseInfoFragment.class);
        click(fragment.ongetyhqlayout);
        assertEquals("您还没有安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        // No activity is started besides the toast, because the Taobao client isn't installed in
        // the test environment.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
