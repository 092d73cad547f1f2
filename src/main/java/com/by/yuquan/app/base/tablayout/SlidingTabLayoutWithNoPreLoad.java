package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 标签栏 for pagers that load no page ahead (NoPreloadViewPager): the design library's TabLayout.
 */
public class SlidingTabLayoutWithNoPreLoad extends TabLayout {

    public SlidingTabLayoutWithNoPreLoad(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
