/*
 * Declares a reactive contract for indicator settings that can vary by network and VPN
 * connectivity state. Reads come back as Observable streams, and writes complete as Completable.
 * Single properties are passed as typed wrappers from IndicatorConfigurationModelProperties. To
 * set a value, the new value travels inside the wrapper passed to
 * setVpnStatusIndicatorConfiguration. A property read pairs the value with the connectivity status
 * it applies to.
 */
package com.vallazo.notification.status.vpn.module.domain.repository

import com.vallazo.notification.status.vpn.module.domain.model.VpnNotificationConfiguration
import io.reactivex.Completable
import io.reactivex.Observable

interface VpnStatusIndicatorConfigurationRepository {

    /**
     * Generic method for getting and observing a property of VpnStatusIndicatorConfiguration
     */
    fun<T> getVpnStatusIndicatorConfigurationProperty(
      indicatorConfigurationProperty: IndicatorConfigurationModelProperties<T>,
      connectivityStatus: IndicatorConnectivityStatus = IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
    ): Observable<Pair<T, IndicatorConnectivityStatus>>

    /**
     * Generic method for updating a property of VpnStatusIndicatorConfiguration
     */
    fun <T> setVpnStatusIndicatorConfiguration(
      indicatorConfigurationProperty: IndicatorConfigurationModelProperties<T>,
      connectivityStatus: IndicatorConnectivityStatus = IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
    ): Completable

    /**
     * Method for getting and observing the whole object VpnStatusIndicatorConfiguration model
     */
    fun getVpnStatusIndicatorConfiguration(
      connectivityStatus: IndicatorConnectivityStatus
    ): Observable<VpnNotificationConfiguration>

  /**
   * Each subclass fixes T (Int, or Float for transparency) and forwards its value to property, so
   * generic callers can read a T without knowing the subclass.
   */
  sealed class IndicatorConfigurationModelProperties<T>(val property: T) {
        data class WidthIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        data class HeightIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        data class ElevationIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        data class TransparencyIndicatorProperty(val value: Float = 0f): IndicatorConfigurationModelProperties<Float>(value)
        data class IconIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        data class ShapeIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        data class BackgroundColorIndicatorProperty(val value: Int = 0): IndicatorConfigurationModelProperties<Int>(value)
        // Visibility is stored as the enum's Int code rather than the enum, so it fits the
        // Int-typed property; the default is VISIBLE, code 0.
        data class VisibilityIndicatorProperty(val value: Int = VisibilityState.VISIBLE.value): IndicatorConfigurationModelProperties<Int>(value){
          enum class VisibilityState(val value:Int){
            VISIBLE(0), HIDDEN(1)
          }
        }
  }
  /**
   * The first four objects cover each combination of network and VPN state.
   */
  sealed class IndicatorConnectivityStatus {
    object NetworkAndVpnConnected: IndicatorConnectivityStatus()
    object NetworkConnectedButDisconnectedFromVpn: IndicatorConnectivityStatus()
    object NoNetworkButConnectedToVpn: IndicatorConnectivityStatus()
    object NoNetworkAndDisconnectedFromVpn: IndicatorConnectivityStatus()
    /**
     * Default status for the single-property get and set methods;
     * getVpnStatusIndicatorConfiguration has no default, so its callers must name a status.
     */
    object AllConnectivityIndicatorStatus: IndicatorConnectivityStatus()
  }
}
