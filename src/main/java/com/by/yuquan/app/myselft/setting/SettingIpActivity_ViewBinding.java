/*
 * Binds SettingIpActivity's three check boxes, the custom-URL layout and the two URL edit texts to
 * its fields, and wires the submit button to onSubmitClick. Only the submit view is kept here,
 * since it alone has a listener to remove. unbind nulls the six activity fields, detaches that
 * listener, and throws if it is called a second time.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingIpActivity_ViewBinding implements Unbinder {
  private SettingIpActivity target;

  private View submitView;

  @UiThread
  public SettingIpActivity_ViewBinding(SettingIpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingIpActivity_ViewBinding(final SettingIpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type. All of these lookups finish inside ButterKnife.bind, before
    // onCreate's initView reads the fields.
    target.zhengshi = Utils.findRequiredViewAsType(source, R.id.zhengshi, "field 'zhengshi'", CheckBox.class);
    target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", CheckBox.class);
    target.zidingyi = Utils.findRequiredViewAsType(source, R.id.zidingyi, "field 'zidingyi'", CheckBox.class);
    target.zidingyi_layout = Utils.findRequiredViewAsType(source, R.id.zidingyi_layout, "field 'zidingyi_layout'", LinearLayout.class);
    target.h5Url = Utils.findRequiredViewAsType(source, R.id.h5Url, "field 'h5Url'", EditText.class);
    target.serviceUrl = Utils.findRequiredViewAsType(source, R.id.serviceUrl, "field 'serviceUrl'", EditText.class);
    // The submit view is not stored on the activity; this binding references it only to clear its
    // listener later.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    // Debounced, so repeated taps arriving before the first is handled do not call onSubmitClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingIpActivity target = this.target;
    // A second unbind throws instead of dereferencing the already-nulled submitView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhengshi = null;
    target.ceshi = null;
    target.zidingyi = null;
    target.zidingyi_layout = null;
    target.h5Url = null;
    target.serviceUrl = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
