package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 搜索结果: shows HomeSearchFragment with the keyword (extra "keywork") and the shop type (extra
 * "type", 0 淘宝 1 京东 2 拼多多) the super search screen sends.
 */
public class HomeMainSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("keywork", getIntent().getStringExtra("keywork"));
            bundle.putInt("type", getIntent().getIntExtra("type", 0));
            HomeSearchFragment fragment = new HomeSearchFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
