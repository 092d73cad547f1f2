package com.by.yuquan.base.liftful;

import java.lang.ref.WeakReference;

/**
 * Passes each result on to its listener only while the Lifeful (held weakly) is still alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {

    private final OnLoadListener<T> listener;
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Lifeful l = lifeful.get();
        return listener != null && l != null && l.isAlive();
    }

    @Override
    public void success(T t) {
        if (isAlive()) listener.success(t);
    }

    @Override
    public void fail(T t) {
        if (isAlive()) listener.fail(t);
    }
}
