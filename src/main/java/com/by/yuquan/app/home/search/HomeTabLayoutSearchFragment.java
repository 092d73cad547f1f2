/*
 * Shows search results for one keyword, one page per shop, under a sliding tab strip. The keyword
 * and start page come from the fragment arguments "keywork" and "type". The adapter makes each
 * page as a HomeSearchFragment and passes it the keyword and the page index as its own "type". The
 * back, search box and cancel buttons all close the host activity.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * 搜索结果 by shop: one HomeSearchFragment page per shop (淘宝, 京东, 拼多多) under the tabs, all with
 * the keyword of the argument "keywork"; the argument "type" picks the first page shown.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    public SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    public NoPreloadViewPager tkq_viewpager;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home_tab_layout_search, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // Missing arguments are replaced by an empty Bundle, so the reads below fall back to their
        // defaults: an empty keyword and page 0.
        final Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        final String keywork = bundle.getString("keywork", "");
        search_edit.setText(keywork);
        // The adapter uses the child fragment manager, so the pages belong to this fragment and
        // are torn down with it.
        viewPager_serach.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment exists yet for a position,
                // so these arguments are set once per page.
                Bundle args = new Bundle();
                args.putString("keywork", keywork);
                // The position doubles as the shop index: page i gets type i, and its tab title is
                // SHOPS[i].
                args.putInt("type", position);
                HomeSearchFragment fragment = new HomeSearchFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count and the titles both come from SHOPS, so they always agree.
                return HomeSearchFragment.SHOPS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return HomeSearchFragment.SHOPS[position];
            }
        });
        // This runs after setAdapter so the tabs can be built from the adapter's pages and titles.
        tablayout.setupWithViewPager(viewPager_serach);
        // This runs after the adapter is attached; ViewPager clamps an out-of-range "type" to the
        // first or last page.
        viewPager_serach.setCurrentItem(bundle.getInt("type", 0));
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    /**
     * Tapping the search box or cancel does not search again here; it closes the activity and
     * returns to the screen below.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        // 回到超级搜索的输入框
        getActivity().finish();
    }
}
