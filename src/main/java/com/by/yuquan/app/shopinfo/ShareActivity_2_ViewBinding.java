/*
 * Binds a ShareActivity_2 to its layout. The constructor finds each required view under a source
 * view, assigns it to the activity's fields, and registers listeners that call the activity's
 * handlers. Views that carry a listener are also held here so unbind can detach them. Compared
 * with ShareActivityV3_2_ViewBinding, this class binds four fewer fields and three fewer share
 * layouts.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Implements Unbinder, so the activity releases its views by calling unbind on this object.
 */
public class ShareActivity_2_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null at the start of unbind, which makes a repeated unbind
   * detectable.
   */
  private ShareActivity_2 target;

  /**
   * Keeps the cope_tkl button so unbind can remove its click listener.
   */
  private View view2131297087;

  /**
   * This field and the next three hold the four check boxes, retained only for clearing their
   * checked-change listeners. The activity has no field for these boxes from this class.
   */
  private View view2131297092;

  private View view2131297095;

  private View view2131297093;

  private View view2131297094;

  /**
   * Holds the share layouts and copy_wenan_button, kept so unbind can clear their click listeners.
   */
  private View view2131296472;

  private View view2131296856;

  private View view2131296483;

  private View view2131296601;

  private View view2131296576;

  private View view2131296543;

  private View view2131296777;

  @UiThread
  public ShareActivity_2_ViewBinding(ShareActivity_2 target) {
    // The decor view is the search root, so the content view must already be set before this runs,
    // or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, for example a separately inflated view tree. target is final because
   * the listeners below capture it.
   */
  @UiThread
  public ShareActivity_2_ViewBinding(final ShareActivity_2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or the view is not of the stated class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
    target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
    target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
    target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
    // Looked up once as a View and then cast, so the button field, the stored reference and the
    // registered listener use the same instance.
    view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
    target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
    view2131297087 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself after the
    // previous one, so rapid taps invoke cope_tkl once.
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
    // quanxuan_box receives no listener from this class. Only the field is assigned.
    target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
    target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
    // The field bindings end here. share_layout, qq_kongjian_img, qq_kongjian_txt and fadan_layout
    // are not required, so this activity's layout may omit them.
    target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
    // The cast to CompoundButton below means this id must refer to a CompoundButton, otherwise
    // binding throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
    view2131297092 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The four boxes share one handler, which gets the changed box as p0 and the new state as
        // p1 and has to branch on p0.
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
    // bc_layout and the five layouts after it send clicks to shareLayoutClick with the clicked
    // view, so that handler chooses among six views here.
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
    // onFuzhiClick takes no argument, so the handler cannot tell which view was clicked. Only
    // copy_wenan_button is wired to it.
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
    ShareActivity_2 target = this.target;
    // Calling unbind a second time reaches this throw, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, these fields are null, so activity code that uses them after unbinding must
    // check for null first.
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

    // Each removed listener captured the activity, so clearing it stops the views from keeping the
    // activity reachable. The field is then nulled so this object drops the view too.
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
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
