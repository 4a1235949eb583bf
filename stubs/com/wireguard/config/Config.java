// Stand-in for the WireGuard library's com.wireguard.config.Config (not served here): a tunnel
// config, one [Interface] and its peers, with the DNS search domains this app adds.
package com.wireguard.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Config {
    private final Interface interfaze;
    private final List<Peer> peers;
    private final List<String> domains;

    private Config(final Builder builder) {
        interfaze = builder.interfaze;
        peers = Collections.unmodifiableList(new ArrayList<>(builder.peers));
        domains = Collections.unmodifiableList(new ArrayList<>(builder.domains));
    }

    public Interface getInterface() {
        return interfaze;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    public List<String> getDomains() {
        return domains;
    }

    @Override
    public String toString() {
        return "(Config " + interfaze + " " + peers + " " + domains + ")";
    }

    public static final class Builder {
        private Interface interfaze;
        private final List<Peer> peers = new ArrayList<>();
        private final List<String> domains = new ArrayList<>();

        public Builder setInterface(final Interface interfaze) {
            this.interfaze = interfaze;
            return this;
        }

        public Builder addPeer(final Peer peer) {
            peers.add(peer);
            return this;
        }

        public Builder addDomains(final Collection<String> domains) {
            this.domains.addAll(domains);
            return this;
        }

        public Config build() {
            // The Interface, Peer and Key parsers feeding this builder throw unchecked
            // IllegalArgumentException in these stubs, unlike the library, whose parse methods
            // throw checked ParseException, BadConfigException or KeyFormatException.
            if (interfaze == null)
                throw new IllegalArgumentException("Config must have an [Interface]");
            return new Config(this);
        }
    }
}
