// Stand-in for the WireGuard library's com.wireguard.config.Peer (not served here): a [Peer]
// section of a tunnel config, built from its text fields.
package com.wireguard.config;

import com.wireguard.crypto.Key;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Peer {
    private final Set<InetNetwork> allowedIps;
    private final InetEndpoint endpoint;
    private final Key publicKey;

    private Peer(final Builder builder) {
        allowedIps = Collections.unmodifiableSet(new LinkedHashSet<>(builder.allowedIps));
        endpoint = builder.endpoint;
        publicKey = builder.publicKey;
    }

    public Set<InetNetwork> getAllowedIps() {
        return allowedIps;
    }

    @Override
    public String toString() {
        return "(Peer " + publicKey.toBase64() + (endpoint != null ? " @" + endpoint : "") + ")";
    }

    public static final class Builder {
        private final Set<InetNetwork> allowedIps = new LinkedHashSet<>();
        private InetEndpoint endpoint;
        private Key publicKey;

        public Builder parseAllowedIPs(final CharSequence allowedIps) {
            for (final String network : Interface.split(allowedIps.toString()))
                this.allowedIps.add(InetNetwork.parse(network));
            return this;
        }

        public Builder parseEndpoint(final String endpoint) {
            this.endpoint = InetEndpoint.parse(endpoint);
            return this;
        }

        public Builder parsePublicKey(final String publicKey) {
            this.publicKey = Key.fromBase64(publicKey);
            return this;
        }

        /**
         * A missing public key gives IllegalArgumentException in this stub, unlike the library,
         * which throws BadConfigException.
         */
        public Peer build() {
            if (publicKey == null)
                throw new IllegalArgumentException("Peer must have a public key");
            return new Peer(this);
        }
    }
}
