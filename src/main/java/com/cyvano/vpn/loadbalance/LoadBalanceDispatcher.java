/*
 * Maps one pipeline value to a LoadBalance call chosen by the operation code. The casts are
 * unchecked, so the input must match the code or a ClassCastException is thrown: a PopJoin for 0,
 * a List of ServerJoin for 1 to 4, and a window of pops for any other code. Codes 1 through 4 all
 * run getLoadBalance.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Runs the {@link LoadBalance} step selected by the operation number.
 */
public final class LoadBalanceDispatcher<From, To> implements Func1<From, To> {
  private final LoadBalance balance;
  private final int operation;

  public LoadBalanceDispatcher(LoadBalance balance, int operation) {
    this.operation = operation;
    this.balance = balance;
  }

  @Override public final To call(From arg) {
    switch (operation) {
      case 0:
        return (To) balance.getServersFromPop((PopJoin) arg);

      case 1:
        return (To) balance.getLoadBalance((List<ServerJoin>) arg);

      case 2:
        return (To) balance.getLoadBalance((List<ServerJoin>) arg);

      case 3:
        return (To) balance.getLoadBalance((List<ServerJoin>) arg);

      case 4:
        return (To) balance.getLoadBalance((List<ServerJoin>) arg);

      // getDefaultLoadBalance passes code 5, which lands here. Servers from every pop in the
      // window (code 0) are gathered into one list, and getLoadBalance then picks a single server
      // (code 1).
      default: return (To) ((Observable<PopJoin>) arg)
      .flatMap(new LoadBalanceDispatcher<PopJoin, Observable<ServerJoin>>(balance, 0))
      .toList()
      .flatMap(new LoadBalanceDispatcher<List<ServerJoin>, Observable<ServerJoin>>(balance, 1));
    }
  }
}
