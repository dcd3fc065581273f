/*
 * Forwards registration, login, ad and custom events to the static methods of the Reyun Tracking
 * SDK. register and login use the SDK's device id as the account id. initData keeps a Tracking
 * instance in mTracking.
 */
package com.kuaishou.wzhdkcg;

import android.util.Log;

import com.reyun.tracking.sdk.Tracking;

public class TrackingOIstatistics {

    private Tracking mTracking;

    public void register() {
        // The device id is used as the account id, so every registration from one device reports
        // the same account.
        Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
        Log.d("TrackingOIstatistics", "register");
    }

    public void login() {
        Tracking.setLoginSuccessBusiness(Tracking.getDeviceId());
        Log.d("TrackingOIstatistics", "login");
    }

    public void showAd(String position, String id, String name) {
        Tracking.setAdShow(position, id, name);
    }

    public void setAdClick(String position, String id) {
        Tracking.setAdClick(position, id);
    }

    /**
     * 添加自定义事件
     */
    public void customizeEvent(String eventName) {
        // Event names get an "event_" prefix, so "level" is sent as "event_level".
        Tracking.setEvent("event_" + eventName);
    }


    public void initData(Tracking mTracking) {
        this.mTracking = mTracking;
    }
}
