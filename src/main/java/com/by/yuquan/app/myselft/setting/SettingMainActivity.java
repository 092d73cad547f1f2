/*
 * Settings screen built from locally stored user data: onCreate fills the user id, nickname, bound
 * mobile, version and image cache size without any request. Taps either open a native screen,
 * launch a browser page through openH5, or act on Glide's cache and the update helper. handler is
 * the path back to the main thread for the update check, which is given it, and for the cache
 * clear, which sends to it from a worker thread. Logging out blanks the stored session keys and
 * restarts at the login choice in a fresh task.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * Settings: shows the stored user, the app version and the image cache size; opens the phone,
 * IP and privacy screens, checks for updates, clears the cache and logs out. Pages the app does
 * not hold open as H5.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // clearMemory sends 1, and the handler is also passed to updateApp in
                // checkappupdate; case 0 calls updateApp again with true and no handler, and case
                // 201 shows an up-to-date toast.
                switch (message.what) {
                    case 0:
                        UpdateAppUtil.getInstance(SettingMainActivity.this).updateApp(true, null);
                        break;
                    case 201:
                        ToastUtils.showCenter(SettingMainActivity.this, "已是最新版本");
                        break;
                    case 1:
                        showCacheSize();
                        ToastUtils.showCenter(SettingMainActivity.this, "清除成功");
                        break;
                }
                return false;
            }
        });
        initView();
    }

    private void initView() {
        userid.setText(String.valueOf(SharedPreferencesUtils.get(this, "USERID", "")));
        // USERINFO holds a JSON string; only its nickname is shown, and an empty value leaves the
        // nickname field as it is.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        if (!TextUtils.isEmpty(userInfo)) {
            HashMap map = new Gson().fromJson(userInfo, HashMap.class);
            nicheng_text.setText(String.valueOf(map.get("nickname")));
        }
        String mobile = String.valueOf(SharedPreferencesUtils.get(this, "MOBILE", ""));
        // An empty stored mobile, as left after logout, shows 未绑定.
        bingding_mobile_txt.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        versionName.setText(AppUtils.getVerName(this));
        showCacheSize();
    }

    private void showCacheSize() {
        // Sums the lengths of the entries directly inside Glide's photo cache folder, because
        // listFiles does not recurse; it returns null when the folder cannot be listed, which
        // shows 0.00M.
        long size = 0;
        File[] files = Glide.getPhotoCacheDir(this).listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        // Converts bytes to MiB with two decimals, e.g. 1,572,864 bytes shows 1.50M.
        totalcachesize.setText(String.format("%.2fM", size / 1024f / 1024f));
    }

    private void openH5(String path) {
        // path goes after a slash, e.g. openH5("chagedPWD") opens BASE_HTML_URL/chagedPWD in
        // whichever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.getInstance().BASE_HTML_URL + "/" + path)));
    }

    private void bindMobile() {
        // Both the mobile row and the change-phone button open the mobile login screen with these
        // same two extras.
        Intent intent = new Intent(this, MyLoginMobileActivity.class);
        intent.putExtra("isAllowJump", false);
        intent.putExtra("isBind", true);
        startActivity(intent);
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5("onEditBtnClick");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        bindMobile();
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        bindMobile();
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        openH5("changeRealname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        // The update check goes ahead only when ClickUtils.isFastClick() returns true; otherwise
        // the tap is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        UpdateAppUtil.getInstance(this).updateApp(false, handler);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        openH5("changeNickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // The memory cache is cleared on the main thread. clearDiskCache, which Glide requires off
        // the main thread, runs on a new thread and then sends 1, so the size and the toast are
        // updated back on the main thread.
        Glide.get(this).clearMemory();
        new Thread(() -> {
            Glide.get(this).clearDiskCache();
            handler.sendEmptyMessage(1);
        }).start();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Each session key is overwritten with "" rather than removed; the screens here that read
        // these keys then see "", e.g. the mobile row shows 未绑定.
        for (String key : new String[]{"TOKEN", "USERINFO", "USERID", "MOBILE", "REFERRER"}) {
            SharedPreferencesUtils.put(this, key, "");
        }
        Intent intent = new Intent(this, MyLoginSelectActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back from the login choice
        // cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        openH5("addWeiNumber");
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        // Opens the system notification page; EXTRA_APP_PACKAGE tells it which app to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        openH5("bindingZFB");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        openH5("bindingWX");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5("myLabelClick");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        openH5("chagedPWD");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5("setTransactionPWD");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5("taobaorenzheng");
    }
}
