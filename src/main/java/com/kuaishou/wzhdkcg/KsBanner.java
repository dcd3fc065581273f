/*
 * Requests five Kuaishou feed ads for one fixed position and shows a randomly chosen one as a
 * banner inside a FrameLayout supplied by the caller. init stores the context and container and
 * starts the asynchronous request, whose callback configures each non-null ad and appends it to a
 * shared list. show picks from that list, attaches click and impression callbacks that report
 * through MainActivity.TrackingOIClass, and swaps the ad's view into the container. hide empties
 * the container. show does nothing until a load has delivered ads.
 */
package com.kuaishou.wzhdkcg;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsBanner {

    private Context mContext;

    /**
     * Grows with every successful load and is not cleared here, so show chooses among all ads
     * received so far.
     */
    private List<KsFeedAd> mKsFeedList = new ArrayList<>();

    private FrameLayout mExpressContainer;

    public void init(Activity activity, FrameLayout frameLayout) {
        mContext = activity;
        mExpressContainer = frameLayout;
        requestAd(KsPosId.POSID_FEED_TYPE_1.posId);
    }

    private void requestAd(long posid) {
        KsScene scene = new KsScene.Builder(posid)
                .adNum(5)                                          // 请求广告数量
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("KSbanner", s + "：" + i);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) return;
                Log.e("KSbanner", "onFeedAdLoad");
                for (KsFeedAd ad : list) {
                    if (ad == null) continue;
                    //自定义设置广告播放配置
                    KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)//banner广告位的视频静音播放
                            .dataFlowAutoStart(false)//banner广告位的视频非wifi网络不自动播放
                            .build();
                    ad.setVideoPlayConfig(videoPlayConfig);
                    mKsFeedList.add(ad);
                }
            }
        });
    }

    /**
     * 注册广告回调
     *
     * @param ksFeedAd
     */
    private void bindListener(KsFeedAd ksFeedAd) {
        // Both tracking calls send the fixed feed position id as a string, not an id from the ad
        // being shown.
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                MainActivity.TrackingOIClass.setAdClick("ks", KsPosId.POSID_FEED_TYPE_1.posId + "");
                Log.e("KSbanner", "onAdClicked");
            }

            @Override
            public void onAdShow() {
                MainActivity.TrackingOIClass.showAd("ks", KsPosId.POSID_FEED_TYPE_1.posId + "", "1");
                Log.e("KSbanner", "onAdShow");
            }

            @Override
            public void onDislikeClicked() {
                Log.e("KSbanner", "onDislikeClicked");
            }
        });

        View adView = ksFeedAd.getFeedView(mContext);

        // If the view still has a parent, nothing is added, and the container, which show has
        // already cleared, stays empty.
        if (adView != null && adView.getParent() == null) {
            mExpressContainer.removeAllViews();
            mExpressContainer.addView(adView);
        }
    }

    public void show() {
        if (mKsFeedList != null && !mKsFeedList.isEmpty()) {
            mExpressContainer.removeAllViews();
            // Math.random() is in [0,1), so with 5 ads the product is below 5 and the cast
            // truncates it to an index from 0 to 4.
            int index = (int) (Math.random() * mKsFeedList.size());
            Log.e("KSbanner", mKsFeedList.size() + ":" + index);
            bindListener(mKsFeedList.get(index));
        }
    }

    public void hide() {
        // The container is null until init runs, so this check lets hide be called before init.
        if (mExpressContainer != null) {
            mExpressContainer.removeAllViews();
        }
    }
}
