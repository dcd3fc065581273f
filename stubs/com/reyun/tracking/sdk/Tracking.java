package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the Reyun tracking SDK, which no registry serves: it sends nothing and logs each
 * call it gets, with its arguments, under the tag "Reyun".
 */
public class Tracking {
    private static String sDeviceId;

    /**
     * This device's id, made on the first call and kept for the process.
     */
    public static synchronized String getDeviceId() {
        if (sDeviceId == null) {
            sDeviceId = UUID.randomUUID().toString();
        }
        return sDeviceId;
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.d("Reyun", "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.d("Reyun", "setLoginSuccessBusiness " + accountId);
    }

    public static void setAdShow(String adPlatform, String adId, String isSuccess) {
        Log.d("Reyun", "setAdShow " + adPlatform + " " + adId + " " + isSuccess);
    }

    public static void setAdClick(String adPlatform, String adId) {
        Log.d("Reyun", "setAdClick " + adPlatform + " " + adId);
    }

    public static void setEvent(String eventName) {
        Log.d("Reyun", "setEvent " + eventName);
    }
}
