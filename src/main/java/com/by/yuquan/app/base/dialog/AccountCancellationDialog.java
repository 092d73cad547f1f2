/*
 * Bottom-anchored dialog that confirms account cancellation with an SMS code. It shows the phone
 * number passed to the constructor, requests a code from LoginService with the type "cancellation"
 * through a CountDownTime, and hands the entered code to OnGoCancelListener. A Handler created in
 * initView receives the countdown's messages and rewrites the text of the get-code button.
 * onCreate must set the content view and bind the views before initView runs, and onStop stops the
 * countdown.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

public class AccountCancellationDialog extends Dialog {
    Context mContext;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    private Handler handler;
    // 初始化倒数类
    private CountDownTime countdowntime = new CountDownTime();
    private OnGoCancelListener listener;
    private String mobile;
    
    public AccountCancellationDialog(@NonNull Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.mobile = mobile;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_account_cancel_layout);
        changeDialogStyle();
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // writes to tvAccount.
        ButterKnife.bind(this);
        initView();
    }
    
    private void initView() {
        tvAccount.setText(mobile);
        // Messages with what 0 carry the remaining seconds in arg1, so 59 shows "59S". Messages
        // with what 1 restore the "获取验证码" label. Returning false lets the Handler's own
        // handleMessage run afterwards.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        tvGetVerification.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        tvGetVerification.setText("获取验证码");
                        break;
                }
                return false;
            }
        });
    }
    
    
    @OnClick({R.id.tv_get_verification, R.id.iv_close, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification:
                // When ClickUtils.isFastClick returns false, the click is ignored.
                if (!ClickUtils.isFastClick())
                    return;
                // Checks the number supplied to the constructor, not user input, so an invalid
                // number blocks every code request.
                if (!PhoneUtil.isMobileNO(mobile)) {
                    Toast toast = Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // CountDownTime receives requestSMS as a callback and decides when to run it.
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        requestSMS();
                    }
                });
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_go:
                if (!ClickUtils.isFastClick())
                    return;
                // Trimming means a code made only of spaces counts as empty and shows the "请输入验证码"
                // toast.
                String verification = etVerification.getText().toString().trim();
                if (!TextUtils.isEmpty(verification)) {
                    // The dialog does not dismiss itself here; the listener decides what happens
                    // next.
                    listener.onGoClick(verification);
                } else {
                    Toast toast = Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }
    
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            if (wl != null) {
                // The window fills the screen and stays anchored to the bottom.
                wl.height = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口的高
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口的宽
                wl.gravity = Gravity.BOTTOM;//dialog在底部
                window.setAttributes(wl);
            }
        }
    }
    
    /**
     * 请求发送短信验证码
     */
    public void requestSMS() {
        // The type string "cancellation" is passed to the SMS-code request made through
        // LoginService.
        LoginService.getInstance(mContext).getSmsCode(mobile, "cancellation");
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        if (countdowntime != null) {
            // Stopping here means the handler receives no further countdown updates after the
            // dialog stops.
            countdowntime.stop();
        }
    }
    
    public interface OnGoCancelListener {
        void onGoClick(String verification);
    }
}
