/*
 * Tests the v3 fans list and its search bar. The list fragment is opened against the stub server
 * with a stored token, then its tabs, sort column, level popup and keyword search are tapped, and
 * the shown rows and header counts are checked. rows reads the list's row texts through
 * ServerTestSupport, and counts joins the all, direct and indirect totals with spaces. Each tap
 * sends a new request whose reply arrives later, so every change is polled with waitFor.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FansScreensTest {

    private static Activity open(Class<? extends Fragment> fragment) {
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), fragment);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        ImageTestSupport.allowClick();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> rows(Activity a) {
        return ServerTestSupport.rows(a.findViewById(R.id.fans_listview));
    }

    private static String counts(Activity a) {
        return ((TextView) a.findViewById(R.id.myfans_all)).getText() + " " + ((TextView) a.findViewById(R.id.myfans_zhitui)).getText()
                + " " + ((TextView) a.findViewById(R.id.myfans_jiantui)).getText();
    }

    /**
     * Taps the level header, then clicks the entry at position inside the first child of the
     * latest popup's content view; the tests use 0 as the all entry and 2 as the indirect one.
     */
    private static void pickLevel(Activity a, int position) {
        click(a, R.id.search_result_yhdj_layout);
        ViewGroup popup = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) popup.getChildAt(0)).getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void directAndIndirectFansAndASortChoice() {
        StubServer server = ServerTestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        Activity a = open(MyFansListFragment_v3.class);
        // Three fans load, and the header "3 1 2" reads as 3 in all, 1 direct and 2 indirect, in
        // the order counts joins them.
        ServerTestSupport.waitFor(() -> rows(a).size() == 3);
        assertEquals("3 1 2", counts(a));

        click(a, R.id.zhishu_fans_layout);
        // The direct tab leaves the single direct fan, and the indirect tab then leaves the two
        // indirect ones.
        ServerTestSupport.waitFor(() -> rows(a).size() == 1 && rows(a).get(0).startsWith("用户二（直推）"));
        click(a, R.id.jiantui_fans_layout);
        ServerTestSupport.waitFor(() -> rows(a).size() == 2 && rows(a).get(0).startsWith("用户三（间推）"));

        click(a, R.id.all_fan);
        // Going back to the all tab restores three rows with 用户二 first, which is the order the
        // sort tap below must change.
        ServerTestSupport.waitFor(() -> rows(a).size() == 3 && rows(a).get(0).startsWith("用户二"));
        // 注册时间 column, first tap: newest first
        click(a, R.id.search_result_zongzhuan_layout);
        ServerTestSupport.waitFor(() -> rows(a).size() == 3 && rows(a).get(0).startsWith("用户四"));

        // a keyword narrows the list, not the header's counts
        ((EditText) a.findViewById(R.id.search_value_edt)).setText("用户三");
        click(a, R.id.seach_fans_btn);
        ServerTestSupport.waitFor(() -> rows(a).size() == 1);
        assertEquals("3 1 2", counts(a));
        server.stop();
    }

    @Test
    public void levelPopupFiltersAndKeepsTheSortOrder() {
        StubServer server = ServerTestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        Activity a = open(MyFansListFragment_v3.class);
        ServerTestSupport.waitFor(() -> rows(a).size() == 3);
        // 等级 popup 间推, then a sort: indirect fans only, newest first
        pickLevel(a, 2);
        ServerTestSupport.waitFor(() -> rows(a).size() == 2 && rows(a).get(0).startsWith("用户三"));
        // Sorting after the level filter keeps the filter in place: there are still two rows, now
        // with 用户四 first.
        click(a, R.id.search_result_zongzhuan_layout);
        ServerTestSupport.waitFor(() -> rows(a).size() == 2 && rows(a).get(0).startsWith("用户四"));
        // 全部 from the popup after the 直推 tab lists all again
        click(a, R.id.zhishu_fans_layout);
        ServerTestSupport.waitFor(() -> rows(a).size() == 1);
        pickLevel(a, 0);
        ServerTestSupport.waitFor(() -> rows(a).size() == 3);
        server.stop();
    }

    @Test
    public void registerTimeColumnTogglesItsDirection() {
        // Opens the search bar fragment on its own, with no list and no server, so only its sort
        // callbacks are checked.
        Activity a = open(SearchFansViewFragment.class);
        // Takes the first fragment in the host's manager, which is the search bar the host was
        // opened with.
        SearchFansViewFragment bar = (SearchFansViewFragment) ((FragmentHostActivity) a).getSupportFragmentManager().getFragments().get(0);
        List<String> sent = new ArrayList<>();
        bar.setOnsortClickLister((type, position) -> sent.add(type + "," + position));
        click(a, R.id.search_result_zongzhuan_layout);
        click(a, R.id.search_result_zongzhuan_layout);
        // Each callback is recorded as type,position. Two taps on the register-time column both
        // send type 2, with position 1 and then 2, so the direction flips on each tap.
        assertEquals("[2,1, 2,2]", sent.toString());
    }
}
