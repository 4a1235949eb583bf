// Stand-in for ics-openvpn's de.blinkt.openvpn.core.LogItem (not served here): one line of the
// OpenVPN log with its time.
package de.blinkt.openvpn.core;

import android.content.Context;

public class LogItem {
    private final String message;

    public LogItem(String message) {
        this.message = message;
    }

    /**
     * The context is ignored and the text comes back as given, unlike ics-openvpn, which can build
     * it from a string resource.
     */
    public String getString(Context context) {
        return message;
    }
}
