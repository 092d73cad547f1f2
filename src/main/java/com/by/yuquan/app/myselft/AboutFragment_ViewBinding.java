/*
 * Connects AboutFragment to its inflated layout: the constructor looks up views by id in source,
 * stores three of them in the fragment's fields and routes clicks on four others to the fragment's
 * handler methods. Clicks pass through DebouncingOnClickListener, which drops further clicks until
 * the main thread's next pass. unbind reverses all of this and may be called once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * These view fields keep each click-bound view so that unbind can detach its listener.
   */
  private View view2131299249;

  private View view2131297424;

  private View view2131299368;

  private View view2131299205;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails here rather than later.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    target.isupdate_app_txt = Utils.findRequiredViewAsType(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'", TextView.class);
    // Views bound only for clicks are fetched without a cast; the description string only feeds
    // the error message.
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view2131299249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view2131299368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view2131299205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // target is read and cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131299249.setOnClickListener(null);
    view2131299249 = null;
    view2131299368.setOnClickListener(null);
    view2131299368 = null;
    view2131299205.setOnClickListener(null);
    view2131299205 = null;
  }
}
