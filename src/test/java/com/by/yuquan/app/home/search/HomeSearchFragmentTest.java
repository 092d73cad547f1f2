/*
 * Checks the goods search result screens against a stub server that setUp starts and tearDown
 * stops for each test. The tests cover reaching HomeSearchFragment from the main tab search,
 * sorting by sales, the empty result and search box, and the tab screen with one page per shop.
 * Results load asynchronously, so each test waits on the list titles before asserting. The "type"
 * extra picks the shop, index 0 淘宝, 1 京东, 2 拼多多, as the tab test shows.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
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

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The titles of the rows the list shows. */
    private static List<String> titles(HomeSearchFragment fragment) {
        List<String> titles = new ArrayList<>();
        // Only the first line of each row's text is kept as its title; a row without a newline is
        // kept whole.
        for (String row : ServerTestSupport.rows(fragment.search_result_listview)) titles.add(row.split("\n")[0]);
        return titles;
    }

    private static HomeSearchFragment open(Intent intent) {
        // Starts the result activity from the given intent and returns the fragment it hosts in
        // android.R.id.content.
        HomeMainSearchActivity activity = Robolectric.buildActivity(HomeMainSearchActivity.class, intent).setup().get();
        return (HomeSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void superSearchListsTheShopsMatchingGoods() {
        // A TOKEN is stored first, as after a login, before the main tab screen is built.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1");
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        SuperSearchFragment search = (SuperSearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        search.search_edit.setText("连衣裙");
        // Chooses the 京东 shop, and idling the looper lets that choice settle before the search
        // button is pressed.
        main.findViewById(R.id.jingdong).performClick();
        ShadowLooper.idleMainLooper();
        search.searchBtn.performClick();
        // The search starts HomeMainSearchActivity; the intent it sent is taken from the shadow
        // and run for real.
        HomeSearchFragment fragment = open(shadowOf(main).getNextStartedActivity());
        ServerTestSupport.waitFor(() -> titles(fragment).size() == 3);
        assertEquals("[京东自营雪纺连衣裙, 收腰显瘦针织连衣裙, 复古法式方领连衣裙]", titles(fragment).toString());
        assertEquals(View.GONE, fragment.nomessage_layout.getVisibility());
    }

    @Test
    public void salesTappedTwiceReversesTheOrder() {
        HomeSearchFragment fragment = open(new Intent(RuntimeEnvironment.getApplication(), HomeMainSearchActivity.class)
                .putExtra("keywork", "连衣裙").putExtra("type", 1));
        ServerTestSupport.waitFor(() -> titles(fragment).size() == 3);
        // The first tap on the sales header puts 收腰显瘦针织连衣裙 first; the test waits on the new first
        // title because the reload is asynchronous.
        fragment.search_result_xl_layout.performClick();
        ServerTestSupport.waitFor(() -> titles(fragment).get(0).equals("收腰显瘦针织连衣裙"));
        assertEquals("[收腰显瘦针织连衣裙, 京东自营雪纺连衣裙, 复古法式方领连衣裙]", titles(fragment).toString());
        // A second tap reverses the order, and afterwards the two sales arrows must show the
        // up-orange and down-gray images.
        fragment.search_result_xl_layout.performClick();
        ServerTestSupport.waitFor(() -> titles(fragment).get(0).equals("复古法式方领连衣裙"));
        assertEquals("[复古法式方领连衣裙, 京东自营雪纺连衣裙, 收腰显瘦针织连衣裙]", titles(fragment).toString());
        assertEquals(R.mipmap.searchresultctrl_uporange, shadowOf(fragment.xiaoliang_1.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.searchresultctrl_downgray, shadowOf(fragment.xiaoliang_2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resultScreenShowsKeywordAndSearchBoxReturns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMainSearchActivity.class)
                .putExtra("keywork", "手机").putExtra("type", 1);
        HomeSearchFragment fragment = open(intent);
        assertEquals("手机", fragment.search_edit.getText().toString());
        // 京东 has no 手机 goods
        ServerTestSupport.waitFor(() -> fragment.nomessage_layout.getVisibility() == View.VISIBLE);
        // The empty message names the shop chosen by type 1.
        assertEquals("暂无京东相关商品", fragment.nomessage_txt.getText().toString());
        HomeMainSearchActivity activity = (HomeMainSearchActivity) fragment.getActivity();
        // Clicking the search box on the result screen closes the result activity.
        fragment.search_edit.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabScreenPagesOneSearchPerShop() {
        // FragmentHostActivity hosts HomeTabLayoutSearchFragment directly, with keyword 耳机 and
        // type 2.
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), HomeTabLayoutSearchFragment.class)
                .putExtra("keywork", "耳机").putExtra("type", 2);
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        HomeTabLayoutSearchFragment fragment = (HomeTabLayoutSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        String[] shops = {"淘宝", "京东", "拼多多"};
        assertEquals(3, fragment.tablayout.getTabCount());
        ViewPager pager = fragment.viewPager_serach;
        for (int i = 0; i < 3; i++) {
            assertEquals(shops[i], fragment.tablayout.getTabAt(i).getText().toString());
            // instantiateItem returns each page's fragment so its arguments can be read; every
            // page gets the same keyword and its own index as type.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals("耳机", page.getArguments().getString("keywork"));
            assertEquals(i, page.getArguments().getInt("type"));
        }
        // The type extra 2 also picks the page shown first.
        assertEquals(2, pager.getCurrentItem());
        // The shown page is a HomeSearchFragment whose search box already holds the keyword.
        HomeSearchFragment shown = (HomeSearchFragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("耳机", shown.search_edit.getText().toString());
    }
}
