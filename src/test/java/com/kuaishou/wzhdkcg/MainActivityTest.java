/*
 * Drives MainActivity under Robolectric by playing the page's side. Each test calls the bridge
 * object that the WebView holds, then runs the main looper so the posted work finishes. It then
 * reads back log lines, started intents, the last evaluated script and toasts. The ad SDK classes
 * used here answer loads and shows on the main thread and log each call under a fixed tag, so the
 * assertions match exact log text. Started activities do not run by themselves;
 * followStartedActivity builds each one from its intent.
 */
package com.kuaishou.wzhdkcg;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.reyun.tracking.sdk.Tracking;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The exact script that interactiveToJs builds for the event onReward with the object
     * {"onReward":true}.
     */
    private static final String ON_REWARD_TRUE = "interactiveToJs(\"onReward\", {\"onReward\":true})";

    private MainActivity activity;
    private ShadowWebView page;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the SDK setup and page load in onCreate are
        // done before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reads the static webView that this test's onCreate has just replaced, so the shadow
        // belongs to this activity.
        page = shadowOf(MainActivity.webView);
    }

    /** Plays the page: a call on the bridge object registered on the WebView. */
    private void pageCalls(String event, String json) {
        ((MainActivity) page.getJavascriptInterface("android")).interactiveToNative(event, json);
        // interactiveToNative only posts its work; idling the main looper runs it, together with
        // any SDK callbacks it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the app asked for, as Android would, and lets its ad play. */
    private Activity followStartedActivity(Class<? extends Activity> expected) {
        // Robolectric records startActivity calls instead of launching anything; this takes the
        // oldest intent not yet read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(expected, intent).setup().get();
        // Lets the ad's posted load and show callbacks run; after this the tests expect the
        // activity to have rewarded the page and be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Makes the ad SDK's loads fail, as with no network: its config is dropped. */
    private static void stopAdSdk(Class<?> sdk) throws Exception {
        // Through reflection, clears the SDK's static sConfig field; the loaders check it on each
        // load and report an error while it is null.
        Field config = sdk.getDeclaredField("sConfig");
        config.setAccessible(true);
        config.set(null, null);
    }

    /**
     * Only the message of each line logged under the tag so far, in order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsPageWithBridgeAndLoadsSdks() throws Exception {
        // The bridge object is the activity itself.
        assertEquals(activity, page.getJavascriptInterface("android"));
        assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
        // The bundled page must define the function that interactiveToJs calls by name.
        try (InputStream in = activity.getAssets().open("index.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function interactiveToJs("));
        }
        assertThat(logs("KS"), hasItem("init"));
        assertThat(logs("TT"), hasItem("init"));
        // The banner setup in onCreate asks for 5 feed ads at position 5709000002, and the banner
        // logs onFeedAdLoad once they arrive.
        assertThat(logs("KsAdSDK"), hasItem("loadConfigFeedAd posId=5709000002 adNum=5"));
        assertThat(logs("KSbanner"), hasItem("onFeedAdLoad"));
    }

    @Test
    public void ksRewardVideoByLabelRewardsPageAndFinishes() throws Exception {
        // A known From label selects position 5709000017, as the log check below shows.
        pageCalls("KsRewardVideo", "{\"From\":\"刷新商店\"}");
        assertTrue(followStartedActivity(KsRewarVideAdActivity.class).isFinishing());
        assertThat(logs("KsAdSDK"), hasItem("loadRewardVideoAd posId=5709000017 adNum=1"));
        assertThat(logs("Reyun"), hasItem("setAdShow ks 5709000017 1"));
        assertEquals(ON_REWARD_TRUE, page.getLastEvaluatedJavascript());

        // An unknown label falls back to position 5709000001.
        pageCalls("KsRewardVideo", "{\"From\":\"no such label\"}");
        followStartedActivity(KsRewarVideAdActivity.class);
        assertThat(logs("KsAdSDK"), hasItem("loadRewardVideoAd posId=5709000001 adNum=1"));

        // With the config cleared the load fails, and the activity must still finish instead of
        // staying open.
        stopAdSdk(KsAdSDK.class);
        pageCalls("KsRewardVideo", "{\"From\":\"刷新商店\"}");
        assertTrue(followStartedActivity(KsRewarVideAdActivity.class).isFinishing());
    }

    @Test
    public void ttRewardVideoRewardsPageAndFinishes() throws Exception {
        pageCalls("TTRewardVideo", "{}");
        assertTrue(followStartedActivity(TTRewardVideoActivity.class).isFinishing());
        assertEquals(ON_REWARD_TRUE, page.getLastEvaluatedJavascript());
        // The latest toast is expected to be the one shown when the ad closes.
        assertEquals("rewardVideoAd close", ShadowToast.getTextOfLatestToast());

        // Same failure path for the other SDK: no ad loads, yet the activity finishes.
        stopAdSdk(TTAdSdk.class);
        pageCalls("TTRewardVideo", "{}");
        assertTrue(followStartedActivity(TTRewardVideoActivity.class).isFinishing());
    }

    @Test
    public void bannerShowsTrackedAdAndHides() {
        // showBanner adds one ad view to the container; attaching it reports a show, which is
        // logged to Reyun with the banner's position.
        pageCalls("showBanner", "{}");
        assertEquals(1, activity.bannerContainer.getChildCount());
        assertThat(logs("Reyun"), hasItem("setAdShow ks 5709000002 1"));
        ViewGroup ad = (ViewGroup) activity.bannerContainer.getChildAt(0);
        // Child 1 of the ad view is its dislike control, and clicking it must not count as an ad
        // click.
        ad.getChildAt(1).performClick();
        assertTrue(logs("Reyun").stream().noneMatch(log -> log.startsWith("setAdClick")));
        // Only a click on the box itself is tracked as an ad click.
        ad.performClick();
        assertThat(logs("Reyun"), hasItem("setAdClick ks 5709000002"));

        pageCalls("hideBanner", "{}");
        assertEquals(0, activity.bannerContainer.getChildCount());
    }

    @Test
    public void talkingDataAndAppLogGetEventsBothDefine() {
        // This event name is declared by both TalkingData and AppLog statistics classes, so it
        // reaches both.
        pageCalls("OnDecorateChange", "{\"name\":\"sofa\"}");
        assertThat(logs("TalkingData"), hasItem("onEvent 家具 {name=sofa}"));
        assertThat(logs("AppLog"), hasItem("onEventV3 [decorate_change, {\"name\":\"sofa\"}]"));
        pageCalls("OnLevelChange", "{\"Lv\":7}");
        // The level goes to the profile that onCreate made from the Reyun device id.
        assertThat(logs("TalkingData"), hasItem("profile " + Tracking.getDeviceId() + " setLevel 7"));
    }

    @Test
    public void talkingDataGoldAndAdOrderRules() {
        // A positive Num is logged as a reward from its source, for example 120 becomes 120.0 from
        // order.
        pageCalls("OnGoldChange", "{\"Num\":120,\"From\":\"order\"}");
        // A negative Num is logged as a purchase of one item at its absolute value, so -50 becomes
        // 1 egg at 50.0.
        pageCalls("OnGoldChange", "{\"Num\":-50,\"Name\":\"egg\",\"From\":\"shop\"}");
        assertThat(logs("TalkingData"), hasItem("onReward 120.0 from order"));
        assertThat(logs("TalkingData"), hasItem("onPurchase 1 egg at 50.0"));

        pageCalls("OnAdShow", "{\"From\":\"shop\"}");
        // A reward that was not granted records no charge.
        pageCalls("OnAdReward", "[false]");
        assertTrue(logs("TalkingData").stream().noneMatch(log -> log.startsWith("onChargeSuccess")));
        // A granted reward after an ad shown from the shop records a 1.0 CNY charge whose order id
        // starts with the device id.
        pageCalls("OnAdReward", "[true]");
        String paid = logs("TalkingData").get(logs("TalkingData").size() - 1);
        assertTrue(paid, paid.matches("onChargeSuccess " + Tracking.getDeviceId() + "\\S+ paid 1.0 CNY for 1.0 \\(shop, AD\\)"));
    }

    @Test
    public void appLogGetsArgumentsInOrder() {
        // The array is spread over the parameters by position, and its last object becomes the
        // HashMap argument.
        pageCalls("levelUp", "[3,120,\"vip1\",500,{\"server\":\"s1\"}]");
        // Gson turns the string FAIL into the Result constant of that name.
        pageCalls("endPlay", "[\"p1\",\"FAIL\",10,{}]");
        // An object json goes whole to the one parameter; AppLog receives the event under its own
        // event name.
        pageCalls("OnstaffChange", "{\"name\":\"Lily\",\"Lv\":2}");
        assertThat(logs("AppLog"), hasItem("levelUp [3, 120, vip1, 500, {server=s1}]"));
        assertThat(logs("AppLog"), hasItem("endPlay [p1, FAIL, 10, {}]"));
        assertThat(logs("AppLog"), hasItem("onEventV3 [staf_change, {\"name\":\"Lily\",\"Lv\":2}]"));
    }

    @Test
    public void reyunGetsRegisterAndCustomEvents() {
        // An empty array fits a method without parameters, since no element is read.
        pageCalls("register", "[]");
        pageCalls("customizeEvent", "[\"share\"]");
        assertThat(logs("Reyun"), hasItem("setRegisterWithAccountID " + Tracking.getDeviceId()));
        assertThat(logs("Reyun"), hasItem("setEvent event_share"));
    }

    @Test
    public void callMissingAFieldIsLoggedAndAppGoesOn() {
        // {} lacks the field that the method reads, so the exception is logged and the app carries
        // on.
        pageCalls("OnCookPk", "{}");
        // It is the first MainActivity log line, so no earlier call in this test failed; the
        // logged cause is the unwrapped exception.
        assertTrue(logs("MainActivity").get(0).startsWith("OnCookPk {} failed in TalkDataStatistics: java.lang.NullPointerException"));
        pageCalls("OnCookPk", "{\"Id\":\"3\"}");
        assertThat(logs("TalkingData"), hasItem("onEvent 名厨PK {Id=3}"));
    }
}
