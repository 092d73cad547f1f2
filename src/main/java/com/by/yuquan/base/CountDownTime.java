package com.by.yuquan.base;

import android.os.Handler;

/**
 * 验证码倒计时: execute() once at start, then for 60 s a what=0 message each second with the
 * seconds left in arg1, and what=1 at the end.
 */
public class CountDownTime {

    private static final int TOTAL_SECONDS = 60;
    private Handler handler;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (handler == null) return;
            if (seconds > 0) {
                handler.obtainMessage(0, seconds, 0).sendToTarget();
                seconds--;
                handler.postDelayed(this, 1000);
            } else {
                handler.sendEmptyMessage(1);
                handler = null;
            }
        }
    };

    /**
     * Does nothing while a countdown is running.
     */
    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (this.handler != null) return;
        this.handler = handler;
        seconds = TOTAL_SECONDS;
        if (listener != null) listener.execute();
        handler.post(tick);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler = null;
        }
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
