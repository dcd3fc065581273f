package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's loader: a load answers on the main thread, with onError before
 * TTAdSdk.init, else with onRewardVideoAdLoad and then onRewardVideoCached.
 */
public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.d("Pangle", "loadRewardVideoAd " + adSlot);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.sConfig == null) {
                listener.onError(4000, "TTAdSdk.init was not called");
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.codeId));
            listener.onRewardVideoCached();
        });
    }
}
