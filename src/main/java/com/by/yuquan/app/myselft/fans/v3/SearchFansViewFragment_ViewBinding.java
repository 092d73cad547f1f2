/*
 * Fills the fragment's fifteen view fields from an inflated layout and sends clicks on four of
 * them, the sort tabs, to onSortClick with the tapped view. Those four are both stored and
 * listened to, so each is found once, cast for the field, and kept in a private field for unbind.
 * unbind nulls every field, detaches the four listeners, and throws if called again.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SearchFansViewFragment_ViewBinding implements Unbinder {
  private SearchFansViewFragment target;

  /**
   * One field per click-wired tab, kept so unbind can detach its listener after the fragment's own
   * field has already been nulled.
   */
  private View view2131298441;

  private View view2131298445;

  private View view2131298388;

  private View view2131298427;

  /**
   * Each lookup throws if the id is missing or the view has the wrong class; a missing id stops
   * binding partway, leaving earlier fields set and later ones null.
   */
  @UiThread
  public SearchFansViewFragment_ViewBinding(final SearchFansViewFragment target, View source) {
    this.target = target;

    View view;
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.yhdj_1 = Utils.findRequiredViewAsType(source, R.id.yhdj_1, "field 'yhdj_1'", ImageView.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_ddsl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_ddsl_txt, "field 'search_result_ddsl_txt'", TextView.class);
    target.search_result_yhdj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yhdj_txt, "field 'search_result_yhdj_txt'", TextView.class);
    // The untyped lookup supplies the view for the listener, and castView checks its class before
    // storing it, so the field and the listener refer to the same view; the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout' and method 'onSortClick'");
    target.search_result_zh_layout = Utils.castView(view, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    view2131298441 = view;
    // Debounced like the other tabs: a repeat tap before the main thread re-enables clicks is
    // dropped, so a double tap cannot flip a toggle tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    // sort_layout gets no listener; onSortClick uses it as the anchor under which both popups are
    // shown.
    target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout' and method 'onSortClick'");
    target.search_result_zongzhuan_layout = Utils.castView(view, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout'", LinearLayout.class);
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout' and method 'onSortClick'");
    target.search_result_ddsl_layout = Utils.castView(view, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout'", LinearLayout.class);
    view2131298388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout' and method 'onSortClick'");
    target.search_result_yhdj_layout = Utils.castView(view, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout'", LinearLayout.class);
    view2131298427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFansViewFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_result_zh_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.yhdj_1 = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_ddsl_txt = null;
    target.search_result_yhdj_txt = null;
    target.search_result_zh_layout = null;
    target.sort_layout = null;
    target.search_result_zongzhuan_layout = null;
    target.search_result_ddsl_layout = null;
    target.search_result_yhdj_layout = null;

    // Clearing these listeners drops the references they hold to the fragment through the captured
    // target.
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
    view2131298388.setOnClickListener(null);
    view2131298388 = null;
    view2131298427.setOnClickListener(null);
    view2131298427 = null;
  }
}
