/*
 * Sets up the launcher: on a fresh start it puts the super search fragment into main_content, then
 * asks ConfigService for the user config. A reply whose code is "0" with a map as data becomes
 * AppApplication.USER_CONFIG. Its DENGLU_LOGO is stored in preferences, and its LOADING_IMG is
 * fetched over OkHttp, with the bytes handed to ImageUtils. Whether the call succeeds or fails,
 * checkLogin is posted to the handler, so the login chooser opens only after the config call has
 * answered. It does not wait for the image download.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Launcher. Shows the super search screen, loads the user config into AppApplication.USER_CONFIG
 * (the login logo into preferences, the loading image into ImageUtils' cache) and then, when no
 * TOKEN is stored, opens the login chooser.
 */
public class MainTabAcitivity extends BaseActivity {
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new SuperSearchFragment()).commit();
        }
        // Created in onCreate on the main thread, so posts from the config callbacks run
        // checkLogin there, whatever thread the listener calls back on.
        handler = new Handler();
        loadUserConfig();
    }

    private void loadUserConfig() {
        ConfigService.getInstance(this).getUserConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // String.valueOf lets both a numeric 0 and a string "0" pass, while a missing code
                // becomes "null" and fails; any other reply leaves USER_CONFIG as it was.
                if ("0".equals(String.valueOf(map.get("code"))) && map.get("data") instanceof HashMap) {
                    HashMap data = (HashMap) map.get("data");
                    AppApplication.USER_CONFIG = data;
                    // A missing logo is stored as an empty string rather than the text "null" that
                    // String.valueOf(null) would give.
                    SharedPreferencesUtils.put(MainTabAcitivity.this, "DENGLU_LOGO", data.get("DENGLU_LOGO") == null ? "" : String.valueOf(data.get("DENGLU_LOGO")));
                    loadLoadingImg(data.get("LOADING_IMG") == null ? "" : String.valueOf(data.get("LOADING_IMG")));
                }
                handler.post(MainTabAcitivity.this::checkLogin);
            }

            @Override
            public void fail(HashMap map) {
                handler.post(MainTabAcitivity.this::checkLogin);
            }
        });
    }

    private void loadLoadingImg(String img) {
        if (TextUtils.isEmpty(img)) {
            return;
        }
        // A value containing "http" is used as a full URL; otherwise it is treated as a path on
        // BASEURL, e.g. "/img/a.png" becomes BASEURL + "/img/a.png".
        String url = img.contains("http") ? img : Url.getInstance().BASEURL + img;
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread; failures and non-2xx replies leave the
                // cached loading image unchanged.
                if (response.isSuccessful()) {
                    ImageUtils.setLoading_img(MainTabAcitivity.this, response.body().bytes());
                }
                response.close();
            }
        });
    }

    private void checkLogin() {
        // isFinishing keeps the login chooser from opening over an activity that is already
        // closing by the time the config reply arrives.
        if (!isFinishing() && TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", "")))) {
            startActivity(new Intent(this, MyLoginSelectActivity.class));
        }
    }
}
