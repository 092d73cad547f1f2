/*
 * Binds a HomeSearchFragment to the views of its inflated layout. The constructor looks up each
 * required view in source by resource id, casts it to the type its field expects and stores it on
 * the fragment. It also attaches click listeners that forward taps on the back bar to back(), and
 * taps on the search field and the cancel button to onSearchClick(). unbind() reverses all of this
 * by clearing every fragment field and detaching the three listeners. The binding holds the
 * fragment and the three clickable views only from construction until the single unbind() call.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared only by unbind(), which uses null here to detect that it
   * has already run.
   */
  private HomeSearchFragment target;

  /**
   * These three views are kept only so unbind() can detach their listeners after the fragment's
   * own fields have been cleared.
   */
  private View titleBarBackView;
  private View searchEditView;
  private View searchQuxiaoBtnView;

  /**
   * source must contain every id bound below. A missing id, or a view of a different class, makes
   * the lookup throw IllegalStateException with the quoted field description. A layout change that
   * drops or retypes one of these views therefore fails here, when binding happens, not on first
   * use.
   */
  @UiThread
  public HomeSearchFragment_ViewBinding(final HomeSearchFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener. The view is fetched untyped
    // first so one reference can be cast for the field, stored for unbind(), and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    titleBarBackView = view;
    // The anonymous listener captures the fragment, so this view keeps a reference to it until
    // unbind() removes the listener. The debouncing base class ignores clicks that arrive before
    // it re-enables itself on the main thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
    target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    // This button and the search field both call onSearchClick(), so the fragment cannot tell from
    // the call which one was tapped.
    view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
    target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    searchQuxiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
    target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
    target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
    target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
    target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
    target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
    target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Looked up without a type, so any View class is accepted for this id and no cast can fail.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.search_result_listview_layout = Utils.findRequiredViewAsType(source, R.id.search_result_listview_layout, "field 'search_result_listview_layout'", LinearLayout.class);
    // Every field is assigned even if the fragment never uses it, because each lookup is required
    // and would throw on absence.
    target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before this.target is nulled, so the fields below can
    // still be cleared on it.
    HomeSearchFragment target = this.target;
    // A second call throws here because the first call already set target to null. Callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on the old view tree. A later rebind then
    // replaces every one of them.
    target.titleBar_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_qhj_txt = null;
    target.search_result_xl_txt = null;
    target.search_result_zh_img = null;
    target.search_result_chenged_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.youhuiquan_1 = null;
    target.youhuiquan_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.search_result_chenged_layout = null;
    target.paixu_layout_2 = null;
    target.search_result_zh_layout = null;
    target.search_result_yjbl_layout = null;
    target.search_result_qhj_layout = null;
    target.search_result_xl_layout = null;
    target.swiperefreshlayout = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.coordinatorLayout = null;
    target.search_content = null;
    target.top_bg_layout = null;
    target.iv_title_back = null;
    target.right_search_img = null;
    target.search_result_listview_layout = null;
    target.search_result_listview = null;

    // The three stored views are always non-null here, because a constructor that returned
    // normally assigned all of them. Clearing their listeners drops the references the views held
    // back to the fragment.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
