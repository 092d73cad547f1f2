/*
 * Tests the settings screens without a server. The custom-address form changes the app's base URL
 * and saves it, the main settings screen shows the stored user and opens other screens or logs
 * out, and the privacy switches carry over into a new activity. State passes through
 * SharedPreferencesUtils and the Url singleton, which the tests read back directly after each tap.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * The application context used to store and read preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void click(Activity a, int id) {
        ImageTestSupport.allowClick();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String started(Activity a) {
        // Consumes the next started intent and returns its target class name, so each check reads
        // the intent produced by its own tap.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void customIpSubmitChangesTheServerUrl() {
        Activity a = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // Choosing the custom option reveals its input layout and leaves the ceshi option
        // unchecked.
        click(a, R.id.zidingyi);
        assertEquals(View.VISIBLE, a.findViewById(R.id.zidingyi_layout).getVisibility());
        assertFalse(((Checkable) a.findViewById(R.id.ceshi)).isChecked());
        ((EditText) a.findViewById(R.id.serviceUrl)).setText("http://127.0.0.1:8181");
        click(a, R.id.submit);
        // Submit writes the typed address into BASEURL, rebuilds derived endpoints such as
        // GET_APP_VERSION from it, and stores it under ip_zdy_url.
        assertEquals("http://127.0.0.1:8181", Url.getInstance().BASEURL);
        assertTrue(Url.getInstance().GET_APP_VERSION.startsWith("http://127.0.0.1:8181"));
        assertEquals("http://127.0.0.1:8181", SharedPreferencesUtils.get(app, "ip_zdy_url", ""));
    }

    @Test
    public void settingShowsTheUserOpensScreensAndLogsOut() {
        // This is the logged-in state the screen reads during setup: token, user id, mobile, and a
        // JSON user record whose nickname is shown.
        SharedPreferencesUtils.put(app, "TOKEN", "token-1");
        SharedPreferencesUtils.put(app, "USERID", "1");
        SharedPreferencesUtils.put(app, "MOBILE", "13800000000");
        SharedPreferencesUtils.put(app, "USERINFO", "{\"uid\":\"1\",\"nickname\":\"用户一\"}");
        Activity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("用户一", ((TextView) a.findViewById(R.id.nicheng_text)).getText().toString());
        assertEquals("13800000000", ((TextView) a.findViewById(R.id.bingding_mobile_txt)).getText().toString());

        click(a, R.id.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), started(a));
        click(a, R.id.privacy_settings_layout);
        assertEquals(PrivacySettingsActivity.class.getName(), started(a));
        click(a, R.id.exit_login);
        assertEquals(MyLoginSelectActivity.class.getName(), started(a));
        // Logout blanks TOKEN and USERID to empty strings rather than removing them, since a
        // removed key would return the default "x".
        assertEquals("", SharedPreferencesUtils.get(app, "TOKEN", "x"));
        assertEquals("", SharedPreferencesUtils.get(app, "USERID", "x"));
        // Besides starting the login selection, the settings screen also finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacySwitchesAreSavedAndRestored() {
        Activity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        click(a, R.id.sb_ios_grxxyc);
        click(a, R.id.sb_ios_gxhtj);
        // A second activity reads back the saved states: grxxyc is on, gxhtj is off after a single
        // tap (so it was on before), and ddyc is untouched and off.
        Activity again = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertTrue(((Checkable) again.findViewById(R.id.sb_ios_grxxyc)).isChecked());
        assertFalse(((Checkable) again.findViewById(R.id.sb_ios_ddyc)).isChecked());
        assertFalse(((Checkable) again.findViewById(R.id.sb_ios_gxhtj)).isChecked());
    }
}
