/*
 * Declares the read and write operations for a single indicator setting under one connectivity
 * status. Interactors can take them through Kotlin class delegation instead of calling the
 * repository themselves.
 */
package com.vallazo.notification.status.vpn.module.application.delegate

import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Completable
import io.reactivex.Observable

interface StatusIndicatorPropertyDelegate {
    /**
     * Emits the value of the given property stored for the given connectivity status.
     */
    fun <T> retrievePropertyValue(
            indicatorProperty: VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties<T>,
            indicatorConnectivityStatus: IndicatorConnectivityStatus): Observable<T>

    /**
     * Stores the value held inside the property object for that status and completes once the
     * write is done.
     */
    fun <T> updatePropertyValue(
            indicatorProperty: VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties<T>,
            indicatorConnectivityStatus: IndicatorConnectivityStatus): Completable
}
