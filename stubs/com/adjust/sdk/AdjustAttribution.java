// Stand-in for the Adjust SDK (not served here): the attribution handed to the listener.
package com.adjust.sdk;

public class AdjustAttribution {
    public String adid;

    AdjustAttribution(String adid) {
        this.adid = adid;
    }
}
