package com.by.yuquan.app;

import android.app.Application;

import java.util.HashMap;

/**
 * The app's Application. It keeps the configuration loaded from the server for the whole process:
 * USER_CONFIG from the user config call at start, SUPERSEARCH_DATA from the super search guide.
 */
public class AppApplication extends Application {
    public static HashMap USER_CONFIG;
    public static HashMap SUPERSEARCH_DATA;
}
