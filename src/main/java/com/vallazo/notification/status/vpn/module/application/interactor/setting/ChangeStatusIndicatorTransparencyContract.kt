/*
 * Declares the transparency-change use case and the two failures it signals, one for a value
 * outside 0 to 100 and one for input that is not a transparency property.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.domain.failure.Failure
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Completable

interface ChangeStatusIndicatorTransparencyContract {
    interface Interactor {
        fun <T> execute(indicatorModel: IndicatorConfigurationModelProperties<T>, connectivityStatus: IndicatorConnectivityStatus): Completable
    }

    /**
     * Signalled when the property's Float value is below 0 or above 100; both 0 and 100 are
     * accepted.
     */
    class TransparencyValueOutOfRange(message: String = "The transparency property value only accepts values between 0 and 100"): Failure(message)
    /**
     * Signalled when the property's value is not a Float or the property is not a
     * TransparencyIndicatorProperty.
     */
    class NotATransparencyProperty(message: String = "Property should be TransparencyIndicatorProperty"): Failure(message)
}
