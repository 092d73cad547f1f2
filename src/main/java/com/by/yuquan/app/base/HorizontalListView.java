/*
 * An AdapterView that builds one child per adapter item, with no view recycling, and rebuilds all
 * of them whenever the adapter reports a change or is replaced. onMeasure sums the children's
 * natural widths and takes the tallest height, adding padding. onLayout then places the children
 * edge to edge, starting at the left padding.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's views out in one row, left to right, each at its own size; the row is as
 * high as its highest view.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Listens to the current adapter; setAdapter moves it from the old adapter to the new one, so
     * a replaced adapter no longer triggers rebuilds here.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        fillViews();
    }

    private void fillViews() {
        removeAllViewsInLayout();
        // Every item gets a fresh view (convertView is null), so all items exist as views at once;
        // a null adapter leaves the row empty.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            // Index -1 appends at the end; true suppresses a layout request per child, and
            // requestLayout below asks once for the whole row.
            addViewInLayout(child, -1, child.getLayoutParams() == null ? generateDefaultLayoutParams() : child.getLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Every view of the row is laid out at once, so there is no selection to move to.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED width lets each child take its natural width; the height uses the
            // row's own spec.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize fits the sums into the parent's limits, e.g. three 100px children with 10px
        // padding on each side want 320px, cut to 300 under an AT_MOST 300 spec.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child keeps its measured width even when the row was cut narrower, so later
            // children can lie past the right edge.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }
}
