/*
 * Hosts any fragment class given by name. intent() builds the launching Intent with the class name
 * under FRAGMENT, and callers may add further extras before starting it. On first creation,
 * onCreate copies those extras, drops the class name, and instantiates the fragment into the
 * activity's content view with the copy as its arguments.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Shows the fragment class named by the intent's "fragment" extra and hands the intent's other
 * extras to it as its arguments.
 */
public class FragmentHostActivity extends BaseActivity {
    public static final String FRAGMENT = "fragment";

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        intent.putExtra(FRAGMENT, fragment.getName());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The extras are copied into a new Bundle, so removing FRAGMENT from it leaves the
            // activity's own intent untouched.
            Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            args.remove(FRAGMENT);
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
