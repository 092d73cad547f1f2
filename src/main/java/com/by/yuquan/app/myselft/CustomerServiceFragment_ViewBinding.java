/*
 * Connects CustomerServiceFragment to its layout: the constructor fills six view fields and sends
 * debounced clicks on the close icon, the add button and the fuzhi view to their handler methods.
 * unbind clears the fields and listeners and may run only once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  private CustomerServiceFragment target;

  private View view2131297298;

  private View view2131296471;

  private View view2131297005;

  @UiThread
  public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.service_weixin = Utils.findRequiredViewAsType(source, R.id.service_weixin, "field 'service_weixin'", TextView.class);
    target.rivImageview = Utils.findRequiredViewAsType(source, R.id.riv_imageview, "field 'rivImageview'", RoundImageView.class);
    // Views used as both field and click target are found once. castView then checks the type and
    // throws IllegalStateException on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_closeWin, "field 'ivCloseWin' and method 'onIvCloseWinClicked'");
    target.ivCloseWin = Utils.castView(view, R.id.iv_closeWin, "field 'ivCloseWin'", ImageView.class);
    view2131297298 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread's next
    // pass. This is on top of any guard inside the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseWinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goAdd, "field 'btnGoAdd' and method 'onBtnGoAddClicked'");
    target.btnGoAdd = Utils.castView(view, R.id.btn_goAdd, "field 'btnGoAdd'", Button.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoAddClicked();
      }
    });
    target.rlPartA = Utils.findRequiredViewAsType(source, R.id.rl_partA, "field 'rlPartA'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'fuzhi'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // target is read and cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_time = null;
    target.service_weixin = null;
    target.rivImageview = null;
    target.ivCloseWin = null;
    target.btnGoAdd = null;
    target.rlPartA = null;

    // Detaching the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
