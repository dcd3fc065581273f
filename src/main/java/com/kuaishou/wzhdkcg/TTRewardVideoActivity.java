/*
 * Loads a rewarded video through the ad SDK as soon as the activity is created, plays it
 * automatically once its media is cached, and closes the activity when the ad closes, fails to
 * load or errors during playback. onCreate gets the shared TTAdManager, asks it to request
 * permissions if needed, builds a TTAdNative and calls loadAd. The load listener keeps the ad in
 * mttRewardVideoAd and attaches the interaction listener, and the cache callback then shows it.
 * Each callback logs and shows a message through MyUtils.show. A reward verification result is
 * passed to MainActivity.interactiveToJs under the key "onReward".
 */
package com.kuaishou.wzhdkcg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonObject;

/**
 * 激励视频广告
 */

public class TTRewardVideoActivity extends Activity {

    private static final String TAG = "TTRewardVideoActivity";

    /**
     * 是否是模版广告 true 是，false 否
     */
    private boolean mIsExpress = false;
    /**
     * Cleared when the ad object arrives and set in onRewardVideoCached right before it is
     * checked, so that check never fails on this flag.
     */
    private boolean mIsLoaded = false;//视频是否加载完成
    private TTAdNative mTTAdNative;
    private boolean mHasShowDownloadActive = false;//是否已经提示下载应用
    /**
     * Holds the ad from the load callback until the cache callback shows it, then is cleared.
     */
    private TTRewardVideoAd mttRewardVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());

        loadAd("YOUR_REWARD_VIDEO_CODE_ID");
    }

    /**
     * 加载广告
     *
     * @param codeId 广告位id
     */
    private void loadAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)//请求尺寸,单位dp
                .setOrientation(1)//竖屏
                .build();

        // On success the listener gets onRewardVideoAdLoad and then onRewardVideoCached. On
        // failure it gets onError, which closes the activity because there is nothing to show.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                MyUtils.show(TTRewardVideoActivity.this, message);
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
                // Stays false until the media is cached, so the ad is not treated as playable yet.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // The interaction listener is attached before the ad can be shown, so show, close
                // and reward events all reach this activity.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd close");
                        // Closing the ad ends this activity, which exists only to host the ad.
                        finish();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd error");
                        finish();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only rewardVerify is forwarded to JavaScript: true becomes
                        // {"onReward":true}. Amount, name and error fields are only logged and
                        // shown.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("onReward",rewardVerify);
                        MainActivity.interactiveToJs("onReward",jsonObject);
                        Log.e(TAG, "Callback --> " + logString);
                        MyUtils.show(TTRewardVideoActivity.this, logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                        MyUtils.show(TTRewardVideoActivity.this, "rewardVideoAd has onSkippedVideo");
                    }


                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                mIsLoaded = true;
                // mIsLoaded was just set, so only the null check matters here. The ad is null if
                // onRewardVideoAdLoad has not stored it or it was already shown.
                if (mttRewardVideoAd != null && mIsLoaded) {
                    mttRewardVideoAd.showRewardVideoAd(TTRewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Clearing the reference keeps a later cache callback from showing the same ad
                    // a second time.
                    mttRewardVideoAd = null;
                } else {
                    MyUtils.show(TTRewardVideoActivity.this, "请先加载广告");
                }
                MyUtils.show(TTRewardVideoActivity.this, "Callback --> rewardVideoAd video cached");
            }
        });
    }

    /**
     * Turns the SDK ad type into a readable label: 0, 1 and 2 get names, any other value is
     * unknown. For example, 1 gives "Playable激励视频，type=1".
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ad reference if it was never shown, for example when loading finished but
        // caching did not.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
    }
}
