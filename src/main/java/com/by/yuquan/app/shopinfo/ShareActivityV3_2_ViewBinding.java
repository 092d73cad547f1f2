/*
 * Binds a ShareActivity_2 to its layout. The constructor looks up each required view under a
 * source view, stores it in the activity's fields, and attaches listeners that forward clicks and
 * check changes to the activity's methods. Each view that gets a listener is also held in this
 * object's own fields, so unbind can detach it after the activity's fields are cleared. Binding
 * runs on the UI thread once the layout exists, and unbind may be called only once afterwards.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Implements Unbinder, so the activity can keep this object through that interface and call unbind
 * when its views should be released.
 */
public class ShareActivityV3_2_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null first, and that null is how a second unbind call is
   * detected.
   */
  private ShareActivityV3_2 target;

  /**
   * Holds the cope_tkl button so unbind can clear its click listener. The activity's own cope_tkl
   * field is cleared separately.
   */
  private View view2131297087;

  /**
   * This field and the next three hold show_shouyi_box, show_path_box, show_tkl_box and
   * show_tjwa_box. They are kept only to remove their checked-change listeners, because this class
   * gives the activity no field for these four boxes.
   */
  private View view2131297092;

  private View view2131297095;

  private View view2131297093;

  private View view2131297094;

  /**
   * This field and the fields below it hold the views whose clicks go to shareLayoutClick or
   * onFuzhiClick. They are stored only so unbind can detach those listeners.
   */
  private View view2131296472;

  private View view2131296856;

  private View view2131296483;

  private View view2131296601;

  private View view2131296576;

  private View view2131296777;

  private View view2131296543;

  private View view2131296645;

  private View view2131296647;

  private View view2131296546;

  @UiThread
  public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    // Otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that contains the ids used below. target is final because the
   * anonymous listeners capture it.
   */
  @UiThread
  public ShareActivityV3_2_ViewBinding(final ShareActivityV3_2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing from source or the view has another class. A layout that drops or retypes
    // one of these views therefore fails here, at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
    target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
    target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
    target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
    // cope_tkl is both a field and a click target. The view is found once and then cast, so the
    // field, the unbind reference and the listener all share one instance.
    view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
    target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
    view2131297087 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, which stops a double tap from calling cope_tkl twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cope_tkl();
      }
    });
    target.downloadpath_left_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_left_txt, "field 'downloadpath_left_txt'", TextView.class);
    target.downloadpath_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_txt, "field 'downloadpath_txt'", TextView.class);
    target.show_path_box_layout = Utils.findRequiredViewAsType(source, R.id.show_path_box_layout, "field 'show_path_box_layout'", LinearLayout.class);
    target.lingquan_txt = Utils.findRequiredViewAsType(source, R.id.lingquan_txt, "field 'lingquan_txt'", TextView.class);
    target.tuijian_txt = Utils.findRequiredViewAsType(source, R.id.tuijian_txt, "field 'tuijian_txt'", TextView.class);
    target.zaisheng_layout = Utils.findRequiredViewAsType(source, R.id.zaisheng_layout, "field 'zaisheng_layout'", LinearLayout.class);
    target.downloadpath_layout = Utils.findRequiredViewAsType(source, R.id.downloadpath_layout, "field 'downloadpath_layout'", LinearLayout.class);
    target.tishi_layout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishi_layout'", LinearLayout.class);
    target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
    target.quanxuan_layout = Utils.findRequiredViewAsType(source, R.id.quanxuan_layout, "field 'quanxuan_layout'", LinearLayout.class);
    // quanxuan_box is bound as a field only. This class attaches no listener to it.
    target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
    target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
    target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
    // share_layout, qq_kongjian_img, qq_kongjian_txt and fadan_layout are required here but not by
    // ShareActivity_2_ViewBinding, so this activity's layout must contain these ids.
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    target.qq_kongjian_img = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_img, "field 'qq_kongjian_img'", ImageView.class);
    target.qq_kongjian_txt = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_txt, "field 'qq_kongjian_txt'", TextView.class);
    target.fadan_layout = Utils.findRequiredViewAsType(source, R.id.fadan_layout, "field 'fadan_layout'", LinearLayout.class);
    // show_shouyi_box gets a listener but no activity field. The cast below requires the layout to
    // supply a CompoundButton here, otherwise binding fails with ClassCastException.
    view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
    view2131297092 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All four boxes share this handler. It receives the box that changed as p0 and its new
        // checked state as p1, so per-box behaviour has to be chosen from p0.
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_path_box, "method 'onCheckBoxCheckedChanged'");
    view2131297095 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tkl_box, "method 'onCheckBoxCheckedChanged'");
    view2131297093 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tjwa_box, "method 'onCheckBoxCheckedChanged'");
    view2131297094 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    // bc_layout and the eight layouts after it all send clicks to shareLayoutClick with the
    // clicked view. That handler must pick the share target from the view, out of nine
    // possibilities in this activity.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_copy_wenan_layout, "method 'shareLayoutClick'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_paidui_layout, "method 'shareLayoutClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_chadui_layout, "method 'shareLayoutClick'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_pyq_layout, "method 'shareLayoutClick'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    // Unlike the layouts above, copy_wenan_button calls onFuzhiClick with no argument, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.copy_wenan_button, "method 'onFuzhiClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivityV3_2 target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so if a later line throws, a retry reports the bindings as
    // cleared instead of running again.
    this.target = null;

    // After this block, activity code that touches these fields gets a NullPointerException.
    target.listView = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.tishi = null;
    target.coupon_money_txt = null;
    target.top_coupon_money_layout = null;
    target.zaisheng_left_txt = null;
    target.zaisheng_txt = null;
    target.cope_tkl = null;
    target.downloadpath_left_txt = null;
    target.downloadpath_txt = null;
    target.show_path_box_layout = null;
    target.lingquan_txt = null;
    target.tuijian_txt = null;
    target.zaisheng_layout = null;
    target.downloadpath_layout = null;
    target.tishi_layout = null;
    target.tuijian_layout = null;
    target.quanxuan_layout = null;
    target.quanxuan_box = null;
    target.scrollview_layout = null;
    target.tkl_checkbox_layout = null;
    target.show_tjwa_box_layout = null;
    target.selectImg_txt = null;
    target.share_layout = null;
    target.qq_kongjian_img = null;
    target.qq_kongjian_txt = null;
    target.fadan_layout = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listener and then nulling the field means neither the views nor this object keep the
    // activity reachable.
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    ((CompoundButton) view2131297092).setOnCheckedChangeListener(null);
    view2131297092 = null;
    ((CompoundButton) view2131297095).setOnCheckedChangeListener(null);
    view2131297095 = null;
    ((CompoundButton) view2131297093).setOnCheckedChangeListener(null);
    view2131297093 = null;
    ((CompoundButton) view2131297094).setOnCheckedChangeListener(null);
    view2131297094 = null;
    // The click views are released the same way as cope_tkl. Only the four boxes above need the
    // CompoundButton cast, because their listener is a checked-change listener.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
