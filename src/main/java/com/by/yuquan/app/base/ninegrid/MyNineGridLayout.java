/*
 * A ViewGroup grid of three columns with an 8dp gap, converted to pixels once in the constructor.
 * onMeasure gives every child exactly the column width and adds up the row heights. onLayout walks
 * the children in the same order and moves down a row after every third child. Both passes use
 * cellWidth, so measured and placed widths agree.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格: lays its children out three to a row, each a third of the width (less the gaps); a row is
 * as high as its tallest child.
 */
public class MyNineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;

    public MyNineGridLayout(Context context) {
        this(context, null);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, e.g. 24 at density 3.0; the same gap is used between columns and between
        // rows.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    private int cellWidth(int width) {
        // Example: width 1000, padding 20 on each side and spacing 24 give (1000 - 40 - 48) / 3 =
        // 304 per column; integer division leaves the remainder unused at the right.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at 0 because a narrow width or wide padding can make cellWidth negative, which
        // is not a valid size.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(cellWidth(width), 0), MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row closes on its third child or on the last child, so a short final row is still
            // counted.
            if (i % COLUMNS == COLUMNS - 1 || i == getChildCount() - 1) {
                // The gap goes above every row but the first, since i >= COLUMNS holds from the
                // second row on; e.g. 7 children give three rows and two gaps.
                height += rowHeight + (i >= COLUMNS ? spacing : 0);
                rowHeight = 0;
            }
        }
        // The width is taken from the spec as given, so the grid fills whatever width it is
        // offered.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % COLUMNS == COLUMNS - 1) {
                // Only a full row moves top down; a short last row needs no further step.
                top += rowHeight + spacing;
                rowHeight = 0;
            }
        }
    }
}
