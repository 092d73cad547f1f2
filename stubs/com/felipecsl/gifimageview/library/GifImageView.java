/*
 * Stand-in for the GifImageView library's com.felipecsl.gifimageview.library.GifImageView (not
 * served by any Maven repository): an ImageView whose startAnimation() starts the shown drawable
 * when it is animatable (a GIF Glide loaded, an animation list).
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
