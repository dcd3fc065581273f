package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Stand-in for the ByteDance AppLog SDK, which no registry serves: it sends nothing and logs each
 * call it gets, with its arguments, under the tag "AppLog".
 */
public class AppLog {

    public static void onEventV3(String event, JSONObject params) {
        log("onEventV3", event, params);
    }

    static void log(String call, Object... args) {
        Log.d("AppLog", call + " " + Arrays.toString(args));
    }
}
