package com.bytedance.applog;

/**
 * Stand-in for the AppLog SDK's report helper; each call is logged through AppLog.
 */
public class GameReportHelper {

    public static void onEventLogin(String method, boolean isSuccess) {
        AppLog.log("onEventLogin", method, isSuccess);
    }

    public static void onEventUpdateLevel(int level) {
        AppLog.log("onEventUpdateLevel", level);
    }

    public static void onEventQuest(String questId, String questType, String questName, int questNo, boolean isSuccess, String description) {
        AppLog.log("onEventQuest", questId, questType, questName, questNo, isSuccess, description);
    }
}
