/*
 * Shows one image, taken from the "url" intent extra, full screen in a zoomable PhotoView and lets
 * the user save it. onCreate sets the window flags before setContentView, binds the views, creates
 * the handler and then loads the image. Tapping the image closes the activity. The download button
 * runs the save on a background thread, which posts message 1 to the handler so the toast is shown
 * on the thread that created it.
 */
package com.by.yuquan.app.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;
import com.xu.my_library.Tools;

public class FullImageActivity extends Activity{
    @BindView(R.id.photoview)
    public PhotoView photoview;
    private Unbinder unbinder;
    private Handler handler;
    /**
     * Starts empty but is replaced in onCreate by the extra, which is null when the intent has no
     * "url" entry.
     */
    private String imgUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Requesting a window feature after content has been added throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//在setContentView()前加上
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.fullimageactivity_layout);
        // Binding must come before initIamge, which uses photoview.
        unbinder = ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The handler is made on the main thread before any download can post to it.
        initHandler();
        imgUrl = getIntent().getStringExtra("url");
        initIamge(imgUrl);
    }


    private void initIamge(String url) {
        // Zoom is enabled even for an empty url, but then no image is loaded and no tap listener
        // is set, so tapping does not close the screen.
        photoview.enable();
        if (!TextUtils.isEmpty(url)) {
            // skipMemoryCache keeps this large image out of Glide's memory cache.
            Glide.with(this).load(url).skipMemoryCache(true).into(photoview);
            photoview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 1 is handled; returning false leaves any other message unhandled.
                if (msg.what == 1) {
                    Toast.makeText(FullImageActivity.this, "图片下载成功", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.down_img)
    public void down_img() {
        // Does nothing when ClickUtils.isFastClick() returns false.
        if (!ClickUtils.isFastClick()) return;
        ToastUtils.showCenter(this, "开始下载");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The save runs off the main thread; the success message is sent only when
                // saveImageToSdCard returns non-null, so a failed save shows no second toast.
                if (Tools.saveImageToSdCard(FullImageActivity.this, imgUrl, "") != null) {
                    handler.sendEmptyMessage(1);
                }
            }
        }.start();
    }
}
