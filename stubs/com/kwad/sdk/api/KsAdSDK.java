package com.kwad.sdk.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Kuaishou ad SDK, which no registry serves: it reaches no ad server, and its
 * loads answer on the main thread with local ads.
 */
public class KsAdSDK {
    static SdkConfig sConfig;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
        sConfig = config;
        Log.d("KsAdSDK", "init appId=" + config.appId + " appName=" + config.appName
                + " showNotification=" + config.showNotification + " debug=" + config.debug);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
