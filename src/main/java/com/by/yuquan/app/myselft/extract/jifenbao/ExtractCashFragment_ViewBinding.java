/*
 * Binds the views of an ExtractCashFragment's layout to its fields and connects five clickable
 * views to its handler methods, then undoes both on unbind. The constructor finds each view by
 * resource id inside the source view, casting it to the field's type. It also keeps each of the
 * five clicked views in its own field so unbind can detach their listeners. unbind may run once
 * after construction; a second call throws.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractCashFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets this to null, so null here means the bindings are
   * already cleared.
   */
  private ExtractCashFragment target;

  /**
   * This and the next four fields hold the views given click listeners, since unbind must reach
   * them again after the fragment's fields are nulled.
   */
  private View view2131298172;

  private View view2131296605;

  private View view2131298617;

  private View view2131298695;

  private View view2131299442;

  @UiThread
  public ExtractCashFragment_ViewBinding(final ExtractCashFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when no view with this id exists in
    // source, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131298172 = view;
    // The debouncing listener suppresses a rapid repeat click, so a fast double tap calls
    // right_text_layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_text_layout();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.jifenbaoNum = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum, "field 'jifenbaoNum'", TextView.class);
    target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
    target.tixianzhong = Utils.findRequiredViewAsType(source, R.id.tixianzhong, "field 'tixianzhong'", TextView.class);
    target.zhifubao_logo = Utils.findRequiredViewAsType(source, R.id.zhifubao_logo, "field 'zhifubao_logo'", ImageView.class);
    target.zhifuName = Utils.findRequiredViewAsType(source, R.id.zhifuName, "field 'zhifuName'", TextView.class);
    // Like right_text_layout, this view is both stored in a fragment field and used as a click
    // target.
    view = Utils.findRequiredView(source, R.id.changedZhiFuType, "field 'changedZhiFuType' and method 'changedZhiFuType'");
    target.changedZhiFuType = Utils.castView(view, R.id.changedZhiFuType, "field 'changedZhiFuType'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changedZhiFuType();
      }
    });
    target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
    target.tishi_guize = Utils.findRequiredViewAsType(source, R.id.tishi_guize, "field 'tishi_guize'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.tixian_edt = Utils.findRequiredViewAsType(source, R.id.tixian_edt, "field 'tixian_edt'", EditText.class);
    target.jifenbaoNum_txt = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum_txt, "field 'jifenbaoNum_txt'", TextView.class);
    target.ketixian_txt = Utils.findRequiredViewAsType(source, R.id.ketixian_txt, "field 'ketixian_txt'", TextView.class);
    target.tixianzhong_txt = Utils.findRequiredViewAsType(source, R.id.tixianzhong_txt, "field 'tixianzhong_txt'", TextView.class);
    // submit, tiquAll_layout and zhifu_layout are click targets only, so no fragment field is set
    // for them; only the listener and the saved view are kept.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'onAllClick'");
    view2131298695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu_layout, "method 'zhifuLayoutClick'");
    view2131299442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifuLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractCashFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means even a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.jifenbaoNum = null;
    target.ketixian = null;
    target.tixianzhong = null;
    target.zhifubao_logo = null;
    target.zhifuName = null;
    target.changedZhiFuType = null;
    target.tixian_guize = null;
    target.tishi_guize = null;
    target.zhanghao = null;
    target.tixian_edt = null;
    target.jifenbaoNum_txt = null;
    target.ketixian_txt = null;
    target.tixianzhong_txt = null;

    // Removing each listener drops the anonymous class that holds the fragment, so these views no
    // longer keep the fragment reachable.
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131298617.setOnClickListener(null);
    view2131298617 = null;
    view2131298695.setOnClickListener(null);
    view2131298695 = null;
    view2131299442.setOnClickListener(null);
    view2131299442 = null;
  }
}
