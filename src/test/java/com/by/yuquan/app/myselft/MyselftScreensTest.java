/*
 * Robolectric tests for the about, agreement, customer-service and service-center screens, each
 * driven through its real views against a stub HTTP server that is started before every test and
 * stopped after it. open hosts a fragment in FragmentHostActivity, click taps a view by id and
 * then drains the main looper, and text reads a TextView by id. Results that depend on a server
 * reply arrive asynchronously, so they are polled with ServerTestSupport.waitFor instead of being
 * asserted at once.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyselftScreensTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the host activity from an intent that names the fragment class and runs it through
     * setup, so the fragment's views exist when this returns.
     */
    static Activity open(Class<? extends Fragment> fragment) {
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), fragment);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    static void click(Activity a, int id) {
        ImageTestSupport.allowClick();
        a.findViewById(id).performClick();
        // Idling runs the tasks the click posted to the main thread, so the views already show
        // their effect when the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutOffersTheNewerServerVersionAndOpensItsDownload() {
        Activity a = open(AboutFragment.class);
        // The installed version name starts at 1.0.0, so the server's version, 1.0.1 going by the
        // download file and the next test, counts as newer.
        assertEquals("1.0.0", text(a, R.id.version));
        ServerTestSupport.waitFor(() -> "发现新版本".equals(text(a, R.id.isupdate_app_txt)));

        click(a, R.id.updateApp);
        // The download intent can appear only after the reply is handled, so peek is polled first,
        // and getNextStartedActivity then takes it off the queue.
        ServerTestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent download = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "/download/app-1.0.1.apk", download.getDataString());
    }

    @Test
    public void aboutShowsNoUpdateForTheSameVersion() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the installed version name to 1.0.1 makes it equal to the server's, which must
        // yield the no-update text.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.1";
        Activity a = open(AboutFragment.class);
        ServerTestSupport.waitFor(() -> "暂无更新".equals(text(a, R.id.isupdate_app_txt)));
    }

    @Test
    public void agreementTitleAndTextFollowTheType() {
        // Each row holds the type extra, the expected title, and a phrase the server's agreement
        // body must contain.
        String[][] types = {{"1", "隐私政策", "收集您的手机号"}, {"2", "用户协议", "同意本协议"}, {"3", "交易协议", "工作日内到账"}};
        for (String[] type : types) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAgreementActivity.class).putExtra("type", type[0]);
            Activity a = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
            assertEquals(type[1], text(a, R.id.titleBar_title));
            ServerTestSupport.waitFor(() -> text(a, R.id.agreement_content).contains(type[2]));
            // The body comes as HTML, and the shown text must have its <p> tags rendered rather
            // than printed literally.
            assertTrue(!text(a, R.id.agreement_content).contains("<p>"));
        }
    }

    @Test
    public void customerServiceShowsServerInfoCopiesItAndClosesTheBanner() {
        // With checkActivities(true), starting an activity that nothing can resolve throws, and
        // the screen answers that with the failure toast checked below, after it has copied the
        // id.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity a = open(CustomerServiceFragment.class);
        ServerTestSupport.waitFor(() -> "kefu_001".equals(text(a, R.id.service_weixin)));
        assertEquals("服务时间：周一至周五 9:00-18:00", text(a, R.id.service_time));

        click(a, R.id.fuzhi);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());

        // The close icon hides the rl_partA banner as GONE, so it no longer takes up layout space.
        click(a, R.id.iv_closeWin);
        assertEquals(View.GONE, a.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void serviceCenterDialsTheHotline() {
        Activity a = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        click(a, R.id.btn_dail_phone);
        // The dial intent is started during the tap itself, so it is taken at once without
        // waitFor.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
