/*
 * Adapts an RxJava Consumer of kotlin Unit signals to the fragment's click handlers, choosing
 * connect, disconnect or favorite by the index fixed at construction.
 */
package com.solrenex.ipvanish.presentation.features.main.connection;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ConnectionUnitConsumer implements Consumer {
  public final int index;

  public final ConnectionFragment fragment;

  public ConnectionUnitConsumer(ConnectionFragment connectionFragment, int i) {
    this.index = i;
    this.fragment = connectionFragment;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.index) {
      case 0:
        ConnectionFragment.onConnectClicked(this.fragment, (Unit) obj);
        return;
      case 1:
        ConnectionFragment.onDisconnectClicked(this.fragment, (Unit) obj);
        return;
      // Any index other than 0 or 1 goes to the favorite handler.
      default:
        ConnectionFragment.onFavoriteClicked(this.fragment, (Unit) obj);
        return;
    }
  }
}
