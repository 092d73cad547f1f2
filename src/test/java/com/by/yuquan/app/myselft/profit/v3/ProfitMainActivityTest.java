/*
 * Checks the v3 profit screen. With a stored token and the stub server it loads the user's totals
 * and per-platform sums, then shows one platform's detail figures once that platform's tab is
 * tapped. One test follows the withdraw button's intent into the withdrawal fragment, withdraws
 * there, and takes the profit screen back through its lifecycle to see the withdrawable figure
 * reload. Another uses ProfitMainActivity1 without a server to check a reminder dialog.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    private static void click(Activity a, int id) {
        ImageTestSupport.allowClick();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Joins the texts of the given views with single spaces, so one assertion can cover a whole
     * row of figures.
     */
    private static String text(Activity a, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) texts.append(texts.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
        return texts.toString();
    }

    /**
     * Ids of the seven detail figures that follow the chosen platform, in the same order as the
     * expected values listed in the assertions.
     */
    private static final int[] LOWER = {R.id.last_month_Settlement, R.id.thismonth_settlement, R.id.last_month_payment,
            R.id.today_payment, R.id.today_payment_share, R.id.yesterday_payment, R.id.yesterday_share};

    @Test
    public void seedUsersFiguresAndTheTappedPlatformsOnes() {
        StubServer server = ServerTestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        Activity a = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        ServerTestSupport.waitFor(() -> "100.00".equals(text(a, R.id.sum_price)));
        assertEquals("80.00 13.00", text(a, R.id.withdraw, R.id.unliquidated));
        assertEquals("60.00 25.50 14.50", text(a, R.id.tb_sum_price, R.id.jd_sum_price, R.id.pdd_sum_price));
        assertEquals("15.60 8.20 12.40 1.30 0.50 2.10 0.80", text(a, LOWER));

        // Tapping jd_layout makes jd_checked the only visible mark and swaps jd's own figures into
        // the detail row.
        click(a, R.id.jd_layout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tb_checked).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pdd_checked).getVisibility());
        assertEquals("6.20 3.10 5.00 0.60 0.20 0.90 0.30", text(a, LOWER));
        server.stop();
    }

    @Test
    public void withdrawableOnReturnFromAWithdrawal() {
        StubServer server = ServerTestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        // Keeps the controller rather than the activity, so the test can later drive pause, stop,
        // restart, start and resume.
        ActivityController<ProfitMainActivity> profit = Robolectric.buildActivity(ProfitMainActivity.class).setup();
        ServerTestSupport.waitFor(() -> "80.00".equals(text(profit.get(), R.id.withdraw)));
        click(profit.get(), R.id.tixianBtn);
        Intent next = shadowOf(profit.get()).getNextStartedActivity();
        // Pausing and stopping the profit screen mirrors leaving it for the withdrawal screen, so
        // the restart below runs its return path.
        profit.pause().stop();
        // The started intent is handed to a new FragmentHostActivity, which hosts the withdrawal
        // fragment that the intent names.
        Activity cash = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        ServerTestSupport.waitFor(() -> "80.00".equals(text(cash, R.id.ketixian)));
        ((EditText) cash.findViewById(R.id.tixian_edt)).setText("30");
        click(cash, R.id.submit);
        ServerTestSupport.waitFor(() -> "50.00".equals(text(cash, R.id.ketixian)));
        cash.finish();
        // Restart, start and resume bring the screen back, and the withdrawable figure must reload
        // to 80.00 - 30.00 = 50.00.
        profit.restart().start().resume();
        ServerTestSupport.waitFor(() -> "50.00".equals(text(profit.get(), R.id.withdraw)));
        server.stop();
    }

    @Test
    public void remindExplainsItsFigureInADialog() {
        Activity a = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        click(a, R.id.remind3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a CommomDialog that is showing; its content text begins with
        // the unsettled label, and its submit button dismisses it.
        assertTrue(dialog instanceof CommomDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().startsWith("未结算"));
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertTrue(!dialog.isShowing());
    }
}
