/*
 * Shows the intent's image URLs in a full-screen pager and saves the shown page when the download
 * view is clicked. The click passes the current index, the list and a main-thread Handler to a
 * worker thread, which saves through Tools and posts a success toast back through that Handler.
 */
package com.by.yuquan.app.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;
import com.xu.my_library.Tools;

import java.util.ArrayList;

/**
 * Pages full screen through the image URLs of the "list" extra, starting at the "position" extra;
 * a tap closes it and download saves the shown image on a background thread (SaveImageThread).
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
        // Made in onCreate on the main thread, so the worker's posts run on the UI thread, where
        // Toast must be shown.
        handler = new Handler();
        list = getIntent().getStringArrayListExtra("list");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PhotoPagerAdapter(this, list));
        // Without a "position" extra the pager opens at page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.down_img).setOnClickListener(v -> down_img());
    }

    private void down_img() {
        // isFastClick is true when the click may go on, so a second tap within 1000 ms of the last
        // accepted click starts no second download.
        if (!ClickUtils.isFastClick()) return;
        ToastUtils.showCenter(this, "开始下载");
        // The index is read at click time, so a swipe during the save does not change which image
        // is saved.
        new SaveImageThread(this, list, viewPager.getCurrentItem(), handler).start();
    }

    static class SaveImageThread extends Thread {
        final FullImageAllActivity activity;
        final ArrayList list;
        final int position;
        final Handler handler;

        SaveImageThread(final FullImageAllActivity activity, final ArrayList list, final int position, final Handler handler) {
            this.activity = activity;
            this.list = list;
            this.position = position;
            this.handler = handler;
        }

        @Override
        public void run() {
            super.run();
            // Only a non-null result counts as success; otherwise no message follows 开始下载.
            if (Tools.saveImageToSdCard(activity, (String) list.get(position), "") != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "图片下载成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
