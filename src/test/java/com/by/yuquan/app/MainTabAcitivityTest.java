/*
 * Robolectric tests of the main tab screen against the stub server. In the first test the screen
 * shows the search fragment, loads AppApplication.USER_CONFIG, stores DENGLU_LOGO in preferences
 * with the same value, caches the loading image and starts the login select screen. In the second
 * test, with a stored token, no screen is started.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTabAcitivityTest {

    @Test
    public void startShowsSuperSearchLoadsConfigAndOpensLoginWithoutToken() {
        ServerTestSupport.startServer();
        // The field is static, so it is cleared to make sure the waits below see the config loaded
        // by this launch and not a value left by another test.
        AppApplication.USER_CONFIG = null;
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof SuperSearchFragment);
        assertTrue(activity.findViewById(R.id.searchBtn).isShown());

        // The login screen starts only after a network answer that arrives on another thread, so
        // the test polls until it appears.
        ServerTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyLoginSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", String.valueOf(AppApplication.USER_CONFIG.get("IS_PHONE_LOGIN")));
        assertEquals(String.valueOf(AppApplication.USER_CONFIG.get("DENGLU_LOGO")),
                SharedPreferencesUtils.get(activity, "DENGLU_LOGO", "x"));
        // The loading image is saved by a separate download, so the test waits for it on its own.
        ServerTestSupport.waitFor(() -> ImageUtils.getLoading_img(activity) != null);
    }

    @Test
    public void storedTokenKeepsTheSearchScreen() throws Exception {
        ServerTestSupport.startServer();
        AppApplication.USER_CONFIG = null;
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        ServerTestSupport.waitFor(() -> AppApplication.USER_CONFIG != null);
        // Gives any start that follows the config answer time to be posted and run before the test
        // checks that none happened.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
