/*
 * A callback pair for a load: success receives the result, and fail receives whatever the loader
 * passes when the load fails.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
