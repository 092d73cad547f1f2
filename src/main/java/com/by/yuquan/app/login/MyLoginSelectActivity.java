/*
 * Hosts the login choice screen: on a fresh start it places a MyLoginSelectFragment in fl_parent,
 * and it consumes the back key so that key cannot leave this screen; onClick does nothing.
 */
package com.by.yuquan.app.login;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class MyLoginSelectActivity extends BaseActivity {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login_select);
        // After a rotation or restore the fragment manager brings the login fragment back itself.
        if (savedInstanceState == null) {
            dealData();
        }

    }
    @Override
    public void onClick(View v) {

    }


    private void dealData() {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        MyLoginSelectFragment selectFragment = new MyLoginSelectFragment();
        // fl_parent lives in activity_my_login_select, so setContentView must run before this
        // transaction.
        transaction.add(R.id.fl_parent,selectFragment);
        transaction.commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the key here, so super never finishes the activity on back;
            // every other key goes on to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
