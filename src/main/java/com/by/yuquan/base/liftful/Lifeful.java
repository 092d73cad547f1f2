package com.by.yuquan.base.liftful;

/**
 * Something with a life: isAlive() is false once it is gone (e.g. its activity was destroyed).
 */
public interface Lifeful {
    boolean isAlive();
}
