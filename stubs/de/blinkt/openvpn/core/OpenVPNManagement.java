// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNManagement (not served here): how the
// service and the device state receiver steer a running OpenVPN process.
package de.blinkt.openvpn.core;

public interface OpenVPNManagement {
    /** Stops the process; true when one was running. */
    boolean stopVPN(boolean replaceConnection);

    /** Drops the connection and stops the process. */
    void disconnectAndStopVPN();

    void networkChange(boolean sameNetwork);

    void pause();

    void resume();
}
