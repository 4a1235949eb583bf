package com.cyvano.vpn.loadbalance;

import androidx.annotation.FloatRange;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import java.util.List;
import java.util.Random;

import rx.functions.Func1;

/**
 * Load Balance function that randomly selects one server from the leading share of a given list
 */
public final class LoadBalanceFunction implements Func1<List<ServerJoin>, ServerJoin> {

    /**
     * Created per instance, so each function keeps its own random sequence.
     */
    private Random randomGenerator;

    private static final float MAX_SERVERS_PERCENT = 0.15F;

    /**
     * float value between 0.0 and 1.0 representing the total percent of load balancable servers based on the total size of a list
     */
    private final float maxServerPercent;

    public LoadBalanceFunction() {
        this(MAX_SERVERS_PERCENT);
    }

    /**
     * Values outside 0.0 to 1.0 are not checked here; above 1.0 the index could exceed the list
     * size.
     */
    public LoadBalanceFunction(@FloatRange(from = 0.0, to = 1.0) float maxServerPercent) {
        this.randomGenerator = new Random();

        this.maxServerPercent = maxServerPercent;
    }

    @Override
    public ServerJoin call(List<ServerJoin> servers) {
        // Rounds up so any non-empty list gives at least one candidate: 10 servers at 0.15 gives
        // ceil(1.5) = 2, and 1 server gives ceil(0.15) = 1.
        int maxServers = (int) Math.ceil(servers.size() * maxServerPercent);
        // Only reached with an empty list, since ceil of any positive size times a positive
        // percent is at least 1; a zero percent also lands here.
        if (maxServers == 0) {
            throw new IllegalArgumentException("Server list is empty");
        }
        // nextInt(maxServers) returns 0 to maxServers - 1, so only the first maxServers entries of
        // the list can be picked, which are the lowest capacity ones after the sort upstream.
        return servers.get(randomGenerator.nextInt(maxServers));
    }
}
