package com.by.yuquan.app.material;

import android.os.Handler;
import android.widget.Toast;

import com.xu.my_library.Tools;

import java.util.ArrayList;

/**
 * A worker thread that saves the image at position in list and reports success back through
 * handler.
 */
class FullImageAllActivity$2 extends Thread {
    final FullImageAllActivity activity;
    final ArrayList list;
    final int position;
    final Handler handler;

    FullImageAllActivity$2(final FullImageAllActivity activity, final ArrayList list, final int position, final Handler handler) {
        this.activity = activity;
        this.list = list;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        // The list element at position is cast to String; a position outside the list throws
        // IndexOutOfBoundsException on this thread.
        if (Tools.saveImageToSdCard(activity, (String) list.get(position), "") != null) {
            // The toast is posted to handler because Toast must be created on a thread with a
            // Looper, which this worker thread does not have.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "图片下载成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
