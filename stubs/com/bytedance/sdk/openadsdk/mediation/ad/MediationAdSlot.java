/*
 * Stand-in for the ad SDK's mediation settings of a request (MediationAdSlot), which is not
 * rebuilt here. Keeps the extra objects by network name, in the order given.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extraObject = new LinkedHashMap<>();

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
