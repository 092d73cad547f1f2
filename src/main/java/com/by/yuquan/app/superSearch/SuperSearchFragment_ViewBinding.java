/*
 * Connects SuperSearchFragment's @BindView fields and onFromShopClick to views in the inflated
 * layout. The constructor looks up each required view by id, casts it into the matching fragment
 * field and attaches click listeners to the search button and the three shop views. unbind
 * reverses this: it clears the fragment's fields and detaches each listener. It may run only once
 * per instance.
 */
package com.by.yuquan.app.superSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.MyScrollView;

public class SuperSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it doubles as the guard against a second unbind.
     */
    private SuperSearchFragment target;

    /**
     * Holds the taobao view, kept so unbind can remove its listener.
     */
    private View view2131298652;
    /**
     * Holds the jingdong view for listener removal.
     */
    private View view2131297430;
    /**
     * Holds the search button for listener removal.
     */
    private View view2131298357;
    /**
     * Holds the pingduoduo view for listener removal.
     */
    private View view2131297953;

    @UiThread
    public SuperSearchFragment_ViewBinding(final SuperSearchFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
        target.superTitleLayout1 = Utils.findRequiredViewAsType(source, R.id.superTitleLayout1, "field 'superTitleLayout1'", LinearLayout.class);
        target.superTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.superTitleLayout2, "field 'superTitleLayout2'", LinearLayout.class);
        target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
        target.jiaocheng = Utils.findRequiredViewAsType(source, R.id.jiaocheng, "field 'jiaocheng'", TextView.class);
        target.taobao_select = Utils.findRequiredViewAsType(source, R.id.taobao_select, "field 'taobao_select'", ImageView.class);
        target.pingduoduo_select = Utils.findRequiredViewAsType(source, R.id.pingduoduo_select, "field 'pingduoduo_select'", ImageView.class);
        target.jingdong_select = Utils.findRequiredViewAsType(source, R.id.jingdong_select, "field 'jingdong_select'", ImageView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        // searchBtn is both a field and a click source, so it is found once, then cast into the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onFromShopClick'");
        target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", Button.class);
        view2131298357 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // passing the click to onFromShopClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromShopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taobao, "method 'onFromShopClick'");
        view2131298652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromShopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingdong, "method 'onFromShopClick'");
        view2131297430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromShopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pingduoduo, "method 'onFromShopClick'");
        view2131297953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromShopClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperSearchFragment target = this.target;
        // A second call fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are cleared, so any later unbind call hits the
        // guard above.
        this.target = null;

        target.myScrollView = null;
        target.superTitleLayout1 = null;
        target.superTitleLayout2 = null;
        target.rlayout = null;
        target.jiaocheng = null;
        target.taobao_select = null;
        target.pingduoduo_select = null;
        target.jingdong_select = null;
        target.search_edit = null;
        target.searchBtn = null;

        // Removing the listeners stops these views from referencing the fragment through the
        // anonymous listeners.
        view2131298357.setOnClickListener(null);
        view2131298357 = null;
        view2131298652.setOnClickListener(null);
        view2131298652 = null;
        view2131297430.setOnClickListener(null);
        view2131297430 = null;
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
    }
}
