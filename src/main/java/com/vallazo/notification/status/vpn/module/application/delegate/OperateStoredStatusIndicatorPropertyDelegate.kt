/*
 * Implements the property delegate by passing both reads and writes straight to the indicator
 * configuration repository, so any class that delegates to it works against that one
 * repository-backed store with no caching or validation in between.
 */
package com.vallazo.notification.status.vpn.module.application.delegate

import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Completable
import io.reactivex.Observable

class OperateStoredStatusIndicatorPropertyDelegate(
        private val vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository): StatusIndicatorPropertyDelegate {

    /**
     * The repository emits pairs for the property and status, and only the first element of each
     * pair reaches subscribers.
     */
    override fun <T> retrievePropertyValue(
        indicatorProperty: VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties<T>,
        indicatorConnectivityStatus: IndicatorConnectivityStatus): Observable<T>
         = vpnStatusIndicatorConfigRepository.getVpnStatusIndicatorConfigurationProperty(indicatorProperty, indicatorConnectivityStatus)
                .map{ it.first }

    /**
     * The property object carries its own value, so it is handed to the repository as is, and the
     * repository's Completable is returned unchanged.
     */
    override fun <T> updatePropertyValue(
        indicatorProperty: VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties<T>,
        indicatorConnectivityStatus: IndicatorConnectivityStatus): Completable
         = vpnStatusIndicatorConfigRepository.setVpnStatusIndicatorConfiguration(indicatorProperty, indicatorConnectivityStatus)


}
