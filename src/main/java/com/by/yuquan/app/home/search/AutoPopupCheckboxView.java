/*
 * Builds its whole view in code: a translucent dark root that dismisses the popup on tap, with a
 * white column holding one CheckBox per SortModel. A tap on a box goes through choose, which sets
 * the checked flag on the models and the boxes together so the list and the screen agree. It then
 * passes the position to the listener. The models are the caller's own list, so the choice stays
 * readable there after dismissal.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Popup listing sort options as check boxes under a dimmed area; a tap checks that option alone
 * and reports its position.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private LinkedList<SortModel> list;
    private ArrayList<CheckBox> boxes = new ArrayList<>();
    private OnpopupWindowClick clickListener;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(context);
        this.list = list;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Black at alpha 0x80 dims what lies below the options, and taps on that area reach root's
        // listener and dismiss the popup.
        root.setBackgroundColor(Color.parseColor("#80000000"));
        root.setOnClickListener(v -> dismiss());
        LinearLayout options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            CheckBox box = new CheckBox(context);
            box.setText(list.get(i).getName());
            box.setChecked(list.get(i).isChecked());
            // position is captured per box, so each box reports its own index.
            box.setOnClickListener(v -> choose(position));
            boxes.add(box);
            options.addView(box);
        }
        root.addView(options, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a background for outside touches to dismiss it on older platform
        // versions; being transparent, it adds no colour.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void choose(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == position);
            boxes.get(i).setChecked(i == position);
        }
        // setClickListener must have been called before the first tap, as this is the only place
        // the listener is used and nothing here sets a default.
        clickListener.click(position);
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * True when there is at least one option to show.
     */
    public boolean isSwitch() {
        return !list.isEmpty();
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
