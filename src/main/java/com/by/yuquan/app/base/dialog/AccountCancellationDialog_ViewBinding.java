/*
 * Binds AccountCancellationDialog's views by id and routes the get-code, close and go clicks to
 * its onViewClicked. Each lookup throws when its view is missing, and the error message names the
 * field or method that needed it. The three clickable views are kept so that unbind can detach
 * their listeners and clear the dialog's fields. unbind can run only once.
 */
package com.by.yuquan.app.base.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AccountCancellationDialog_ViewBinding implements Unbinder {
    private AccountCancellationDialog target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    private View tvGetVerificationView;
    private View ivCloseView;
    private View btnGoView;

    @UiThread
    public AccountCancellationDialog_ViewBinding(AccountCancellationDialog target) {
        // Uses the window's decor view, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountCancellationDialog_ViewBinding(final AccountCancellationDialog target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
        target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
        tvGetVerificationView = view;
        // DebouncingOnClickListener drops a click that arrives while another click on any
        // debounced view is still being handled, which prevents double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
        btnGoView = view;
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
        AccountCancellationDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccount = null;
        target.etVerification = null;
        target.tvGetVerification = null;

        // Clearing the listeners stops the views from calling into the dialog after unbinding.
        tvGetVerificationView.setOnClickListener(null);
        tvGetVerificationView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnGoView.setOnClickListener(null);
        btnGoView = null;
    }
}
