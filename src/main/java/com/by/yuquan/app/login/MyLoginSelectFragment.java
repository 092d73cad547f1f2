/*
 * Offers the sign-in choices and drives two paths: a WeChat authorization request and a
 * phone-number login. Taps arrive at onViewClicked, which gates both logins on the agreement
 * checkbox and a one-second repeat guard, then either sends a WeChat auth request or, depending on
 * PHONE_LOGIN_MODE, opens MyLoginMobileActivity or the JVerification one-tap flow. The WeChat
 * answer is read in onResume from WXEntryActivity's static resp and code; the code is exchanged
 * through LoginService, and a successful reply may be stored in SharedPreferences, sets push tags
 * and alias, may lead to a phone-binding step, and finishes the host activity. handler, created in
 * initView, carries that reply onto the main thread, and isWeiXinLogining blocks a second WeChat
 * request while one is pending.
 */
package com.by.yuquan.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.module.IMSdkUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xu.my_library.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MyLoginSelectFragment extends BaseFragment {
    // 微信回调类型：登录
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;
    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    /**
     * phoneLogin flips this; starting at true means the first tap on ll_login_bottom swaps the
     * WeChat button for the phone button.
     */
    private boolean isWxLogin = true;//默认是否是微信登录,true的时候是微信登录
    /**
     * Set just before the WeChat request goes out and cleared by either LoginService callback, by
     * onCreateView and by onDestroy; while true, taps on rl_wx_login are ignored.
     */
    private boolean isWeiXinLogining = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_login_select_layout_new, null);
        unbinder = ButterKnife.bind(this, view);
        // Reset for each new view so it never starts blocked by a request made through an earlier
        // one.
        isWeiXinLogining = false;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initView and dealData so the helper already has this context when a click or
        // onResume later calls it.
        JpushLoginUtils.getInstance(getContext()).resetContext(getContext());
        initView();
        dealData();
    }

    /**
     * Created in initView on the main thread, so runnables posted to it from the login callback
     * run on that thread.
     */
    private Handler handler;

    private void initView() {
        handler = new Handler();


        if (AppApplication.USER_CONFIG != null) {
            if ("0".equals(AppApplication.USER_CONFIG.get("IS_PHONE_LOGIN"))) {//1:启动手机号登录；0不启用手机号登录
                // Only the exact string "0" hides the bottom switch; a missing key or a null
                // config leaves it shown, and INVISIBLE keeps its space so the layout does not
                // shift.
                ll_login_bottom.setVisibility(View.INVISIBLE);
            }
        }
        //没有微信，就直接登录APP（非闭环登录）
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
            intent.putExtra("isAllowJump", false);//跳转是否是闭环
            intent.putExtra("isBind", false);
            intent.putExtra("isShowBack", false);
            startActivity(intent);
            // finish only asks the activity to close; the rest of this method and dealData still
            // run on the current view.
            if (getActivity() != null) getActivity().finish();
        }
        // The close button is hidden unconditionally on this screen.
        ivClose.setVisibility(View.GONE);
    }

    private void dealData() {
        // The built-in logo is set first; a non-empty DENGLU_LOGO value then hides it and shows
        // that image in ivBg instead.
        ImageUtils.setBigImgBackground(getContext(), ivLogo, R.mipmap.logo);
        String logo = String.valueOf(SharedPreferencesUtils.get(getContext(), "DENGLU_LOGO", ""));
        if (!TextUtils.isEmpty(logo)) {
            ivLogo.setVisibility(View.GONE);
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            int width = display.getWidth();
            ViewGroup.LayoutParams params = ivBg.getLayoutParams();
            params.width = width;
            // ivBg becomes a square as wide as the display, e.g. 1080 by 1080 pixels on a
            // 1080-pixel-wide screen.
            params.height = width;
            ivBg.setLayoutParams(params);
            // Any value containing "http", https included, loads as given; anything else is
            // treated as a path and appended to BASEURL. RESOURCE caches the decoded image rather
            // than the downloaded data.
            if (logo.contains("http")) {
                Glide.with(getContext()).load(logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            } else {
                Glide.with(getContext()).load(Url.getInstance().BASEURL + logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        // Reads the static response left on WXEntryActivity each time the fragment resumes;
        // responses of any other type are ignored here.
        if (WXEntryActivity.resp != null && WXEntryActivity.resp.getType() == RETURN_MSG_TYPE_LOGIN) {//先判断是否是登录
            // errCode 0 is WeChat's success value, and an empty code means it was already used,
            // since the code is cleared right after the request below.
            if (0 == WXEntryActivity.resp.errCode && !"".equals(WXEntryActivity.code)) {
                LoginService.getInstance(getContext()).myWxLogin(WXEntryActivity.code, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        isWeiXinLogining = false;
                        // Only a reply code of "0" continues; any other leaves the screen open,
                        // with isWeiXinLogining already cleared so the user can try again.
                        if ("0".equals(String.valueOf(msg.get("code")))) {
                            // Posts the follow-up work to handler so the view, preference and
                            // activity calls happen on the main thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        HashMap map = (HashMap) msg.get("data");
                                        String mustBindMobile = String.valueOf(map.get("mustBindMobile"));//1时必须绑定手机号
                                        // Unless binding is forced, the session is stored now and
                                        // initBYIm is called; when it is forced, nothing is stored
                                        // and the token travels to the binding step instead.
                                        if (!"1".equals(mustBindMobile)) {
                                            SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(map));
                                            SharedPreferencesUtils.put(getContext(), "TOKEN", String.valueOf(map.get("token")));
                                            SharedPreferencesUtils.put(getContext(), "USERID", String.valueOf(map.get("uid")));
                                            // An absent mobile is stored as "" rather than the
                                            // text "null" that String.valueOf would give.
                                            SharedPreferencesUtils.put(getContext(), "MOBILE", map.get("mobile") == null ? "" : String.valueOf(map.get("mobile")));
                                            try {
                                                IMSdkUtils.initBYIm(getActivity());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        try {
                                            String bizId = String.valueOf(map.get("biz_id"));
                                            // A missing biz_id turns into the text "null", hence
                                            // the second check; text that is not a whole number
                                            // makes Integer.valueOf throw, which leaves BIZID
                                            // unchanged.
                                            if (!TextUtils.isEmpty(bizId) && !"null".equals(bizId)) {
                                                Url.getInstance().BIZID = Integer.valueOf(bizId);
                                                Url.getInstance().setAttributeValue();
                                            }
                                        } catch (Exception e) {

                                        }

                                        try {
                                            // If push_tags is not an ArrayList the cast throws,
                                            // and the catch skips both the tags and the alias.
                                            ArrayList push_tags = (ArrayList) map.get("push_tags");//存储标签
                                            JpushLoginUtils.getInstance(getContext()).setJpushTags(push_tags);
                                            JpushLoginUtils.getInstance(getContext()).setAlias(String.valueOf(map.get("uid")));//设置别名
                                        } catch (Exception e) {
                                        }

                                        // referrer is stored even when absent, in which case the
                                        // stored value is the text "null".
                                        SharedPreferencesUtils.put(getContext(), "REFERRER", String.valueOf(map.get("referrer")));
                                        String mobile = map.get("mobile") == null ? "" : String.valueOf(map.get("mobile"));
                                        String referrer = String.valueOf(map.get("referrer"));
                                        // The phone-binding step runs only when the returned
                                        // mobile is empty or missing.
                                        if (TextUtils.isEmpty(mobile)) {
                                            //是否验证流程执行成功 true：可以拉起授权页 false：无法拉起授权页
                                            if (JVerificationInterface.checkVerifyEnable(getActivity()) && AppApplication.USER_CONFIG != null
                                                    && ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")) || "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))) {
                                                // One-tap binding is handed mustBindMobile and the
                                                // token; finishing and returning here skips the
                                                // invitation post and the finish at the end.
                                                JpushLoginUtils.getInstance(getContext()).bindPhone_jpush(mustBindMobile, String.valueOf(map.get("token")));
                                                getActivity().finish();
                                                return;
                                            } else {
                                                // Fallback when one-tap is unavailable or the mode
                                                // is not 1 or 2: opens the mobile screen in binding
                                                // mode, adding the token as WxIntoToken only when
                                                // binding is forced, since no token was stored in
                                                // that case.
                                                Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                                if (!"1".equals(mustBindMobile)) {
                                                    intent.putExtra("isAllowJump", false);//跳转是否是闭环
                                                } else {
                                                    intent.putExtra("isAllowJump", false);//跳转是否是闭环
                                                    intent.putExtra("WxIntoToken", String.valueOf(map.get("token")));
                                                }
                                                intent.putExtra("isBind", true);//是否是绑定
                                                startActivity(intent);
                                            }
                                        }
                                        // Invitation data is posted only when the session was
                                        // stored; both callbacks ignore the result.
                                        if (!"1".equals(mustBindMobile)) {
                                            MySelfService.getInstance(getContext()).postInvitationData(new OnLoadListener<HashMap>() {
                                                @Override
                                                public void success(HashMap msg) {
                                                }

                                                @Override
                                                public void fail(HashMap msg) {
                                                }
                                            });
                                        }
                                        // Every path that did not return above ends here,
                                        // including after starting MyLoginMobileActivity; an
                                        // exception anywhere above goes to the catch and skips
                                        // this finish.
                                        getActivity().finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(HashMap msg) {
                        isWeiXinLogining = false;
                    }
                }, this));
                // Cleared as soon as the request is issued, not when it answers, so a quick second
                // resume cannot send the same code again.
                WXEntryActivity.code = "";
            }

        }
        super.onResume();
    }

    /**
     * Separate timestamps throttle the phone and WeChat buttons independently; both start at 0, so
     * the first tap on each always passes.
     */
    private long mLastClickTime0 = 0;
    private long mLastClickTime = 0;

    @OnClick({R.id.iv_close, R.id.rl_wx_login, R.id.tv_login_check, R.id.tv_yhxy, R.id.tv_ysxy, R.id.rl_phone_login, R.id.ll_login_bottom, 2131296592})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.ll_login_bottom:
                phoneLogin();
                break;
            case R.id.rl_phone_login:
                //防连续两次点击
                long currentTime0 = Calendar.getInstance().getTimeInMillis();
                // Example: a tap at 5000 ms after an accepted one at 4500 ms gives 500, not over
                // 1000, so it is dropped; the time is not updated, so the window counts from the
                // last accepted tap.
                if (currentTime0 - mLastClickTime0 > 1000) {
                    mLastClickTime0 = currentTime0;
                    // The timestamp is updated before this check, so a tap refused for the
                    // unticked box still starts a one-second window.
                    if (!cbLoginCheck.isChecked()) {
                        Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    if (AppApplication.USER_CONFIG != null) {
                        // Mode "0", any unknown value, or no config at all opens
                        // MyLoginMobileActivity directly; "1" and "2" try one-tap login and fall
                        // back to that screen when verification is unavailable, differing only in
                        // the debug log.
                        if ("0".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                            Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                            intent.putExtra("isShowBack", false);
                            startActivity(intent);
                            getActivity().finish();
                        } else if ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                            //是否验证流程执行成功 true：可以拉起授权页 false：无法拉起授权页
                            if (!JVerificationInterface.checkVerifyEnable(getActivity())) {
                                Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                intent.putExtra("isShowBack", false);
                                startActivity(intent);
                                getActivity().finish();
                                Log.d("jpush", "当前网络环境不支持认证");
                                return;
                            }
                            // Unlike the fallback paths, starting one-tap login does not finish
                            // the activity here.
                            JpushLoginUtils.getInstance(getContext()).login_jpush();

                        } else if ("2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                            //是否验证流程执行成功 true：可以拉起授权页 false：无法拉起授权页
                            if (!JVerificationInterface.checkVerifyEnable(getActivity())) {
                                Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                intent.putExtra("isShowBack", false);
                                startActivity(intent);
                                getActivity().finish();
                                return;
                            }
                            JpushLoginUtils.getInstance(getContext()).login_jpush();
                        } else {
                            Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                            intent.putExtra("isShowBack", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                        intent.putExtra("isShowBack", false);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
                break;
            case R.id.rl_wx_login:
                // Two guards: the flag blocks while a request is pending, and the timestamp blocks
                // double taps within one second.
                if (!isWeiXinLogining) {
                    //防连续两次点击
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - mLastClickTime > 1000) {
                        mLastClickTime = currentTime;
                        if (!cbLoginCheck.isChecked()) {
                            Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            return;
                        }
                        boolean isWxIntall = ShareUtils.getInstance(getContext()).isWeiXinAppInstall();
                        // Installation is checked again here through ShareUtils before the request
                        // is built.
                        if (isWxIntall) {
                            isWeiXinLogining = true;
                            SendAuth.Req req = new SendAuth.Req();
                            // snsapi_userinfo asks WeChat for user-info authorization; the state
                            // string is sent with the request and returned in the response.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_xb_live_state";
                            ShareUtils.getInstance(getContext()).getWxapi().sendReq(req);
                        } else {
                            Toast toast = Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                }
                break;
            case R.id.tv_login_check:
                // Tapping the label text toggles the checkbox, so either can be used to agree.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy:
                Intent yhxyIntent = new Intent(getContext(), AboutAgreementActivity.class);
                // The two agreement links open the same activity and differ only in type: "2"
                // here, "1" for tv_ysxy.
                yhxyIntent.putExtra("type", "2");
                startActivity(yhxyIntent);
                break;
            case R.id.tv_ysxy:
                Intent ysxyIntent = new Intent(getContext(), AboutAgreementActivity.class);
                ysxyIntent.putExtra("type", "1");
                startActivity(ysxyIntent);
                break;
        }
    }

    //切换登录方式
    private void phoneLogin() {
        // Each call flips the mode and shows exactly one of the two login buttons; e.g. from true
        // the first call gives false, shows rl_phone_login and sets the label to "返回".
        isWxLogin = !isWxLogin;
        tvLoginBottomText.setText(isWxLogin ? "其他登录方式" : "返回");
        if (isWxLogin) {//显示微信登录
            rlPhoneLogin.setVisibility(View.GONE);
            rlWxLogin.setVisibility(View.VISIBLE);
        } else {
            rlWxLogin.setVisibility(View.GONE);
            rlPhoneLogin.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        isWeiXinLogining = false;
        super.onDestroy();
    }
}
