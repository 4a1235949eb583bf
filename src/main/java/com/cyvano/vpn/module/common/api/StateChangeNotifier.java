/*
 * Runnable that captures one state change, the coarse @VpnState value and a string resource id for
 * the detail, and replays it on the state manager when run, so that VpnApi can post it to the main
 * thread.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class StateChangeNotifier implements Runnable {

  @NonNull
  private final IVpnStateManager vpnStateManager;

  @VpnState
  private final int vpnState;

  @StringRes
  private final int detailedVpnState;

  public StateChangeNotifier(@NonNull IVpnStateManager vpnStateManager, int vpnState, @StringRes int detailedVpnState) {
    this.vpnStateManager = vpnStateManager;
    this.vpnState = vpnState;
    this.detailedVpnState = detailedVpnState;
  }

  @Override
  public void run() {
    vpnStateManager.notifyStateChange(vpnState, detailedVpnState);
  }
}
