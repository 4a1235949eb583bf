// Stand-in for the WireGuard library's com.wireguard.config.InetNetwork (not served here): an
// address with its prefix length ("10.0.0.2/32"); a bare address takes the full length.
package com.wireguard.config;

import java.net.InetAddress;
import java.net.Inet4Address;
import java.net.UnknownHostException;

public final class InetNetwork {
    private final InetAddress address;
    private final int mask;

    private InetNetwork(final InetAddress address, final int mask) {
        this.address = address;
        this.mask = mask;
    }

    /**
     * A bad address or prefix length gives IllegalArgumentException in this stub, unlike the
     * library, which throws its checked ParseException.
     */
    public static InetNetwork parse(final String network) {
        final String trimmed = network.trim();
        final int slash = trimmed.indexOf('/');
        final String host = slash < 0 ? trimmed : trimmed.substring(0, slash);
        final InetAddress address = parseAddress(host);
        final int max = address instanceof Inet4Address ? 32 : 128;
        int mask = max;
        if (slash >= 0) {
            try {
                mask = Integer.parseInt(trimmed.substring(slash + 1));
            } catch (final NumberFormatException e) {
                throw new IllegalArgumentException("Bad prefix length: " + network, e);
            }
            if (mask < 0 || mask > max)
                throw new IllegalArgumentException("Bad prefix length: " + network);
        }
        return new InetNetwork(address, mask);
    }

    /** Parses a numeric address only: no name is looked up. */
    static InetAddress parseAddress(final String host) {
        if (host.isEmpty() || !(host.indexOf(':') >= 0 || host.matches("[0-9.]+")))
            throw new IllegalArgumentException("Not a numeric address: " + host);
        try {
            return InetAddress.getByName(host);
        } catch (final UnknownHostException e) {
            throw new IllegalArgumentException("Not a numeric address: " + host, e);
        }
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getMask() {
        return mask;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof InetNetwork && address.equals(((InetNetwork) obj).address) && mask == ((InetNetwork) obj).mask;
    }

    @Override
    public int hashCode() {
        return address.hashCode() ^ mask;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
