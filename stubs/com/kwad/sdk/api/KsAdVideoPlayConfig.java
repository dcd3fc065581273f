package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's feed video settings; the stand-in plays no video, so they are
 * not kept.
 */
public class KsAdVideoPlayConfig {

    public static class Builder {

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean dataFlowAutoStart) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
