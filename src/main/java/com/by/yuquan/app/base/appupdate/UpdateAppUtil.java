/*
 * Checks the server's latest version through ConfigService against the installed version name. On
 * a reply with code "0", the two versions are compared segment by segment. In download mode, a
 * newer version opens its url in an outside viewer, posted to the main looper; otherwise the
 * result goes to the caller's handler. Other codes and failures send nothing, and failures are
 * only logged.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the latest app version. Without download it tells the handler 0 (a newer
 * version exists) or 201 (none); with download it opens the newer version's URL.
 */
public class UpdateAppUtil {
    private static UpdateAppUtil instance;
    private Context context;

    public static UpdateAppUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateAppUtil();
        }
        // The application context is kept so the shared instance holds no activity; each
        // getInstance call replaces it.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void updateApp(final boolean isDownload, final Handler handler) {
        ConfigService.getInstance(context).getAppVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if (!"0".equals(String.valueOf(map.get("code")))) {
                    return;
                }
                HashMap data = (HashMap) map.get("data");
                boolean isNew = isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (isDownload) {
                    if (isNew) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("url"))));
                        // NEW_TASK is required because the start comes from an application
                        // context, not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Posted to the main looper so the activity start runs there whichever
                        // thread the listener runs on.
                        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                    }
                } else if (handler != null) {
                    // With neither download mode nor a handler, the result is dropped.
                    handler.sendEmptyMessage(isNew ? 0 : 201);
                }
            }

            @Override
            public void fail(HashMap errorData) {
                Log.e("UpdateAppUtil", "版本检查失败");
            }
        });
    }

    // 逐段按数字比较，如 1.0.10 比 1.0.9 新
    private static boolean isNewer(String server, String local) {
        String[] s = server.split("\\.");
        String[] l = local.split("\\.");
        // Missing segments count as 0, so server 1.2 against local 1.2.0 compares equal and the
        // method returns false; server 2.0 against 1.9.9 stops at the first segment, 2 > 1, true.
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            // trim allows spaces around a segment; a segment that is not a decimal integer, such
            // as "1a", makes parseInt throw NumberFormatException.
            int a = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
            int b = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
