package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 标签栏 of the paged screens: the design library's TabLayout.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
