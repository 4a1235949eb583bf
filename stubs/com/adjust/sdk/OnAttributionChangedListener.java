// Stand-in for the Adjust SDK (not served here): called when the device's attribution changes.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
