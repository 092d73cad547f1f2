package com.by.yuquan.app.home.search;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchFragmentTest {

    @Test
    public void resultScreenShowsKeywordAndSearchBoxReturns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMainSearchActivity.class)
                .putExtra("keywork", "手机").putExtra("type", 1);
        HomeMainSearchActivity activity = Robolectric.buildActivity(HomeMainSearchActivity.class, intent).setup().get();
        HomeSearchFragment fragment = (HomeSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("手机", fragment.search_edit.getText().toString());
        fragment.search_edit.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabScreenPagesOneSearchPerShop() {
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), HomeTabLayoutSearchFragment.class)
                .putExtra("keywork", "耳机").putExtra("type", 2);
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        HomeTabLayoutSearchFragment fragment = (HomeTabLayoutSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        String[] shops = {"淘宝", "京东", "拼多多"};
        assertEquals(3, fragment.tablayout.getTabCount());
        ViewPager pager = fragment.viewPager_serach;
        for (int i = 0; i < 3; i++) {
            assertEquals(shops[i], fragment.tablayout.getTabAt(i).getText().toString());
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals("耳机", page.getArguments().getString("keywork"));
            assertEquals(i, page.getArguments().getInt("type"));
        }
        assertEquals(2, pager.getCurrentItem());
        HomeSearchFragment shown = (HomeSearchFragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("耳机", shown.search_edit.getText().toString());
    }
}
