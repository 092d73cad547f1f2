package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;

/**
 * Base of the app's activities. Subclasses bind their views into unbinder, which is released in
 * onDestroy, and set the shared title bar's text with setTitleName; its back button finishes.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public Unbinder unbinder;

    public void setTitleName(String txt) {
        TextView titleBar_title = (TextView) findViewById(R.id.titleBar_title);
        if (titleBar_title != null) {
            titleBar_title.setText(txt);
        }
        View titleBar_back = findViewById(R.id.titleBar_back);
        if (titleBar_back != null) {
            titleBar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
