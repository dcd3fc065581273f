/*
 * Starts the TTAdSdk ad SDK with fixed app settings in debug mode and hands out its ad manager.
 * get() goes straight to the SDK, so it depends on init having run first.
 */
package com.kuaishou.wzhdkcg;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    /**
     * Call this before TTRewardVideoActivity starts, since it loads through get().
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("wzhdkcg")
                .debug(true)
                .build());
        Log.e("TT", "init");
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
