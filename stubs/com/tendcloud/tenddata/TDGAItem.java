/*
 * Purchases are only logged, never sent.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's item purchase reports.
 */
public class TDGAItem {

    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        Log.d("TalkingData", "onPurchase " + itemNumber + " " + item + " at " + priceInVirtualCurrency);
    }
}
