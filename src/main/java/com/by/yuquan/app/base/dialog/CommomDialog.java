/*
 * A Dialog whose text is set before it is shown: the constructor takes the content and listener,
 * and setTitle and isShowCancel store the title and cancel visibility. onCreate copies these onto
 * the layout when the dialog is first built, so setter calls made after that do not reach the
 * views. Both buttons go through onClick, which tells the listener whether confirm was pressed;
 * dismissing is left to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * Message dialog with an optional title and cancel/confirm buttons; both buttons report to the
 * OnCloseListener, with confirm true for the confirm button.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String title;
    private int cancelVisibility = View.VISIBLE;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void isShowCancel(int visibility) {
        cancelVisibility = visibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_layout);
        // Only outside touches are turned off; the back key can still cancel the dialog without
        // calling the listener.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = (TextView) findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        // A null or empty title hides the title row instead of leaving a blank gap.
        titleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView cancel = (TextView) findViewById(R.id.dialog_cancel);
        cancel.setVisibility(cancelVisibility);
        cancel.setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click reaching here that is not on the submit button counts as cancel.
        listener.onClick(this, v.getId() == R.id.dialog_submit);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
