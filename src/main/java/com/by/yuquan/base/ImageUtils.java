/*
 * Caches a single loading image as a file in the app's private files folder, written by
 * setLoading_img and read back by getLoading_img, and sets large drawables as view backgrounds
 * after decoding them down by powers of two.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    private static final String LOADING_IMG_FILE = "loading_img";

    /**
     * The custom loading image cached by setLoading_img, or null when there is none.
     */
    public static byte[] getLoading_img(Context context) {
        File file = new File(context.getFilesDir(), LOADING_IMG_FILE);
        // A missing or zero-length file counts as no image, which matches setLoading_img deleting
        // the file for null or empty bytes.
        if (!file.isFile() || file.length() == 0) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            // A read error reports no image rather than returning part of one.
            return null;
        }
    }

    public static void setLoading_img(Context context, byte[] bytes) {
        File file = new File(context.getFilesDir(), LOADING_IMG_FILE);
        if (bytes == null || bytes.length == 0) {
            file.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write deletes the file so that getLoading_img never returns a partly
            // written image.
            file.delete();
        }
    }

    /**
     * Sets a large drawable as the view's background, decoded no larger than the view (or the
     * screen width while the view is not measured yet).
     */
    public static void setBigImgBackground(Context context, ImageView view, int resId) {
        int reqWidth = view.getWidth() > 0 ? view.getWidth() : ScreenTools.instance(context).getScreenWidth();
        int reqHeight = view.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the drawable's dimensions into options and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sample = 1;
        // Doubles the sample while the next halving still covers the target. For example, a
        // 2000-px-wide drawable for a 480-px view: 2000/2=1000≥480 gives 2, 2000/4=500≥480 gives
        // 4, and 2000/8=250<480 stops, so the drawable decodes 500 px wide. A height of 0 lets the
        // width decide alone.
        while (options.outWidth / (sample * 2) >= reqWidth
                && (reqHeight <= 0 || options.outHeight / (sample * 2) >= reqHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        // decodeResource returns null when it cannot decode the drawable; in that case the view
        // keeps its current background.
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }
}
