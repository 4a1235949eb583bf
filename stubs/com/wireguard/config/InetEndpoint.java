// Stand-in for the WireGuard library's com.wireguard.config.InetEndpoint (not served here): a
// host:port endpoint, "[v6]:port" for IPv6 literals, resolved on demand.
package com.wireguard.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;

public final class InetEndpoint {
    private final String host;
    private final int port;

    private InetEndpoint(final String host, final int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * A malformed endpoint gives IllegalArgumentException in this stub, unlike the library, which
     * throws its checked ParseException.
     */
    public static InetEndpoint parse(final String endpoint) {
        final String trimmed = endpoint.trim();
        final int colon = trimmed.lastIndexOf(':');
        if (colon <= 0 || colon == trimmed.length() - 1)
            throw new IllegalArgumentException("Endpoint needs host:port: " + endpoint);
        String host = trimmed.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]"))
            host = host.substring(1, host.length() - 1);
        final int port;
        try {
            port = Integer.parseInt(trimmed.substring(colon + 1));
        } catch (final NumberFormatException e) {
            throw new IllegalArgumentException("Bad endpoint port: " + endpoint, e);
        }
        if (port < 0 || port > 65535)
            throw new IllegalArgumentException("Bad endpoint port: " + endpoint);
        return new InetEndpoint(host, port);
    }

    /** The endpoint with its host looked up to an address, empty when it can't be resolved. */
    public Optional<InetEndpoint> getResolved() {
        try {
            return Optional.of(new InetEndpoint(InetAddress.getByName(host).getHostAddress(), port));
        } catch (final UnknownHostException e) {
            return Optional.empty();
        }
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof InetEndpoint && host.equals(((InetEndpoint) obj).host) && port == ((InetEndpoint) obj).port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() ^ port;
    }

    @Override
    public String toString() {
        return (host.contains(":") ? '[' + host + ']' : host) + ':' + port;
    }
}
