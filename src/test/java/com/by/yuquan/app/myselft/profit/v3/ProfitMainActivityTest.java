package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.ImageTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    private static void click(Activity a, int id) {
        ImageTestSupport.allowClick();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void platformTabMarksOnlyTheClickedOne() {
        Activity a = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        click(a, R.id.jd_layout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tb_checked).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pdd_checked).getVisibility());
    }

    @Test
    public void remindExplainsItsFigureInADialog() {
        Activity a = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        click(a, R.id.remind3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommomDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().startsWith("未结算"));
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertTrue(!dialog.isShowing());
    }
}
