package com.kuaishou.wzhdkcg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command, not a test: starts MainActivity under Robolectric with the log
 * printed, and plays the page's part with the calls in the file -Dcalls names, one "event json" a
 * line. It follows each activity the app starts and prints what the app ran in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf(MainActivity.webView);
        System.out.println("page " + page.getLastLoadedUrl() + " with bridge " + page.getJavascriptInterface("android"));
        MainActivity bridge = (MainActivity) page.getJavascriptInterface("android");
        String ranInPage = null;
        int bannerViews = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            String[] call = line.trim().split("\\s+", 2);
            String json = call.length > 1 ? call[1] : "{}";
            System.out.println("> page calls " + call[0] + " " + json);
            bridge.interactiveToNative(call[0], json);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("< " + started.getClass().getSimpleName() + (started.isFinishing() ? " finished" : " still open"));
            }
            // interactiveToJs builds a new script string each time, so a repeated script is seen too.
            if (page.getLastEvaluatedJavascript() != ranInPage) {
                ranInPage = page.getLastEvaluatedJavascript();
                System.out.println("< ran in page: " + ranInPage);
            }
            if (app.bannerContainer.getChildCount() != bannerViews) {
                bannerViews = app.bannerContainer.getChildCount();
                System.out.println("< banner container holds " + bannerViews + " view(s)");
            }
        }
    }
}
