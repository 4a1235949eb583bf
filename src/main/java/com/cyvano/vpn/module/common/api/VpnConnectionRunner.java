/*
 * Runnable that calls connect() on one connection, so that VpnApi can run that call on its worker
 * thread.
 */
package com.cyvano.vpn.module.common.api;

class VpnConnectionRunner implements Runnable {
  private final IVpnConnection vpnConnection;

  public VpnConnectionRunner(IVpnConnection vpnConnection) {
    this.vpnConnection = vpnConnection;
  }

  @Override
  public void run() {
    vpnConnection.connect();
  }
}
