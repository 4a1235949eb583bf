// Stand-in for the OpenVPN process that ics-openvpn runs and steers through its management socket
// (not served here). It reads the config file that was written for it, resolves the remote, reads
// the auth-user-pass file, takes its address from the config's "ifconfig" row, has the service
// open the tun, and reports on VpnStatus the states a real process reports, then its byte counts
// until it is stopped. It moves no traffic of its own.
package de.blinkt.openvpn.core;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Without a file named after auth-user-pass this fails at once, whereas OpenVPN then prompts for
 * the username and password.
 */
class OpenVpnProcess implements OpenVPNManagement, Runnable {
    private static final int RETRY_MS = 2000;
    private static final int BYTECOUNT_MS = 2000;
    /**
     * Without an ifconfig row the address is this fixed one, while a real OpenVPN client takes the
     * address the server pushes to it.
     */
    private static final String DEFAULT_IFCONFIG = "10.8.0.2 255.255.255.0";

    private final OpenVPNService service;
    private final String configPath;
    private final Thread thread = new Thread(this, "OpenVPNProcess");
    private volatile boolean stopped;
    private volatile boolean paused;

    OpenVpnProcess(OpenVPNService service, String configPath) {
        this.service = service;
        this.configPath = configPath;
    }

    void start() {
        thread.start();
    }

    @Override
    public void run() {
        try {
            List<String> config = Files.readAllLines(new File(configPath).toPath(), StandardCharsets.UTF_8);
            String[] remote = option(config, "remote");
            String[] proto = option(config, "proto");
            String[] authFile = option(config, "auth-user-pass");
            String[] ifconfig = option(config, "ifconfig");
            String[] mtu = option(config, "tun-mtu");
            if (remote == null || remote.length < 2) {
                VpnStatus.logInfo("Options error: no remote in " + configPath);
                report("NOPROCESS", "No process running", ConnectionStatus.LEVEL_NOTCONNECTED);
                return;
            }

            report("RESOLVE", remote[1], ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            InetAddress address = null;
            while (!stopped && address == null) {
                try {
                    address = InetAddress.getByName(remote[1]);
                } catch (UnknownHostException e) {
                    report("RECONNECTING", "Cannot resolve host address: " + remote[1], ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
                    sleep(RETRY_MS);
                }
            }
            if (stopped)
                return;
            if (proto != null && proto.length > 1 && proto[1].startsWith("tcp"))
                report("TCP_CONNECT", address.getHostAddress(), ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            report("WAIT", "", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);

            report("AUTH", "", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
            if (authFile != null && !hasCredentials(authFile.length > 1 ? authFile[1] : null)) {
                report("AUTH_FAILED", "no username and password", ConnectionStatus.LEVEL_AUTH_FAILED);
                return;
            }

            report("GET_CONFIG", "", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
            String[] local = (ifconfig != null && ifconfig.length > 2
                    ? ifconfig[1] + " " + ifconfig[2] : DEFAULT_IFCONFIG).split(" ");
            report("ASSIGN_IP", local[0], ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
            // The topology is always passed as subnet here, whatever the config's topology option
            // says, which a real OpenVPN process honours.
            service.setLocalIP(local[0], local[1], mtu != null && mtu.length > 1 ? Integer.parseInt(mtu[1]) : 1500, "subnet");
            service.openTun();
            if (stopped)
                return;
            report("CONNECTED", "SUCCESS," + local[0] + "," + address.getHostAddress(), ConnectionStatus.LEVEL_CONNECTED);

            while (!stopped) {
                // Byte counts are always reported as zero here, whereas a real OpenVPN process
                // reports the growing totals of the traffic it moves.
                VpnStatus.updateByteCount(0, 0);
                sleep(BYTECOUNT_MS);
            }
        } catch (IOException e) {
            VpnStatus.logException(e);
            report("NOPROCESS", "No process running", ConnectionStatus.LEVEL_NOTCONNECTED);
        }
    }

    /** The first row of the config that starts with this option, split on blanks. */
    private static String[] option(List<String> config, String name) {
        for (String line : config) {
            String trimmed = line.trim();
            // Arguments are split on blanks only, so a quoted argument with spaces, which
            // OpenVPN's config parser accepts, comes apart here.
            if (trimmed.equals(name) || trimmed.startsWith(name + " "))
                return trimmed.split("\\s+");
        }
        return null;
    }

    /** An auth-user-pass file holds the user on its first line and the password on its second. */
    private static boolean hasCredentials(String path) throws IOException {
        if (path == null || !new File(path).isFile())
            return false;
        List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
        return lines.size() >= 2 && !lines.get(0).isEmpty() && !lines.get(1).isEmpty();
    }

    private void report(String state, String message, ConnectionStatus level) {
        if (!stopped && !(paused && level == ConnectionStatus.LEVEL_CONNECTED))
            VpnStatus.updateStateString(state, message, 0, level);
    }

    private void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean stopVPN(boolean replaceConnection) {
        if (stopped)
            return false;
        stopped = true;
        thread.interrupt();
        service.closeTun();
        VpnStatus.updateStateString("NOPROCESS", "No process running", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    }

    @Override
    public void disconnectAndStopVPN() {
        stopVPN(false);
    }

    @Override
    public void networkChange(boolean sameNetwork) {
        if (!sameNetwork && !stopped) {
            report("RECONNECTING", "network-change", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            report("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED);
        }
    }

    @Override
    public void pause() {
        paused = true;
        report("NONETWORK", "", ConnectionStatus.LEVEL_NONETWORK);
    }

    @Override
    public void resume() {
        paused = false;
        report("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED);
    }
}
