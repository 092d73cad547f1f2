package com.by.yuquan.app.shopinfo.img;

import android.os.Handler;

import com.xu.my_library.Tools;

import java.util.ArrayList;

/**
 * Runs the save on a worker thread; the handler carries the follow-up back to the thread that owns
 * it, and nothing is posted when the save returns null.
 */
class CustomImageActivity$1 extends Thread {
    final CustomImageActivity activity;
    final ArrayList list;
    final int position;
    final Handler handler;

    CustomImageActivity$1(CustomImageActivity activity, ArrayList list, int position, Handler handler) {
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
            handler.post(new CustomImageActivity$1$1(this));
        }
    }
}
