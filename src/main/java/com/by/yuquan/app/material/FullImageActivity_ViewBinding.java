/*
 * Binds FullImageActivity's photoview field to the layout and sends taps on the down_img view to
 * target.down_img(). unbind() undoes both and may be called only once.
 */
package com.by.yuquan.app.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.by.yuquan.app.R;

public class FullImageActivity_ViewBinding implements Unbinder {
  private FullImageActivity target;

  private View view2131296817;

  @UiThread
  public FullImageActivity_ViewBinding(FullImageActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullImageActivity_ViewBinding(final FullImageActivity target, View source) {
    this.target = target;

    View view;
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    // Only a listener is attached here; the activity has no field for this view, so the reference
    // is kept just for unbind().
    view = Utils.findRequiredView(source, R.id.down_img, "method 'down_img'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.down_img();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
