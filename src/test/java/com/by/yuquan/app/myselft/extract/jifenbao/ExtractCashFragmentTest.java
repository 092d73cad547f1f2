/*
 * Drives the withdrawal fragment against the stub server with a saved token, and checks how the
 * balance, withdrawable and pending figures move after accepted and refused amounts.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Types the amount, taps submit and drains the main looper; the server's reply can land later,
     * so callers wait on the figures.
     */
    private static void withdraw(Activity a, String amount) {
        ((EditText) a.findViewById(R.id.tixian_edt)).setText(amount);
        ImageTestSupport.allowClick();
        a.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withdrawsWithinTheBalanceAndIsRefusedPastIt() {
        StubServer server = ServerTestSupport.startServer();
        // The token is stored before the screen is built, because its first load happens during
        // setup.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class);
        Activity a = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        ServerTestSupport.waitFor(() -> "100.00".equals(text(a, R.id.jifenbaoNum)));
        assertEquals("80.00", text(a, R.id.ketixian));

        // Withdrawing 30 gives 100.00 - 30 = 70.00 balance, 80.00 - 30 = 50.00 withdrawable and
        // 30.00 pending.
        withdraw(a, "30");
        ServerTestSupport.waitFor(() -> "70.00".equals(text(a, R.id.jifenbaoNum)));
        assertEquals("50.00", text(a, R.id.ketixian));
        assertEquals("30.00", text(a, R.id.tixianzhong));

        withdraw(a, "60");
        // A refusal changes no figure, so the toast count is the only sign the reply came; the
        // count of 2 includes one toast from the accepted 30.
        ServerTestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        // 60 exceeds the 50.00 withdrawable, so the amount is refused and the balance stays at
        // 70.00.
        assertEquals("70.00", text(a, R.id.jifenbaoNum));

        // more than two decimals: refused, nothing changes, and the balance still answers
        withdraw(a, "0.001");
        ServerTestSupport.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // 0.01 is accepted: 70.00 - 0.01 = 69.99 balance and 30.00 + 0.01 = 30.01 pending, which
        // shows the refused amounts left nothing behind.
        withdraw(a, "0.01");
        ServerTestSupport.waitFor(() -> "69.99".equals(text(a, R.id.jifenbaoNum)));
        assertEquals("30.01", text(a, R.id.tixianzhong));
        server.stop();
    }
}
