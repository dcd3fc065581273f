package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's reward video settings; the stand-in plays no video.
 */
public class KsVideoPlayConfig {
}
