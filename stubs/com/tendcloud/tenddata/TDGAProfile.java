package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for a TalkingData player profile, made for a profile id.
 */
public class TDGAProfile {
    private final String mProfileId;

    public TDGAProfile(String profileId) {
        mProfileId = profileId;
    }

    public void setLevel(int level) {
        Log.d("TalkingData", "profile " + mProfileId + " setLevel " + level);
    }

    public String getProfileId() {
        return mProfileId;
    }
}
