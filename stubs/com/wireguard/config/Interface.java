// Stand-in for the WireGuard library's com.wireguard.config.Interface (not served here): the
// [Interface] section of a tunnel config, built from its text fields.
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyPair;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Interface {
    private final Set<InetNetwork> addresses;
    private final Set<InetAddress> dnsServers;
    private final Set<String> excludedApplications;
    private final KeyPair keyPair;

    private Interface(final Builder builder) {
        addresses = Collections.unmodifiableSet(new LinkedHashSet<>(builder.addresses));
        dnsServers = Collections.unmodifiableSet(new LinkedHashSet<>(builder.dnsServers));
        excludedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(builder.excludedApplications));
        keyPair = builder.keyPair;
    }

    public Set<InetNetwork> getAddresses() {
        return addresses;
    }

    public Set<InetAddress> getDnsServers() {
        return dnsServers;
    }

    public Set<String> getExcludedApplications() {
        return excludedApplications;
    }

    static String[] split(final String list) {
        final String trimmed = list.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s*,\\s*");
    }

    @Override
    public String toString() {
        return "(Interface " + addresses + ")";
    }

    public static final class Builder {
        private final Set<InetNetwork> addresses = new LinkedHashSet<>();
        private final Set<InetAddress> dnsServers = new LinkedHashSet<>();
        private final Set<String> excludedApplications = new LinkedHashSet<>();
        private KeyPair keyPair;

        /**
         * A bad entry gives IllegalArgumentException in this stub, unlike the library, which
         * throws its checked BadConfigException.
         */
        public Builder parseAddresses(final CharSequence addresses) {
            for (final String address : split(addresses.toString()))
                this.addresses.add(InetNetwork.parse(address));
            return this;
        }

        public Builder parseDnsServers(final CharSequence dnsServers) {
            for (final String server : split(dnsServers.toString()))
                this.dnsServers.add(InetNetwork.parseAddress(server));
            return this;
        }

        public Builder parsePrivateKey(final String privateKey) {
            keyPair = new KeyPair(Key.fromBase64(privateKey));
            return this;
        }

        public Builder excludeApplications(final Collection<String> applications) {
            excludedApplications.addAll(applications);
            return this;
        }

        /**
         * A missing private key gives IllegalArgumentException in this stub, unlike the library,
         * which throws BadConfigException.
         */
        public Interface build() {
            if (keyPair == null)
                throw new IllegalArgumentException("Interface must have a private key");
            return new Interface(this);
        }
    }
}
