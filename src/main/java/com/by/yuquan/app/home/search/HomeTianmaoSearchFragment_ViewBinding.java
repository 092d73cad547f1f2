/*
 * Binds a HomeTianmaoSearchFragment to its inflated layout. The constructor resolves each view by
 * resource id, casts it where a type is given, and assigns it to the fragment. This covers the
 * title bar, the search input, the sort controls, the result list and the empty-result views. Taps
 * on the back bar go to back(), and taps on the search field or the cancel button go to
 * onSearchClick(), through debounced listeners. The binding keeps the fragment and those three
 * views until unbind(), which nulls every fragment field it set and then detaches the listeners.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class HomeTianmaoSearchFragment_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled by unbind(). Null here marks the binding as already
   * released.
   */
  private HomeTianmaoSearchFragment target;

  /**
   * The three views with listeners are stored separately because their fragment fields are cleared
   * before the listeners are removed.
   */
  private View titleBarBackView;
  private View searchEditView;
  private View searchQuxiaoBtnView;

  /**
   * Binding is all-or-nothing. The first id missing from source, or bound to a view of the wrong
   * class, throws IllegalStateException naming the field. Fields assigned before that point stay
   * set on the fragment.
   */
  @UiThread
  public HomeTianmaoSearchFragment_ViewBinding(final HomeTianmaoSearchFragment target,
                                               View source) {
    this.target = target;

    // One local is reused for the back bar, search field and cancel button. Each is read untyped,
    // cast for its field, stored and given a listener in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    titleBarBackView = view;
    // The listener captures the fragment, keeping it reachable from this view until unbind().
    // Debouncing ignores clicks that come before the listener re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // iv_title_back is bound right after the back bar here, but it gets only a field and no
    // listener. Taps on it do not call back() through this binding.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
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
    // The search field and this button both forward to onSearchClick() with no argument, so the
    // handler receives no indication of which view was tapped.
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
    // Like the other lookups below, this throws if the layout lacks the id, so the layout must
    // keep every one of these views, including the result list and the sort-order icons.
    target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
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
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
    target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
    target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
    target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // The only lookup here without a type. Any View is accepted, so a class change in the layout
    // cannot make it fail.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Captured into a local before the field is nulled, so this method can still reach the
    // fragment to clear its references.
    HomeTianmaoSearchFragment target = this.target;
    // Guards against a double unbind(): the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment drops the fragment's link to a view from the old layout, so the view tree
    // can be freed while the fragment stays alive.
    target.titleBar_back = null;
    target.iv_title_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.search_result_listview = null;
    target.group = null;
    target.search_result_chenged_layout = null;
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
    target.right_search_img = null;
    target.paixu_layout_2 = null;
    target.search_result_zh_layout = null;
    target.search_result_yjbl_layout = null;
    target.search_result_qhj_layout = null;
    target.search_result_xl_layout = null;
    target.swiperefreshlayout = null;
    target.titleBarLayout = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.search_content = null;
    target.top_bg_layout = null;

    // These views are non-null because the constructor assigned all three before returning.
    // Removing the listeners frees the captured fragment reference, and nulling the fields frees
    // the views.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
