// Stand-in for the Adjust SDK (not served here): keeps the session's partner parameters and the
// tracked events on this device, and gives the device an id at its first session; nothing is sent.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Adjust {
    private static AdjustConfig config;
    private static String adid;
    private static boolean resumed;
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
        }
        if (adjustConfig.attributionChangedListener != null) {
            adjustConfig.attributionChangedListener.onAttributionChanged(new AdjustAttribution(adid));
        }
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void addSessionPartnerParameter(String key, String value) {
        sessionPartnerParameters.put(key, value);
    }

    /** Events count only once Adjust has been set up, as the SDK drops them before. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (config != null) {
            trackedEvents.add(event);
        }
    }

    /** Null until the first session has started. */
    public static synchronized String getAdid() {
        return adid;
    }
}
