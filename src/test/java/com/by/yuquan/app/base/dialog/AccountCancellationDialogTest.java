/*
 * Drives AccountCancellationDialog in a bare activity: a malformed number is refused, and a
 * cancellation code requested from the stub server is checked on the dialog and then handed to its
 * callback. Closing the dialog is checked last. The callback is codes::add, so the list records
 * every code the dialog passes on.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountCancellationDialogTest {

    /**
     * Shows the dialog and idles the main looper so posted UI work has run before the test looks
     * at any view.
     */
    private static AccountCancellationDialog show(String mobile, List<String> codes) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountCancellationDialog dialog = new AccountCancellationDialog(activity, R.style.dialog, mobile, codes::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * allowClick is called before each click and the looper is idled after it, so toasts and
     * callbacks are visible straight away.
     */
    private static void click(AccountCancellationDialog dialog, int id) {
        ImageTestSupport.allowClick();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusesBadNumber() {
        // A 7-digit number fails the number check before any request is made.
        AccountCancellationDialog dialog = show("1380000", new ArrayList<>());
        click(dialog, R.id.tv_get_verification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsCancellationCodeAndHandsItOn() {
        StubServer server = ServerTestSupport.startServer();
        List<String> codes = new ArrayList<>();
        AccountCancellationDialog dialog = show("13800000000", codes);
        assertEquals("13800000000", ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());
        click(dialog, R.id.tv_get_verification);
        // The code request is asynchronous, so the test waits until the server has issued a code
        // of type "cancellation" for this number.
        ServerTestSupport.waitFor(() -> server.lastSmsCode("13800000000", "cancellation") != null);
        click(dialog, R.id.btn_go);
        // With the code box empty, the go button only toasts and the callback list stays empty.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(codes.isEmpty());
        ((EditText) dialog.findViewById(R.id.et_verification)).setText(server.lastSmsCode("13800000000", "cancellation"));
        click(dialog, R.id.btn_go);
        // The code the server issued reaches the callback unchanged.
        assertEquals(server.lastSmsCode("13800000000", "cancellation"), codes.get(0));
        click(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());
        server.stop();
    }
}
