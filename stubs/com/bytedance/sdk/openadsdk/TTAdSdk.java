package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK, which no registry serves: it reaches no ad server, and its loads
 * answer on the main thread with a local ad.
 */
public class TTAdSdk {
    static TTAdConfig sConfig;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        Log.d("Pangle", "init appId=" + config.appId + " appName=" + config.appName + " debug=" + config.debug);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
