package com.by.yuquan.app.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;

/**
 * Pages full screen through the image URLs of the "list" extra, starting at the "position" extra;
 * a tap closes it and download saves the shown image on a background thread
 * (FullImageAllActivity$2).
 */
public class FullImageAllActivity extends Activity {
    private ViewPager viewPager;
    private ArrayList<String> list;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.activity_image_gallery);
        handler = new Handler();
        list = getIntent().getStringArrayListExtra("list");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PhotoPagerAdapter(this, list));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.down_img).setOnClickListener(v -> down_img());
    }

    private void down_img() {
        if (!ClickUtils.isFastClick()) return;
        ToastUtils.showCenter(this, "开始下载");
        new FullImageAllActivity$2(this, list, viewPager.getCurrentItem(), handler).start();
    }
}
