/*
 * Starts the ad SDK from a given Context with a fixed app id and app name, with notification-bar
 * download progress and debug mode both turned on. It then writes one error-level log entry tagged
 * KS.
 */
package com.kuaishou.wzhdkcg;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public class KsAdManagerHolder {
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_WB_KEY = "YOUR_APP_WB_KEY";

    public static void initSDK(Context context) {
        KsAdSDK.init(context,new SdkConfig.Builder() // 设置appId
                .appId("YOUR_APP_ID")
                // 设置appName
                .appName("wzhdkcg")
                // 设置是否显示通知栏下载进度
                .showNotification(true)
                // 设置是否debug
                .debug(true)
                .build());
        // The log entry is written right after init returns, whatever init did.
        Log.e("KS","init");
    }
}
