/*
 * Mission begins and completions are only logged.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's mission reports.
 */
public class TDGAMission {

    public static void onBegin(String missionId) {
        Log.d("TalkingData", "mission onBegin " + missionId);
    }

    public static void onCompleted(String missionId) {
        Log.d("TalkingData", "mission onCompleted " + missionId);
    }
}
