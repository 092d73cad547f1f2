package com.by.yuquan.app.shopinfo.img;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.material.PhotoPagerAdapter;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;
import com.xu.my_library.Tools;

import java.util.ArrayList;

/**
 * Pages full screen through a goods item's image URLs (the "list" extra), starting at the
 * "position" extra; a tap closes it and download saves the shown image on a background thread
 * (SaveImageThread).
 */
public class CustomImageActivity extends Activity {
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
        new SaveImageThread(this, list, viewPager.getCurrentItem(), handler).start();
    }

    /**
     * Runs the save on a worker thread; the handler carries the follow-up back to the thread that
     * owns it, and nothing is posted when the save returns null.
     */
    static class SaveImageThread extends Thread {
        final CustomImageActivity activity;
        final ArrayList list;
        final int position;
        final Handler handler;

        SaveImageThread(CustomImageActivity activity, ArrayList list, int position, Handler handler) {
            super();
            this.activity = activity;
            this.list = list;
            this.position = position;
            this.handler = handler;
        }

        public void run() {
            super.run();
            // Save the image off the UI thread, then report back through the handler
            if (Tools.saveImageToSdCard(activity, (String) list.get(position), "") != null) {
                // Posting instead of acting here keeps the follow-up off this worker thread.
                handler.post(new SavedToast(this));
            }
        }
    }

    /**
     * Posted by the SaveImageThread download thread after a successful save; tells the user on
     * the handler's thread.
     */
    static class SavedToast implements Runnable {
        final SaveImageThread thread;

        SavedToast(SaveImageThread thread) {
            this.thread = thread;
        }

        @Override
        public void run() {
            Toast.makeText(thread.activity, "图片下载成功", Toast.LENGTH_SHORT).show();
        }
    }
}
