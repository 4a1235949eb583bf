package com.cyvano.vpn.module.openvpn.api.connection;

/**
 * Holds the protocol strings substituted into the OpenVPN configuration template; only UDP and TCP
 * are accepted by Protocol.
 */
public final class ConnectionProtocol {

    /**
     * The default UDP network protocol
     */
    public static final String UDP = "udp";

    /**
     * The default TCP network protocol
     */
    public static final String TCP = "tcp";

    private ConnectionProtocol() {
        // no instantiation
    }
}
