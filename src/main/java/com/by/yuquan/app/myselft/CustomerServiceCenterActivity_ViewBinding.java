/*
 * Binds CustomerServiceCenterActivity's dial button: the constructor finds it, stores it in
 * btnDailPhone and forwards debounced clicks to onViewClick, and unbind undoes both.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class CustomerServiceCenterActivity_ViewBinding implements Unbinder {
  private CustomerServiceCenterActivity target;

  private View view2131296465;

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(final CustomerServiceCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view serves as both field and click target, so it is found once and then
    // type-checked as a Button by castView.
    view = Utils.findRequiredView(source, R.id.btn_dail_phone, "field 'btnDailPhone' and method 'onViewClick'");
    target.btnDailPhone = Utils.castView(view, R.id.btn_dail_phone, "field 'btnDailPhone'", Button.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceCenterActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDailPhone = null;

    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
