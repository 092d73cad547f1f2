/*
 * Wires a MyLoginSelectFragment to its inflated layout: the constructor looks up twelve views
 * under source by id, stores each in a field of the fragment, and attaches a click listener to
 * eight of them. Every listener forwards to the same target.onViewClicked(View), so that method
 * has to tell the clicks apart from the view it receives. The eight clicked views are also kept
 * here so unbind() can detach their listeners. unbind() may run only once after construction, and
 * it clears both the fragment's fields and those references.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginSelectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set to null by unbind(), and a null value is how a
   * second unbind() is detected.
   */
  private MyLoginSelectFragment target;

  /**
   * Each View field in this class holds a view that got a click listener, kept only so unbind()
   * can remove that listener later.
   */
  private View view2131297297;

  private View view2131298232;

  private View view2131298265;

  private View view2131296592;

  private View view2131298970;

  private View view2131299178;

  private View view2131299182;

  private View view2131297575;

  @UiThread
  public MyLoginSelectFragment_ViewBinding(final MyLoginSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or has another type, so the layout must contain every id used here.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // For clickable views the lookup, cast, field store and listener setup all share one View, so
    // the fragment field and the stored reference point at the same object.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297297 = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Receives the tapped view itself, which lets onViewClicked branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onViewClicked'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    view2131298232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onViewClicked'");
    target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_login_check, "field 'cbLoginCheck' and method 'onViewClicked'");
    target.cbLoginCheck = Utils.castView(view, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_check, "field 'tvLoginCheck' and method 'onViewClicked'");
    target.tvLoginCheck = Utils.castView(view, R.id.tv_login_check, "field 'tvLoginCheck'", TextView.class);
    view2131298970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYsxy' and method 'onViewClicked'");
    target.tvYsxy = Utils.castView(view, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
    view2131299182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are bound without a listener, so no View reference is kept for them and
    // unbind() only nulls their fields.
    target.tvLoginBottomText = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_text, "field 'tvLoginBottomText'", TextView.class);
    target.other_login_layout = Utils.findRequiredViewAsType(source, R.id.other_login_layout, "field 'other_login_layout'", LinearLayout.class);
    // The bottom layout is clickable and forwards to the same onViewClicked as the other seven.
    view = Utils.findRequiredView(source, R.id.ll_login_bottom, "field 'll_login_bottom' and method 'onViewClicked'");
    target.ll_login_bottom = Utils.castView(view, R.id.ll_login_bottom, "field 'll_login_bottom'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing the field first means any later unbind() call
    // hits the exception below instead of touching the views again.
    MyLoginSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be released while the fragment object
    // lives on.
    target.ivBg = null;
    target.ivLogo = null;
    target.ivClose = null;
    target.rlPhoneLogin = null;
    target.rlWxLogin = null;
    target.cbLoginCheck = null;
    target.tvLoginCheck = null;
    target.tvYhxy = null;
    target.tvYsxy = null;
    target.tvLoginBottomText = null;
    target.other_login_layout = null;
    target.ll_login_bottom = null;

    // Each listener holds the fragment, so it is detached before the reference is dropped.
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131298232.setOnClickListener(null);
    view2131298232 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131299182.setOnClickListener(null);
    view2131299182 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
