// Stand-in for the WireGuard library's com.wireguard.android.backend.GoBackend (not served here).
// The Android side is real: it starts the VPN service, waits for it, and builds and establishes
// the tun interface from the config. The Go device behind it is a plain stand-in: it protects its
// socket through the service and reports the tunnel UP, and DOWN when it is taken down.
package com.wireguard.android.backend;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;

import com.wireguard.config.Config;
import com.wireguard.config.InetNetwork;
import com.wireguard.config.Peer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class GoBackend {
    /** The running VPN service, completed when it is created and renewed when it is destroyed. */
    protected static CompletableFuture<VpnService> vpnService = new CompletableFuture<>();

    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;
    private ParcelFileDescriptor tun;

    public GoBackend(final Context context) {
        this.context = context;
    }

    public Tunnel.State getState(final Tunnel tunnel) {
        return Tunnel.State.of(currentTunnel == tunnel);
    }

    public Tunnel.State setState(final Tunnel tunnel, Tunnel.State state, final Config config) throws Exception {
        final Tunnel.State originalState = getState(tunnel);
        if (state == Tunnel.State.TOGGLE)
            state = originalState == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        if (state == originalState && tunnel == currentTunnel && config == currentConfig)
            return originalState;
        if (state == Tunnel.State.UP) {
            final Config cfg = config != null ? config : currentConfig;
            if (cfg == null)
                throw new IllegalArgumentException("No config for tunnel " + tunnel.getName());
            if (currentTunnel != null)
                setStateInternal(currentTunnel, null, Tunnel.State.DOWN);
            setStateInternal(tunnel, cfg, state);
        } else if (tunnel == currentTunnel) {
            setStateInternal(tunnel, null, Tunnel.State.DOWN);
        }
        return getState(tunnel);
    }

    private void setStateInternal(final Tunnel tunnel, final Config config, final Tunnel.State state) throws Exception {
        if (state == Tunnel.State.UP) {
            // Missing VPN permission throws IllegalStateException here, where the library throws
            // its own BackendException.
            if (android.net.VpnService.prepare(context) != null)
                throw new IllegalStateException("VPN permission not granted");
            if (!vpnService.isDone())
                startVpnService();
            final VpnService service = vpnService.get(2, TimeUnit.SECONDS);
            service.owner = this;

            final android.net.VpnService.Builder builder = service.new Builder();
            builder.setSession(tunnel.getName());
            for (final String excluded : config.getInterface().getExcludedApplications())
                builder.addDisallowedApplication(excluded);
            for (final InetNetwork address : config.getInterface().getAddresses())
                builder.addAddress(address.getAddress(), address.getMask());
            for (final InetAddress dns : config.getInterface().getDnsServers())
                builder.addDnsServer(dns);
            for (final String domain : config.getDomains())
                builder.addSearchDomain(domain);
            for (final Peer peer : config.getPeers())
                for (final InetNetwork allowed : peer.getAllowedIps())
                    builder.addRoute(allowed.getAddress(), allowed.getMask());
            builder.setMtu(1420);
            builder.setBlocking(true);
            tun = builder.establish();

            // Here the real device binds its UDP socket and has the service protect it from the
            // tunnel. The stand-in has no socket of its own: it hands over the tun's descriptor
            // (-1 when none could be made) so that the service sees the same call.
            service.protect(tun != null ? tun.getFd() : -1);
            currentTunnel = tunnel;
            currentConfig = config;
        } else {
            if (tun != null) {
                try {
                    tun.close();
                } catch (final IOException ignored) {
                }
                tun = null;
            }
            currentTunnel = null;
            currentConfig = null;
        }
        tunnel.onStateChange(state);
    }

    /** Starts the VPN service; once created it completes {@link #vpnService}. */
    protected void startVpnService() {
        context.startService(new Intent(context, VpnService.class));
    }

    public static class VpnService extends android.net.VpnService {
        private GoBackend owner;

        @Override
        public void onCreate() {
            vpnService.complete(this);
            super.onCreate();
        }

        @Override
        public void onDestroy() {
            if (owner != null && owner.currentTunnel != null) {
                try {
                    owner.setStateInternal(owner.currentTunnel, null, Tunnel.State.DOWN);
                } catch (final Exception ignored) {
                }
            }
            vpnService = new CompletableFuture<>();
            super.onDestroy();
        }

        @Override
        public int onStartCommand(final Intent intent, final int flags, final int startId) {
            vpnService.complete(this);
            return super.onStartCommand(intent, flags, startId);
        }
    }
}
