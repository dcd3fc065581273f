/*
 * Hosts the bundled web game page and turns each page event into an ad screen, a banner change or
 * analytics calls. The page calls interactiveToNative on a WebView background thread. That method
 * posts the work to the UI thread, where onPageEvent handles the four ad and banner events itself
 * and offers every other event, through reflection, to three statistics objects. Replies go back
 * through the static interactiveToJs, which needs the static webView that onCreate sets.
 */
package com.kuaishou.wzhdkcg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.tenddata.TDGAProfile;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Shows the game page in a WebView and answers it through the bridge object "android": the page
 * calls interactiveToNative(event, json), and interactiveToJs(event, data) runs in the page.
 */
public class MainActivity extends Activity {
    /**
     * Static, and the last of the three objects that unmatched page events are offered to.
     */
    public static TrackingOIstatistics TrackingOIClass = new TrackingOIstatistics();
    public static String RewarFrom;
    /**
     * Static so that interactiveToJs can reach the page without an activity; each onCreate
     * replaces it with that activity's view.
     */
    static WebView webView;
    FrameLayout bannerContainer;

    private final Gson gson = new Gson();
    private final TalkDataStatistics talkDataStatistics = new TalkDataStatistics();
    private final TTStatistics ttStatistics = new TTStatistics();
    private final KsBanner ksBanner = new KsBanner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDKs and statistics are set up before the page starts loading, so they are ready
        // for the page's first events.
        KsAdManagerHolder.initSDK(this);
        TTAdManagerHolder.init(this);
        talkDataStatistics.initData(new TDGAProfile(Tracking.getDeviceId()));
        TrackingOIClass.initData(new Tracking());

        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface are visible to the page, so interactiveToNative
        // is the one entry the page can call on android.
        webView.addJavascriptInterface(this, "android");
        webView.loadUrl("file:///android_asset/index.html");
        root.addView(webView);
        bannerContainer = new FrameLayout(this);
        root.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        ksBanner.init(this, bannerContainer);
    }

    @JavascriptInterface
    public void interactiveToNative(final String event, final String json) {
        // Bridge calls arrive off the UI thread, so the work is posted; the page gets no result or
        // error back.
        runOnUiThread(() -> onPageEvent(event, json));
    }

    private void onPageEvent(String event, String json) {
        switch (event) {
            case "KsRewardVideo":
                // The json must be an object with a string From; it is stored before the reward
                // activity is started.
                RewarFrom = JsonParser.parseString(json).getAsJsonObject().get("From").getAsString();
                startActivity(new Intent(this, KsRewarVideAdActivity.class));
                break;
            case "TTRewardVideo":
                startActivity(new Intent(this, TTRewardVideoActivity.class));
                break;
            case "showBanner":
                ksBanner.show();
                break;
            case "hideBanner":
                ksBanner.hide();
                break;
            default:
                // Every object is offered the event, so a name declared in more than one of these
                // classes runs in each of them.
                for (Object statistics : new Object[]{talkDataStatistics, ttStatistics, TrackingOIClass}) {
                    callStatistics(statistics, event, json);
                }
        }
    }

    /**
     * Calls the public method named event, if the class declares it, with the arguments in json:
     * an array of them in order, or the one JsonObject itself.
     */
    private void callStatistics(Object statistics, String event, String json) {
        // getDeclaredMethods lists no inherited methods, so those are never matched; each public
        // overload with the event's name is tried in turn.
        for (Method method : statistics.getClass().getDeclaredMethods()) {
            if (!method.getName().equals(event) || !Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            try {
                JsonElement element = JsonParser.parseString(json);
                Type[] types = method.getGenericParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // An array json is split by position, so [3,120] gives parameter 0 the 3 and
                    // parameter 1 the 120; any other json is converted whole for each parameter. A
                    // parameter past the array's end throws in get, and that call is logged
                    // instead of made.
                    args[i] = gson.fromJson(element.isJsonArray() ? element.getAsJsonArray().get(i) : element, types[i]);
                }
                // Exceptions thrown inside the method arrive wrapped in InvocationTargetException,
                // which is why the log prints the cause when there is one.
                method.invoke(statistics, args);
            } catch (Exception e) {
                Log.e("MainActivity", event + " " + json + " failed in " + statistics.getClass().getSimpleName()
                        + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    /**
     * Can be called from any thread, but only after onCreate has set webView.
     */
    public static void interactiveToJs(String event, JsonObject data) {
        // JsonPrimitive quotes and escapes the event as a script string, and data prints as its
        // JSON text, giving for example interactiveToJs("onReward", {"onReward":true}); post runs
        // the script on the UI thread.
        webView.post(() -> webView.evaluateJavascript("interactiveToJs(" + new JsonPrimitive(event) + ", " + data + ")", null));
    }
}
