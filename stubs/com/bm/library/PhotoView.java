/*
 * Stand-in for the PhotoView library's com.bm.library.PhotoView (not served by any Maven
 * repository): an ImageView whose enable() turns on pinch zoom, between 1x and 4x.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) {
                // A pinch is no tap: the click listener must not fire when the fingers lift.
                cancelLongPress();
                setPressed(false);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
