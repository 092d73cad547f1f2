/*
 * Screen for phone-number login, or for binding a phone number, chosen by the "isBind" extra. The
 * user picks a region, requests an SMS code and accepts the agreements. The number and code then
 * go to LoginService, as a login with an optional invitation code or as a bind with a token. A
 * successful reply is saved to SharedPreferences, after which IM, the biz id, JPush tags and
 * alias, and invitation reporting are set up before the screen closes. One main-thread Handler
 * shows the countdown and runs every server reply on the UI thread.
 */
package com.by.yuquan.app.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.module.IMSdkUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 手机号验证码登录 / 绑定手机号.
 * extras：isAllowJump 登录后先打开首页；isBind 绑定手机号（WxIntoToken 微信登录的 token，没有时用已保存的 token）；
 * isShowBack 是否显示返回.
 */
public class MyLoginMobileActivity extends BaseActivity {
    /**
     * Request code that matches a scanner result to this screen in onActivityResult.
     */
    private static final int REQUEST_SCAN = 100;
    /**
     * The region prefixes offered by the picker. The chosen prefix is only shown next to the
     * number field.
     */
    private static final String[] REGIONS = {"+86", "+852", "+853", "+886"};

    @BindView(R.id.ll_select_region)
    LinearLayout llSelectRegion;
    @BindView(R.id.tv_account_before)
    TextView tvAccountBefore;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.rl_go_next)
    RelativeLayout rlGoNext;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.invitecodeview_layout)
    LinearLayout invitecodeview_layout;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;

    private boolean isAllowJump;
    private boolean isBind;
    private String wxIntoToken;
    private Handler handler;
    // 初始化倒数类
    private CountDownTime countdowntime = new CountDownTime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login_mobile);
        unbinder = ButterKnife.bind(this);
        // All three extras are read before initView, which needs isBind for the title and for
        // hiding the invitation field.
        isAllowJump = getIntent().getBooleanExtra("isAllowJump", false);
        isBind = getIntent().getBooleanExtra("isBind", false);
        wxIntoToken = getIntent().getStringExtra("WxIntoToken");
        initView();
    }

    private void initView() {
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        // The back button shows unless the caller passes false. INVISIBLE keeps its space, so the
        // title stays where it is.
        if (!getIntent().getBooleanExtra("isShowBack", true)) {
            titleBarBack.setVisibility(View.INVISIBLE);
        }
        // 绑定手机号不填邀请码
        if (isBind) {
            invitecodeview_layout.setVisibility(View.GONE);
        }
        ImageUtils.setBigImgBackground(this, iv_logo, R.mipmap.logo);
        // Created on the main thread, so every message and post below runs on the UI thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // what 0 shows the seconds left, taken from arg1: an arg1 of 30 shows "30S".
                    case 0:
                        tvVerificationCode.setText(msg.arg1 + "S");
                        break;
                    // what 1 puts back the button's label.
                    case 1:
                        tvVerificationCode.setText("获取验证码");
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_select_region, R.id.tv_verification_code, R.id.rl_go_next, R.id.iv_scan, R.id.tv_yhxy, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_region:
                new AlertDialog.Builder(this).setTitle("选择国家和地区").setItems(REGIONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvAccountBefore.setText(REGIONS[which]);
                    }
                }).show();
                break;
            case R.id.tv_verification_code:
                // A click refused by ClickUtils is ignored, so a fast double tap sends one
                // request.
                if (!ClickUtils.isFastClick())
                    return;
                // The number is checked before the countdown starts, so an invalid number neither
                // starts the timer nor sends an SMS.
                final String mobile = etAccount.getText().toString().trim();
                if (!PhoneUtil.isMobileNO(mobile)) {
                    ToastUtils.showCenter(MyLoginMobileActivity.this, "请输入正确的手机号");
                    return;
                }
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        // Asks the server for a code meant for "bind" or "login", following the
                        // mode, for the number read at click time.
                        LoginService.getInstance(MyLoginMobileActivity.this).getSmsCode(mobile, isBind ? "bind" : "login");
                    }
                });
                break;
            case R.id.rl_go_next:
                if (!ClickUtils.isFastClick())
                    return;
                goNext();
                break;
            case R.id.iv_scan:
                Intent scanIntent = new Intent("com.google.zxing.client.android.SCAN");
                // Without an app that handles the scan action, startActivityForResult would throw,
                // so the user gets a toast instead.
                if (scanIntent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils.showCenter(MyLoginMobileActivity.this, "请先安装扫码应用");
                    return;
                }
                startActivityForResult(scanIntent, REQUEST_SCAN);
                break;
            case R.id.tv_yhxy:
                Intent yhxyIntent = new Intent(this, AboutAgreementActivity.class);
                // "2" opens the user agreement and "1" the privacy policy, as
                // AboutAgreementActivity reads its "type" extra.
                yhxyIntent.putExtra("type", "2");
                startActivity(yhxyIntent);
                break;
            case R.id.tv_ysxy:
                Intent ysxyIntent = new Intent(this, AboutAgreementActivity.class);
                ysxyIntent.putExtra("type", "1");
                startActivity(ysxyIntent);
                break;
        }
    }

    private void goNext() {
        // Checks run in order (agreement box, then number, then code), and each failure shows one
        // toast and stops.
        if (!cbLoginCheck.isChecked()) {
            ToastUtils.showCenter(MyLoginMobileActivity.this, "请先查看和同意《用户服务协议》和《隐私政策》");
            return;
        }
        String mobile = etAccount.getText().toString().trim();
        if (!PhoneUtil.isMobileNO(mobile)) {
            ToastUtils.showCenter(MyLoginMobileActivity.this, "请输入正确的手机号");
            return;
        }
        String smsCode = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showCenter(MyLoginMobileActivity.this, "请输入验证码");
            return;
        }
        OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // Replies may arrive off the main thread, so the UI work is posted to handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf lets an Integer 0 or a String "0" both count as success.
                        // Any other code shows the server's msg.
                        if ("0".equals(String.valueOf(msg.get("code")))) {
                            saveUser((HashMap) msg.get("data"));
                        } else {
                            ToastUtils.showCenter(MyLoginMobileActivity.this, String.valueOf(msg.get("msg")));
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenter(MyLoginMobileActivity.this, "网络异常，请稍后重试");
                    }
                });
            }
        };
        if (isBind) {
            // An empty or missing WeChat token falls back to the saved TOKEN, which is "" when
            // none is saved.
            String token = TextUtils.isEmpty(wxIntoToken) ? String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", "")) : wxIntoToken;
            LoginService.getInstance(this).bindMobile(mobile, smsCode, token, listener);
        } else {
            // The invitation code is sent even when empty. Bind mode hides that field and never
            // sends it.
            LoginService.getInstance(this).mobileLogin(mobile, smsCode, etInvitationCode.getText().toString().trim(), listener);
        }
    }

    /**
     * 保存登录信息（同微信登录），然后关闭.
     */
    private void saveUser(HashMap map) {
        // Keys missing from the reply are stored as the text "null", since String.valueOf is used.
        SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(map));
        SharedPreferencesUtils.put(this, "TOKEN", String.valueOf(map.get("token")));
        SharedPreferencesUtils.put(this, "USERID", String.valueOf(map.get("uid")));
        SharedPreferencesUtils.put(this, "MOBILE", String.valueOf(map.get("mobile")));
        SharedPreferencesUtils.put(this, "REFERRER", String.valueOf(map.get("referrer")));
        // IM setup runs after TOKEN and USERID are saved.
        IMSdkUtils.initBYIm(this);
        String bizId = String.valueOf(map.get("biz_id"));
        // Rejects both an empty value and the "null" text that String.valueOf gives for a missing
        // biz_id. A non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(bizId) && !"null".equals(bizId)) {
            Url.getInstance().BIZID = Integer.valueOf(bizId);
            // Runs after BIZID is assigned, so it sees the new value.
            Url.getInstance().setAttributeValue();
        }
        // Tags are set only when push_tags is a list; any other type is skipped.
        if (map.get("push_tags") instanceof ArrayList) {
            JpushLoginUtils.getInstance(this).setJpushTags((ArrayList) map.get("push_tags"));
        }
        JpushLoginUtils.getInstance(this).setAlias(String.valueOf(map.get("uid")));//设置别名
        // The result is only logged, and finish below does not wait for it.
        MySelfService.getInstance(this).postInvitationData(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                Log.d("login", "邀请信息：" + msg.get("msg"));
            }

            @Override
            public void fail(HashMap msg) {
                Log.d("login", "邀请信息提交失败");
            }
        });
        // With isAllowJump the main tabs open before this screen closes.
        if (isAllowJump) {
            startActivity(new Intent(this, MainTabAcitivity.class));
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that carries data fills the invitation code.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            etInvitationCode.setText(data.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away.
        countdowntime.stop();
        super.onDestroy();
    }
}
