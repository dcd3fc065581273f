/*
 * Each method only writes its name and arguments to the log under the tag AppLog; no event is sent
 * anywhere.
 */
package com.bytedance.applog;

import java.util.HashMap;

/**
 * Stand-in for the AppLog SDK's game event helper; each call is logged through AppLog.
 */
public class WhalerGameHelper {

    public enum Result {
        SUCCESS, FAIL
    }

    public static void adButtonClick(String adId, String adName, String adPosition, HashMap hashMap) {
        AppLog.log("adButtonClick", adId, adName, adPosition, hashMap);
    }

    public static void adShow(String adId, String adName, String adPosition, HashMap hashMap) {
        AppLog.log("adShow", adId, adName, adPosition, hashMap);
    }

    public static void adShowEnd(String adId, String adName, String adPosition, String result, HashMap hashMap) {
        AppLog.log("adShowEnd", adId, adName, adPosition, result, hashMap);
    }

    public static void levelUp(int playLevel, int playExp, String vipLevel, int gold, HashMap hashMap) {
        AppLog.log("levelUp", playLevel, playExp, vipLevel, gold, hashMap);
    }

    public static void startPlay(String playId, HashMap hashMap) {
        AppLog.log("startPlay", playId, hashMap);
    }

    public static void endPlay(String playId, Result result, int playExp, HashMap hashMap) {
        AppLog.log("endPlay", playId, result, playExp, hashMap);
    }

    public static void getCoins(String coinType, String coinAmount, int totalAmount, HashMap hashMap) {
        AppLog.log("getCoins", coinType, coinAmount, totalAmount, hashMap);
    }

    public static void costCoins(String coinType, String coinAmount, int totalAmount, HashMap hashMap) {
        AppLog.log("costCoins", coinType, coinAmount, totalAmount, hashMap);
    }

    public static void gameInitInfo(int playLevel, String vipLevel, int serverId, HashMap hashMap) {
        AppLog.log("gameInitInfo", playLevel, vipLevel, serverId, hashMap);
    }
}
