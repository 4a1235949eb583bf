/*
 * Routes androidx Observer callbacks to one of the static event handlers on ConnectionFragment.
 * The handler is picked by an index fixed at construction, so one class can back several
 * observers.
 */
package com.solrenex.ipvanish.presentation.features.main.connection;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.presentation.features.main.ReviewEvent;

public final class ConnectionEventObserver implements Observer {
  /**
   * Selects the handler in onChanged: 0 to 5 map to specific events, and every other value,
   * negatives included, falls through to the connection event handler.
   */
  public final int index;

  public final ConnectionFragment fragment;

  public ConnectionEventObserver(ConnectionFragment connectionFragment, int i) {
    this.index = i;
    this.fragment = connectionFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // Each branch casts the value to the type its handler expects, so an index that doesn't match
    // the observed value's type throws ClassCastException.
    switch (this.index) {
      case 0:
        ConnectionFragment.onSelectedTargetEvent(this.fragment, (RequestSelectedTargetEvent) obj);
        return;
      case 1:
        ConnectionFragment.onGeoLocationEvent(this.fragment, (GeoLocationEvent) obj);
        return;
      case 2:
        ConnectionFragment.onPublicIpEvent(this.fragment, (PublicIpEvent) obj);
        return;
      case 3:
        ConnectionFragment.onReviewEvent(this.fragment, (ReviewEvent) obj);
        return;
      case 4:
        ConnectionFragment.onVpnStateEvent(this.fragment, (VpnStateEvent) obj);
        return;
      case 5:
        ConnectionFragment.onTimeConnectedEvent(this.fragment, (RequestTimeConnectedToVpnEvent) obj);
        return;
      default:
        ConnectionFragment.onConnectionEvent(this.fragment, (RequestConnectionEvent) obj);
        return;
    }
  }
}
