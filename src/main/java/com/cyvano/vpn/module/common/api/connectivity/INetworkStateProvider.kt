package com.cyvano.vpn.module.common.api.connectivity

interface INetworkStateProvider {

  /**
   * Get the simplified network state.
   */
  @get:SimpleNetworkState
  val simplifiedNetworkState: Int

  /**
   * The values 1 and 2 must stay distinct, and SimpleNetworkState lists exactly these two.
   */
  companion object {
    /**
     * Used to determine is a device is connected to a network.
     * This flag is used to denote in {@link #getSimplifiedNetworkState()} that the device
     * is or is not connected to any network.
     */
    const val NETWORK_CONNECTED = 1

    /**
     * Used to determine when device is not connected to any network.
     * This flag is used to denote in {@link #getSimplifiedNetworkState()} that the device
     * is disconnected.
     */
    const val NETWORK_DISCONNECTED = 2
  }
}
