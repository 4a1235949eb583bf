/*
 * Runnable that carries one set of transfer counters and, when run, passes it to the state
 * manager; VpnApi posts it to the main-thread handler so that listeners receive the data there.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;

class DataTransferNotifier implements Runnable {
  @NonNull
  private final IVpnStateManager vpnStateManager;

  @NonNull
  private final IVpnDataTransferred vpnDataTransferred;

  public DataTransferNotifier(@NonNull IVpnStateManager vpnStateManager, @NonNull IVpnDataTransferred vpnDataTransferred) {
    this.vpnStateManager = vpnStateManager;
    this.vpnDataTransferred = vpnDataTransferred;
  }

  @Override
  public void run() {
    vpnStateManager.notifyDataChange(vpnDataTransferred);
  }
}
