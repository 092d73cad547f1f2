package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * 天猫搜索结果: the search result screen with its title bar group; the keyword and shop arguments
 * as HomeSearchFragment reads them.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
}
