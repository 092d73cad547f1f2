package com.by.yuquan.app.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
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
        setContentView(R.layout.activity_full_image_all);
        handler = new Handler();
        list = getIntent().getStringArrayListExtra("list");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The only anonymous class here: javac names it FullImageAllActivity$1, and $2 is the
        // download thread's own file.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.enable();
                Glide.with(FullImageAllActivity.this).load(list.get(position)).into(photoView);
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.down_img).setOnClickListener(v -> down_img());
    }

    private void down_img() {
        if (!ClickUtils.isFastClick()) return;
        ToastUtils.showCenter(this, "开始下载");
        new FullImageAllActivity$2(this, list, viewPager.getCurrentItem(), handler).start();
    }
}
