package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's manager; it asks for no permission, as the stand-in needs none.
 */
public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
        Log.d("Pangle", "requestPermissionIfNecessary " + context.getClass().getSimpleName());
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
