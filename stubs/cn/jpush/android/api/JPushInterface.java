// Stand-in for JPush's JPushInterface (Jiguang push SDK, not served to this build). Plain push
// service: keeps the tags and the alias it was given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static Set<String> tags = new HashSet<>();
    private static String alias;

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = new HashSet<>(newTags);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static Set<String> getTags() {
        return tags;
    }

    public static String getAlias() {
        return alias;
    }
}
