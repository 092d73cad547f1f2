/*
 * Robolectric tests of the super-search fragment shown in MainTabAcitivity, each run against a
 * fresh local StubServer. They check that the search guide is fetched once and then reused from
 * AppApplication.SUPERSEARCH_DATA, that each shop choice reaches HomeMainSearchActivity as the
 * "type" extra, that an empty query only raises a toast, and that tapping a hot word fills the box
 * and starts the search.
 */
package com.by.yuquan.app.superSearch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.home.search.HomeMainSearchActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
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
public class SuperSearchFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerTestSupport.startServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        // Clearing the cached guide makes the first open in guideFromServerThenFromCache fetch it,
        // so that test can expect exactly one request to the guide path.
        AppApplication.SUPERSEARCH_DATA = null;
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.stop();
    }

    private static MainTabAcitivity open() {
        return Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work a click posts, so assertions see its effects.
        ShadowLooper.idleMainLooper();
    }

    private static SuperSearchFragment fragment(MainTabAcitivity activity) {
        // The cast fails if the fragment in R.id.main_content is not a SuperSearchFragment right
        // after setup.
        return (SuperSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void guideFromServerThenFromCache() {
        SuperSearchFragment first = fragment(open());
        // Waits until the guide text is non-empty, that is, until the server reply reached the
        // view.
        ServerTestSupport.waitFor(() -> first.jiaocheng.getText().length() > 0);
        // The expected text comes from the cached content through Html.fromHtml, so the check
        // covers the HTML rendering, not just a copied string.
        String guide = Html.fromHtml(String.valueOf(AppApplication.SUPERSEARCH_DATA.get("content"))).toString();
        assertEquals(guide, first.jiaocheng.getText().toString());
        // Indexing [0] requires the rendered guide to hold at least one image span.
        ImageSpan image = ((Spanned) first.jiaocheng.getText()).getSpans(0, guide.length(), ImageSpan.class)[0];
        ServerTestSupport.waitFor(() -> image.getDrawable().getLevel() == 1);

        assertEquals(1, server.requestCount("/api/config/searchGuide"));
        // The second activity must show the same guide with no new fetch, and the count is checked
        // again after the looper runs any pending work.
        SuperSearchFragment second = fragment(open());
        assertEquals(guide, second.jiaocheng.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.requestCount("/api/config/searchGuide"));
    }

    @Test
    public void eachShopSentAsType() {
        MainTabAcitivity activity = open();
        SuperSearchFragment fragment = fragment(activity);
        fragment.search_edit.setText("手机");
        int[] shops = {R.id.taobao, R.id.jingdong, R.id.pingduoduo};
        View[] ticks = {fragment.taobao_select, fragment.jingdong_select, fragment.pingduoduo_select};
        // type indexes both arrays and must equal the "type" extra, so clicking R.id.jingdong
        // (type 1) must show only jingdong_select and send type 1.
        for (int type = 2; type >= 0; type--) {
            click(activity.findViewById(shops[type]));
            for (int i = 0; i < 3; i++) {
                assertEquals(i == type ? View.VISIBLE : View.GONE, ticks[i].getVisibility());
            }
            click(fragment.searchBtn);
            // getNextStartedActivity consumes the intent, so each loop pass checks only the
            // activity its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeMainSearchActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("手机", intent.getStringExtra("keywork"));
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void emptyQueryRefused() {
        MainTabAcitivity activity = open();
        click(fragment(activity).searchBtn);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The test passes when no activity started, or when the one that started is not the search
        // screen.
        assertTrue(next == null || !HomeMainSearchActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void hotWordTapSearchesIt() {
        MainTabAcitivity activity = open();
        SuperSearchFragment fragment = fragment(activity);
        ViewGroup grid = (ViewGroup) activity.findViewById(R.id.hotwords_grid);
        // Hot words come from the server, so the test waits until the grid has children.
        ServerTestSupport.waitFor(() -> grid.getChildCount() > 0);
        View word = grid.getChildAt(0);
        click(word);
        // The tapped view's tag is the word, and it must appear both in the search box and in the
        // "keywork" extra.
        assertEquals(word.getTag(), fragment.search_edit.getText().toString());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMainSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(word.getTag(), intent.getStringExtra("keywork"));
    }
}
