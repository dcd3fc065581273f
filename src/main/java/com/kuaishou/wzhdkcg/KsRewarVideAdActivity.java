/*
 * Reads the reward source string from MainActivity.RewarFrom when created, maps it to a reward
 * slot id, loads a reward video for that slot and plays the first ad returned. Click and show
 * events are reported through MainActivity.TrackingOIClass with that slot id. A verified reward is
 * passed on through MainActivity.interactiveToJs as an onReward message carrying true. mPosId is
 * shared by the load callback and the interaction listener, so it is set before the load starts.
 */
package com.kuaishou.wzhdkcg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * Loads and plays a single reward video, then closes itself when the page is dismissed, or the load
 * or playback fails.
 */
public class KsRewarVideAdActivity extends Activity {
    private Context mContext;
    private boolean mIsShowPortrait = true;//横竖版
    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Set in requestRewardAd before the load, and read later by the show and click tracking calls.
     */
    private long mPosId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        requestRewardAd();
    }

    public void requestRewardAd() {
        // Clearing the old ad means that a failed load leaves nothing for showRewardVideoAd to
        // play.
        mRewardVideoAd = null;
        // MainActivity.RewarFrom must be set and non-null before this activity starts, since a
        // switch on a null String throws NullPointerException.
        mPosId = getPosIdByFrom(MainActivity.RewarFrom);
        KsScene scene = new KsScene.Builder(mPosId)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {

                Log.e("KS", "onError");
                // A load error closes the activity without sending any reward message.
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // With no ad, the activity closes as it does on a load error.
                if (list == null || list.size() <= 0) {
                    finish();
                    return;
                }
                Log.e("KS", "onRewardVideoAdLoad");
                // Only the first returned ad is used, even if the list holds several.
                mRewardVideoAd = list.get(0);
                // No custom play config is passed here.
                showRewardVideoAd(null);
                // The show is tracked under the id of the slot that was loaded.
                MainActivity.TrackingOIClass.showAd("ks", mPosId + "", "1");
            }
        });
    }

    private void showRewardVideoAd(KsVideoPlayConfig ksVideoPlayConfig) {
        // Without a usable ad no listener is registered and nothing plays; this method does not
        // finish the activity in that case.
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            return;
        }
        //设置激励广告监听
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

            //视频广告播放过程中发生错误回调
            @Override
            public void onVideoPlayError(int errorCode, int extra) {
                Log.d("KS", "onVideoPlayError");
                // A playback error closes the activity, and no reward message is sent unless
                // onRewardVerify has already fired.
                finish();
            }

            //广告被点击时回调
            @Override
            public void onAdClicked() {
                MainActivity.TrackingOIClass.setAdClick("ks", mPosId + "");
                Log.d("KS", "onAdClicked");
            }

            //激励广告页被关闭时回调
            @Override
            public void onPageDismiss() {
                Log.d("KS", "onPageDismiss");
                finish();

            }

            //视频广告开始播放时回调
            @Override
            public void onVideoPlayStart() {
                Log.d("KS", "onVideoPlayStart");
            }

            @Override
            public void onRewardVerify() {
                // The page receives an onReward event whose payload is the JSON object
                // {"onReward": true}.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("onReward", true);
                MainActivity.interactiveToJs("onReward", jsonObject);
                Log.d("KS", "onRewardVerify");
            }

            //视频广告播放过程结束时回调
            @Override
            public void onVideoPlayEnd() {
                Log.d("KS", "onVideoPlayEnd");
            }
        });
        // The listener is registered before the show call so that it receives every playback
        // callback.
        mRewardVideoAd.showRewardVideoAd(this, ksVideoPlayConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference ends this activity's hold on the ad once it is destroyed.
        if (mRewardVideoAd != null) {
            mRewardVideoAd = null;
        }
    }

    /**
     * Matching is exact and case-sensitive: "加速配送" gives POSID_REWARD6, whose id is 5709000007.
     * Any unlisted or differently cased string falls through to default and gets the same slot as
     * "名厨PK双倍领取".
     */
    private long getPosIdByFrom(String from) {
        long KsPositionId;
        switch (from) {
            case "刷新商店":
                KsPositionId = KsPosId.POSID_REWARD16.posId;
                break;
            case "随机小游戏再来一次":
                KsPositionId = KsPosId.POSID_REWARD15.posId;
                break;
            case "随机小游戏获胜":
                KsPositionId = KsPosId.POSID_REWARD14.posId;
                break;
            case "成就领取奖励":
                KsPositionId = KsPosId.POSID_REWARD13.posId;
                break;
            case "订单任务双倍领取":
                KsPositionId = KsPosId.POSID_REWARD11.posId;
                break;
            case "订单任务刷新":
                KsPositionId = KsPosId.POSID_REWARD12.posId;
                break;
            case "名厨PK刷新任务":
                KsPositionId = KsPosId.POSID_REWARD10.posId;
                break;
            case "名厨Pk双倍领取奖励":
                KsPositionId = KsPosId.POSID_REWARD9.posId;
                break;
            case "图鉴观看视频":
                KsPositionId = KsPosId.POSID_REWARD8.posId;
                break;
            case "补足差价":
                KsPositionId = KsPosId.POSID_REWARD7.posId;
                break;
            case "加速配送":
                KsPositionId = KsPosId.POSID_REWARD6.posId;
                break;
            case "双倍领取小费":
                KsPositionId = KsPosId.POSID_REWARD5.posId;
                break;
            case "开启秘制佐料":
                KsPositionId = KsPosId.POSID_REWARD4.posId;
                break;
            case "开启热卖":
                KsPositionId = KsPosId.POSID_REWARD3.posId;
                break;
            case "名厨PK重新挑战":
                KsPositionId = KsPosId.POSID_REWARD2.posId;
                break;
            case "名厨PK双倍领取":
                KsPositionId = KsPosId.POSID_REWARD1.posId;
                break;
            case "购买体力":
                KsPositionId = KsPosId.POSID_REWARD17.posId;
                break;
            default:
                KsPositionId = KsPosId.POSID_REWARD1.posId;
                break;
        }
        return KsPositionId;
    }
}
