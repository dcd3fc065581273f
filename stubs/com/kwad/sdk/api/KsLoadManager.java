/*
 * Both loads share load(), which logs the request. On a later main-thread turn it reports error
 * 40001 while init has not run, or else delivers adNum new ads.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for the Kuaishou ad SDK's loader: a load answers on the main thread, with onError before
 * KsAdSDK.init, else with the ads the scene asks for.
 */
public class KsLoadManager {
    static final int ERROR_NOT_INIT = 40001;

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        load("loadConfigFeedAd", scene, KsFeedAd::new, listener::onFeedAdLoad, listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        load("loadRewardVideoAd", scene, () -> new KsRewardVideoAd(scene.posId), listener::onRewardVideoAdLoad, listener::onError);
    }

    private static <T> void load(String call, KsScene scene, Supplier<T> newAd, Consumer<List<T>> onLoad,
                                 BiConsumer<Integer, String> onError) {
        Log.d("KsAdSDK", call + " posId=" + scene.posId + " adNum=" + scene.adNum);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (KsAdSDK.sConfig == null) {
                onError.accept(ERROR_NOT_INIT, "KsAdSDK.init was not called");
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(newAd.get());
            }
            onLoad.accept(ads);
        });
    }
}
