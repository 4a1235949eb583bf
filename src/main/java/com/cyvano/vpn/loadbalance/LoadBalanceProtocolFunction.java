/*
 * A raw Func1 that dispatches on an operation code and honours an optional protocol. Codes 2 to 4
 * take a window of nearby pops and fetch servers for each pop through another instance of this
 * class. They collect the servers into one list and hand it to LoadBalanceDispatcher to pick a
 * server. Code 2 serves the protocol-only default search. Codes 3 and 4 serve the first and
 * fallback passes of the country-restricted search.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Runs the {@link LoadBalance} step selected by the operation number, using an optional VPN protocol.
 */
public final class LoadBalanceProtocolFunction implements Func1 {
  private final LoadBalance balance;
  private final int operation;
  /**
   * May be null on the country-restricted path when no protocol was requested.
   */
  private final String protocol;

  public LoadBalanceProtocolFunction(LoadBalance balance, String protocol, int operation) {
    this.operation = operation;
    this.balance = balance;
    this.protocol = protocol;
  }

  @Override public final Object call(Object arg) {
    switch (operation) {
      // Filters by protocol unconditionally, with no null check; only case 2 routes here.
      case 0:
        return balance.getServersFromPopByVpnProtocol((PopJoin) arg, protocol);

      case 1:
        // Falls back to the protocol-agnostic server query when protocol is null.
        if (protocol != null) {
          return balance.getServersFromPopByVpnProtocol((PopJoin) arg, protocol);
        }
        return balance.getServersFromPop((PopJoin) arg);

      case 2:
        // Entry for getDefaultLoadBalanceByVpnProtocol; every pop's servers are filtered by the
        // protocol.
        return ((Observable<PopJoin>) arg)
        .flatMap(new LoadBalanceProtocolFunction(balance, protocol, 0))
        .toList()
        .flatMap(new LoadBalanceDispatcher<List<ServerJoin>, Observable<ServerJoin>>(balance, 2));

      case 3:
        // First pass of the country-restricted search; code 5 reaches the default branch, which
        // tolerates a null protocol.
        return ((Observable<PopJoin>) arg)
        .flatMap(new LoadBalanceProtocolFunction(balance, protocol, 5))
        .toList()
        .flatMap(new LoadBalanceDispatcher<List<ServerJoin>, Observable<ServerJoin>>(balance, 4));

      case 4:
        // Fallback pass over every pop in the country; code 1 handles a null protocol the same
        // way.
        return ((Observable<PopJoin>) arg)
        .flatMap(new LoadBalanceProtocolFunction(balance, protocol, 1))
        .toList()
        .flatMap(new LoadBalanceDispatcher<List<ServerJoin>, Observable<ServerJoin>>(balance, 3));

      // Reached by code 5 and any other unlisted code, and behaves exactly like case 1.
      default:
        if (protocol != null) {
          return balance.getServersFromPopByVpnProtocol((PopJoin) arg, protocol);
        }
        return balance.getServersFromPop((PopJoin) arg);
    }
  }
}
