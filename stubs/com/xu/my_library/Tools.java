/*
 * Stand-in for the my_library tools (com.xu.my_library.Tools, not served by any Maven repository):
 * whether an app is installed, and saving an image from a URL into the app's pictures folder.
 */
package com.xu.my_library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Tools {

    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Downloads url (blocking: call it off the main thread) into the app's pictures folder as name,
     * or as a generated name when name is empty. Returns the file's path, or null when anything
     * fails.
     */
    public static String saveImageToSdCard(Context context, String url, String name) {
        File file = null;
        try {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            file = new File(dir, TextUtils.isEmpty(name) ? "IMG_" + System.currentTimeMillis() + ".jpg" : name);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            return null;
        }
    }
}
