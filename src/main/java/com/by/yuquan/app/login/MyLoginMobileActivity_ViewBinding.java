/*
 * Connects MyLoginMobileActivity's view fields to views found in a layout, and routes taps on six
 * of those views to the activity's single onViewClicked method. The constructor looks up each id
 * under a root view, casts the view where a typed field needs it, and keeps every clickable view
 * in a private field of its own. unbind reverses this by nulling the activity's fields and
 * detaching each listener. The constructor must run before unbind, and unbind works only once; a
 * second call throws IllegalStateException.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginMobileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what marks the bindings as
   * released.
   */
  private MyLoginMobileActivity target;

  /**
   * Each of the six View fields below keeps one clickable view so unbind can detach its listener
   * later, including views the activity holds no field for.
   */
  private View view2131297611;

  private View view2131299182;

  private View view2131298201;

  private View view2131297382;

  private View view2131299178;

  private View view2131299145;

  @UiThread
  public MyLoginMobileActivity_ViewBinding(MyLoginMobileActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginMobileActivity_ViewBinding(final MyLoginMobileActivity target, View source) {
    this.target = target;

    View view;
    // When one view both fills a field and takes a click listener, it is found once, cast to the
    // field's type and kept; the quoted description appears in the error raised when the id or the
    // type does not match.
    view = Utils.findRequiredView(source, R.id.ll_select_region, "field 'llSelectRegion' and method 'onViewClicked'");
    target.llSelectRegion = Utils.castView(view, R.id.ll_select_region, "field 'llSelectRegion'", LinearLayout.class);
    view2131297611 = view;
    // Every clickable view forwards to the same onViewClicked, so the activity must branch on the
    // id of the view it receives; the debouncing listener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in a single call.
    target.tvAccountBefore = Utils.findRequiredViewAsType(source, R.id.tv_account_before, "field 'tvAccountBefore'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    view2131299145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_next, "field 'rlGoNext' and method 'onViewClicked'");
    target.rlGoNext = Utils.castView(view, R.id.rl_go_next, "field 'rlGoNext'", RelativeLayout.class);
    view2131298201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightTextLayout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'rightTextLayout'", LinearLayout.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBarBack'", LinearLayout.class);
    target.invitecodeview_layout = Utils.findRequiredViewAsType(source, R.id.invitecodeview_layout, "field 'invitecodeview_layout'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.cbLoginCheck = Utils.findRequiredViewAsType(source, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
    // iv_scan, tv_yhxy and tv_ysxy only get listeners; the activity has no fields for them, so
    // these private fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    view2131299182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind stops at the check above.
    this.target = null;

    target.llSelectRegion = null;
    target.tvAccountBefore = null;
    target.etAccount = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.rlGoNext = null;
    target.rightText = null;
    target.rightTextLayout = null;
    target.etInvitationCode = null;
    target.llInvite = null;
    target.titleBarBack = null;
    target.invitecodeview_layout = null;
    target.iv_logo = null;
    target.cbLoginCheck = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131299145.setOnClickListener(null);
    view2131299145 = null;
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131299182.setOnClickListener(null);
    view2131299182 = null;
  }
}
