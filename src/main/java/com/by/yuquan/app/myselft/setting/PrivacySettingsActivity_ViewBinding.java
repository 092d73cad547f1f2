/*
 * Binds three SwitchButton views of PrivacySettingsActivity to its fields and sends clicks on all
 * of them to the single onViewClicked(View) handler. The clicked view is passed along, so the
 * activity can tell the switches apart by id. The constructor looks each view up under a root
 * view, stores it on the activity and keeps its own reference to it. unbind uses those references
 * to detach the listeners and null the activity fields, and it may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PrivacySettingsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same view in
   * sbIosGrxxyc.
   */
  private View sbIosGrxxycView;

  private View sbIosDdycView;

  private View sbIosGxhtjView;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  @UiThread
  public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the id is not
    // under source; castView throws if the view is not a SwitchButton.
    view = Utils.findRequiredView(source, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc' and method 'onViewClicked'");
    target.sbIosGrxxyc = Utils.castView(view, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc'", SwitchButton.class);
    sbIosGrxxycView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ios_ddyc, "field 'sbIosDdyc' and method 'onViewClicked'");
    target.sbIosDdyc = Utils.castView(view, R.id.sb_ios_ddyc, "field 'sbIosDdyc'", SwitchButton.class);
    sbIosDdycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ios_gxhtj, "field 'sbIosGxhtj' and method 'onViewClicked'");
    target.sbIosGxhtj = Utils.castView(view, R.id.sb_ios_gxhtj, "field 'sbIosGxhtj'", SwitchButton.class);
    sbIosGxhtjView = view;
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
    PrivacySettingsActivity target = this.target;
    // Calling unbind twice fails loudly here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbIosGrxxyc = null;
    target.sbIosDdyc = null;
    target.sbIosGxhtj = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // capture target.
    sbIosGrxxycView.setOnClickListener(null);
    sbIosGrxxycView = null;
    sbIosDdycView.setOnClickListener(null);
    sbIosDdycView = null;
    sbIosGxhtjView.setOnClickListener(null);
    sbIosGxhtjView = null;
  }
}
