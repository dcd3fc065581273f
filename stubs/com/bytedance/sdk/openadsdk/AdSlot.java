/*
 * Keeps only code id, accepted size and orientation, which toString prints for the load log.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's ad request.
 */
public class AdSlot {
    String codeId;
    float expressViewWidth;
    float expressViewHeight;
    int orientation;

    @Override
    public String toString() {
        return "codeId=" + codeId + " size=" + expressViewWidth + "x" + expressViewHeight + " orientation=" + orientation;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
