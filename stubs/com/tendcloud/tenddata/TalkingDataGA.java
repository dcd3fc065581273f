package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the TalkingData game analytics SDK, which no registry serves: it sends nothing and
 * logs each call it gets under the tag "TalkingData".
 */
public class TalkingDataGA {

    public static void onEvent(String eventId, Map<String, Object> parameters) {
        Log.d("TalkingData", "onEvent " + eventId + " " + parameters);
    }
}
