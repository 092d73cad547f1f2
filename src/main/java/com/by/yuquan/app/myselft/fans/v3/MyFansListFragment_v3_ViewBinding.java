/*
 * Looks up the fragment's views in an inflated layout, stores twenty of them in the fragment's
 * fields, and sends clicks on five more to the fragment's onViewClickLister. The clicked view is
 * handed over, so that one method can tell the buttons apart. The constructor must run on the UI
 * thread once the layout exists. unbind reverses every assignment and listener and may run only
 * once, since the target reference it clears is also its guard against a second call.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class MyFansListFragment_v3_ViewBinding implements Unbinder {
  private MyFansListFragment_v3 target;

  /**
   * These five fields hold only the views that get click listeners, one per findRequiredView call
   * below, so unbind can remove each listener; views stored in the fragment's own fields need no
   * such entry.
   */
  private View view2131296333;

  private View view2131299449;

  private View view2131297421;

  private View view2131297688;

  private View view2131298356;

  /**
   * Each lookup throws if the layout lacks the id, or, for the typed lookups, if the view is not
   * of the named class, so the source layout must contain every view listed here; the quoted text
   * only names the field or method in that error.
   */
  @UiThread
  public MyFansListFragment_v3_ViewBinding(final MyFansListFragment_v3 target, View source) {
    this.target = target;

    View view;
    target.fans_listview = Utils.findRequiredViewAsType(source, R.id.fans_listview, "field 'fans_listview'", RecyclerView.class);
    target.titlebarLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_layout, "field 'titlebarLayout'", LinearLayout.class);
    target.titlebar_back_icon = Utils.findRequiredViewAsType(source, R.id.titlebar_back_icon, "field 'titlebar_back_icon'", ImageView.class);
    target.titleBar_title = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBar_title'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    // The appbarlayout field is filled from the titleBarLayout id, while titlebarLayout above
    // comes from titlebar_layout; these are two separate ids, so a rename must keep them apart.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'appbarlayout'", AppBarLayout.class);
    target.search_fans_tishi_layout = Utils.findRequiredViewAsType(source, R.id.search_fans_tishi_layout, "field 'search_fans_tishi_layout'", LinearLayout.class);
    target.fans_user_info_layout = Utils.findRequiredViewAsType(source, R.id.fans_user_info_layout, "field 'fans_user_info_layout'", LinearLayout.class);
    target.user_logo_layout = Utils.findRequiredViewAsType(source, R.id.user_logo_layout, "field 'user_logo_layout'", RelativeLayout.class);
    target.myfans_all = Utils.findRequiredViewAsType(source, R.id.myfans_all, "field 'myfans_all'", TextView.class);
    target.myfans_zhitui = Utils.findRequiredViewAsType(source, R.id.myfans_zhitui, "field 'myfans_zhitui'", TextView.class);
    target.myfans_jiantui = Utils.findRequiredViewAsType(source, R.id.myfans_jiantui, "field 'myfans_jiantui'", TextView.class);
    target.search_value_edt = Utils.findRequiredViewAsType(source, R.id.search_value_edt, "field 'search_value_edt'", EditText.class);
    target.ivNodataLogo = Utils.findRequiredViewAsType(source, R.id.iv_nodata_logo, "field 'ivNodataLogo'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'userLogo'", RoundImageView.class);
    target.fanstop_layout = Utils.findRequiredViewAsType(source, R.id.fanstop_layout, "field 'fanstop_layout'", RelativeLayout.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.recentcontactsfragment_layout = Utils.findRequiredViewAsType(source, R.id.recentcontactsfragment_layout, "field 'recentcontactsfragment_layout'", FrameLayout.class);
    // The clickable views are fetched untyped because only setOnClickListener is needed, and none
    // of them is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.all_fan, "method 'onViewClickLister'");
    view2131296333 = view;
    // A debouncing listener drops a tap that arrives before the main thread re-enables clicks
    // after an earlier one from any bound view, so a quick double tap calls onViewClickLister
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhishu_fans_layout, "method 'onViewClickLister'");
    view2131299449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiantui_fans_layout, "method 'onViewClickLister'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_myreferrer_layout, "method 'onViewClickLister'");
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_fans_btn, "method 'onViewClickLister'");
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansListFragment_v3 target = this.target;
    // A second call finds target already null and throws, so whoever owns this Unbinder must call
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding the old hierarchy;
    // fragment code that runs after unbind sees null here.
    target.fans_listview = null;
    target.titlebarLayout = null;
    target.titlebar_back_icon = null;
    target.titleBar_title = null;
    target.swiperefreshlayout = null;
    target.appbarlayout = null;
    target.search_fans_tishi_layout = null;
    target.fans_user_info_layout = null;
    target.user_logo_layout = null;
    target.myfans_all = null;
    target.myfans_zhitui = null;
    target.myfans_jiantui = null;
    target.search_value_edt = null;
    target.ivNodataLogo = null;
    target.tvNodataTxt = null;
    target.nodataLayout = null;
    target.userLogo = null;
    target.fanstop_layout = null;
    target.root_layout = null;
    target.recentcontactsfragment_layout = null;

    // Removing each listener drops the anonymous listener's captured target, so the views no
    // longer keep the fragment reachable.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131299449.setOnClickListener(null);
    view2131299449 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131298356.setOnClickListener(null);
    view2131298356 = null;
  }
}
