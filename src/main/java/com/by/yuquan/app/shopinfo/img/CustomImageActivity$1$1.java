package com.by.yuquan.app.shopinfo.img;

import android.widget.Toast;

/**
 * Posted by the CustomImageActivity$1 download thread after a successful save; tells the user on
 * the handler's thread.
 */
class CustomImageActivity$1$1 implements Runnable {
    final CustomImageActivity$1 thread;

    CustomImageActivity$1$1(CustomImageActivity$1 thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        Toast.makeText(thread.activity, "图片下载成功", Toast.LENGTH_SHORT).show();
    }
}
