/*
 * Showing plays no video: one posted main-thread task fires show, complete, a verified reward of
 * amount 0 with a null name, then close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for a Pangle reward video ad, of the plain type 0: showing it plays through on the main
 * thread (show, complete, verified reward, close).
 */
public class TTRewardVideoAd {
    private final String mCodeId;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(String codeId) {
        mCodeId = codeId;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public int getRewardVideoAdType() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        Log.d("Pangle", "showRewardVideoAd codeId=" + mCodeId + " " + ritScenes + " " + scenes);
        new Handler(Looper.getMainLooper()).post(() -> {
            mListener.onAdShow();
            mListener.onVideoComplete();
            mListener.onRewardVerify(true, 0, null, 0, null);
            mListener.onAdClose();
        });
    }
}
