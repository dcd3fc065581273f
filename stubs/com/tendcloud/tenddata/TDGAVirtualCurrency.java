/*
 * Requests are held by order id until a success removes them; an unmatched or repeated success
 * logs unknown.
 */
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for TalkingData's virtual currency reports: a charge request stays open until its order
 * id is reported paid.
 */
public class TDGAVirtualCurrency {
    private static final Map<String, String> sOpenOrders = new HashMap<>();

    public static void onChargeRequest(String orderId, String item, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        sOpenOrders.put(orderId, currencyAmount + " " + currencyType + " for " + virtualCurrencyAmount + " (" + item + ", " + paymentType + ")");
        Log.d("TalkingData", "onChargeRequest " + orderId + " " + sOpenOrders.get(orderId));
    }

    public static void onChargeSuccess(String orderId) {
        String order = sOpenOrders.remove(orderId);
        Log.d("TalkingData", order == null ? "onChargeSuccess unknown order " + orderId : "onChargeSuccess " + orderId + " paid " + order);
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        Log.d("TalkingData", "onReward " + virtualCurrencyAmount + " from " + reason);
    }
}
