/*
 * Butter Knife view binding for GoodPageDownFragment. The constructor fills the fragment's view
 * fields from source by id and makes three of them call fragment methods when clicked: gohome,
 * _colletion_layout and shareOnClick. unbind clears those fields, detaches the three listeners and
 * drops the fragment, after which a second unbind throws.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class GoodPageDownFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private GoodPageDownFragment target;

  /**
   * This field and the next two are kept only so unbind can remove the listener from the same
   * view.
   */
  private View clickableHomeLayout;

  private View clickableColletionLayout;

  private View clickableShareLayout;

  /**
   * A missing id in source throws at that lookup, and fields bound before it stay set.
   */
  @UiThread
  public GoodPageDownFragment_ViewBinding(final GoodPageDownFragment target, View source) {
    this.target = target;

    View view;
    target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
    // Each clickable view is found as a plain View, cast for its field, stored, and then given a
    // debounced listener that calls the fragment method.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'gohome'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", LinearLayout.class);
    clickableHomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final parameter captured by the listener, so the call keeps working until
        // the listener itself is removed.
        target.gohome();
      }
    });
    // Here the field and the click method share the name _colletion_layout; the listener calls the
    // method.
    view = Utils.findRequiredView(source, R.id._colletion_layout, "field '_colletion_layout' and method '_colletion_layout'");
    target._colletion_layout = Utils.castView(view, R.id._colletion_layout, "field '_colletion_layout'", LinearLayout.class);
    clickableColletionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target._colletion_layout();
      }
    });
    target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
    target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
    target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    clickableShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareOnClick();
      }
    });
    target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
    target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
    // purchase_btn is bound as a field only; no click handling is set here.
    target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
    target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
    target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
    target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
    target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
    target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
    target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
    target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; a repeat call finds null and throws.
    GoodPageDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set.
    target.shops_down_layout = null;
    target.home_layout = null;
    target._colletion_layout = null;
    target._colletion_txt = null;
    target._colletion_img = null;
    target.share_layout = null;
    target.share_zhuan_new = null;
    target.share_zhuan = null;
    target.purchase_btn = null;
    target.momeny_txt_1_yang = null;
    target.momeny_txt_1 = null;
    target.momeny_jia = null;
    target.momeny_txt_2_yang = null;
    target.momeny_txt_2 = null;
    target.zigou_zhuan = null;
    target.new_share_zhuan_layout = null;

    // Removing each listener drops the view's hold on the captured fragment, and then the view
    // reference is cleared.
    clickableHomeLayout.setOnClickListener(null);
    clickableHomeLayout = null;
    clickableColletionLayout.setOnClickListener(null);
    clickableColletionLayout = null;
    clickableShareLayout.setOnClickListener(null);
    clickableShareLayout = null;
  }
}
