/*
 * isAdEnable turns false as soon as showing starts, before any callback; all four callbacks then
 * come in one later main-thread task.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for a Kuaishou reward video ad: enabled until shown; showing it plays through on the
 * main thread (start, end, reward verify, page dismiss).
 */
public class KsRewardVideoAd {
    private final long mPosId;
    private boolean mAdEnable = true;
    private RewardAdInteractionListener mListener;

    KsRewardVideoAd(long posId) {
        mPosId = posId;
    }

    public interface RewardAdInteractionListener {
        void onVideoPlayError(int errorCode, int extra);

        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onRewardVerify();

        void onVideoPlayEnd();
    }

    public boolean isAdEnable() {
        return mAdEnable;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig videoPlayConfig) {
        mAdEnable = false;
        Log.d("KsAdSDK", "showRewardVideoAd posId=" + mPosId);
        new Handler(Looper.getMainLooper()).post(() -> {
            mListener.onVideoPlayStart();
            mListener.onVideoPlayEnd();
            mListener.onRewardVerify();
            mListener.onPageDismiss();
        });
    }
}
