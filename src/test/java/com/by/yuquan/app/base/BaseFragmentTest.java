/*
 * Exercises BaseFragment's shared helpers through a small TitleFragment hosted by
 * FragmentHostActivity: title text, colour and back button, list height sizing, status bar height,
 * the pull-to-refresh header and footer, and the alive check. Most tests call open(), which keeps
 * the activity controller in a field so a test can later pause, resume or finish that same
 * activity. Native graphics mode lets bitmaps be read pixel by pixel, which the header test needs
 * to tell two loading images apart.
 */
package com.by.yuquan.app.base;

import static com.by.yuquan.app.ImageTestSupport.RED;
import static com.by.yuquan.app.ServerTestSupport.waitFor;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseFragmentTest {

    /** A screen with the shared title bar, titled as fragments title themselves. */
    public static class TitleFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflated layout goes into the base class's mView, the field the tests later
            // search for titleBar_title and the back icon.
            mView = inflater.inflate(R.layout.titlebar_layout, container, false);
            setTitleName("我的标题");
            return mView;
        }
    }

    private ActivityController<FragmentHostActivity> controller;

    /**
     * Builds and sets up the host activity with an intent naming TitleFragment, then fetches the
     * fragment placed in android.R.id.content; the controller stays in the field for later
     * lifecycle calls.
     */
    private TitleFragment open() {
        controller = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), TitleFragment.class)).setup();
        return (TitleFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void titleBarShowsTitleInColourAndBackFinishes() {
        TitleFragment fragment = open();
        TextView title = fragment.mView.findViewById(R.id.titleBar_title);
        assertEquals("我的标题", title.getText().toString());
        assertEquals(View.VISIBLE, fragment.titleBar_back.getVisibility());

        // "#FF0000" parses to exactly Color.RED, so the title's current text colour must equal it.
        fragment.setTitleColor("#FF0000");
        assertEquals(Color.RED, title.getCurrentTextColor());
        // On a hosted screen the back button closes its activity.
        fragment.titleBar_back.performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backIsHiddenOnTheMainTabScreen() {
        // On MainTabAcitivity the back button is expected to be GONE.
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        TitleFragment fragment = new TitleFragment();
        // commitNow runs the transaction at once, so the fragment's views exist before the
        // visibility check.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.GONE, fragment.titleBar_back.getVisibility());
    }

    @Test
    public void titleColourIsPutBackOnResume() {
        TitleFragment fragment = open();
        fragment.setTitleColor("#FF0000");
        // Another screen's title bar shares the back icon's drawable state and clears its tint.
        ImageView icon = fragment.mView.findViewById(R.id.titlebar_back_icon);
        icon.getBackground().setColorFilter(null);

        // Pausing and resuming the same activity must put the last title colour back as an SRC_IN
        // red filter on the back icon's background.
        controller.pause().resume();
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), icon.getBackground().getColorFilter());
    }

    @Test
    public void listHeightsCoverThreeItems() {
        TitleFragment fragment = open();
        // A bare ListView with a placeholder height of 10 and 2px dividers; the helper must
        // rewrite the layout height from its children.
        ListView listView = new ListView(controller.get());
        listView.setLayoutParams(new ViewGroup.LayoutParams(100, 10));
        listView.setDividerHeight(2);
        listView.setAdapter(threeItemsOf50px());
        fragment.setListViewHeightBasedOnChildren(listView);
        // 3 items × 50px + 2 dividers × 2px = 154, so no divider is counted after the last item.
        assertEquals(154, listView.getLayoutParams().height);

        // For the horizontal row the expected 150 is just the three 50px items with no divider
        // term; layout gives the row bounds before it is sized.
        HorizontalListView row = new HorizontalListView(controller.get());
        row.setLayoutParams(new ViewGroup.LayoutParams(100, 10));
        row.setAdapter(threeItemsOf50px());
        row.layout(0, 0, 100, 10);
        fragment.setListViewHeightBasedOnChildren(row);
        assertEquals(150, row.getLayoutParams().height);
    }

    @Test
    public void statusBarHeightIsThePlatformOne() {
        // 24 is the status bar height the test expects the platform to report.
        assertEquals(24, open().getStatusBarHeight());
    }

    @Test
    public void headerShowsTheBundledOrTheCustomLoadingImage() throws Exception {
        TitleFragment fragment = open();
        SwipeRefreshLayoutHorizontal refresh = new SwipeRefreshLayoutHorizontal(controller.get());
        fragment.createHeaderView(refresh);
        assertEquals("下拉刷新", fragment.refresh_textview.getText().toString());
        assertEquals(View.VISIBLE, fragment.refresh_imageview.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // The bundled loading image is not red at its centre, which tells it apart from the custom
        // image set below.
        waitFor(() -> fragment.refresh_imageview.getDrawable() != null);
        assertNotEquals(Color.RED, centre(fragment.refresh_imageview));

        // Once a custom loading image is stored, building the header again on the same layout must
        // show that image, red at the centre.
        ImageUtils.setLoading_img(controller.get(), RED);
        fragment.createHeaderView(refresh);
        waitFor(() -> fragment.refresh_imageview.getDrawable() != null);
        assertEquals(Color.RED, centre(fragment.refresh_imageview));
    }

    @Test
    public void footerStartsIdle() {
        TitleFragment fragment = open();
        // An idle footer shows its prompt text and arrow image, with the progress bar hidden.
        fragment.createFooterView(new SwipeRefreshLayoutHorizontal(controller.get()));
        assertEquals("上拉加载更多...", fragment.footerTextView.getText().toString());
        assertEquals(View.GONE, fragment.footerProgressBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.footerImageView.getVisibility());
    }

    @Test
    public void aliveOnlyWhileTheActivityIs() {
        // A fragment never attached reports not alive; finishing the host activity turns a hosted
        // one back to not alive.
        assertFalse(new TitleFragment().isAlive());
        TitleFragment fragment = open();
        assertTrue(fragment.isAlive());
        controller.get().finish();
        assertFalse(fragment.isAlive());
    }

    /**
     * Reads the middle pixel of the view's bitmap; the drawable must be a BitmapDrawable or the
     * cast fails.
     */
    private static int centre(ImageView view) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Three plain views, each with a minimum height of 50, give the sizing helper known item
     * heights.
     */
    private ListAdapter threeItemsOf50px() {
        return new BaseAdapter() {
            public int getCount() { return 3; }
            public Object getItem(int position) { return position; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = new View(parent.getContext());
                item.setMinimumHeight(50);
                return item;
            }
        };
    }
}
