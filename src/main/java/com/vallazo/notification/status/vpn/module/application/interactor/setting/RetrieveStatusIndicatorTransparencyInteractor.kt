/*
 * Reads the stored status indicator opacity, shared by all connectivity statuses, through the
 * repository-backed property delegate and turns it into a whole-number transparency percentage.
 * The delegate supplies a stream of values, and only the first one becomes this interactor's
 * single result.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.application.delegate.OperateStoredStatusIndicatorPropertyDelegate
import com.vallazo.notification.status.vpn.module.application.delegate.StatusIndicatorPropertyDelegate
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository

import io.reactivex.Single

/**
 * [RetrieveStatusIndicatorTransparencyContract.Interactor] implementation that expose what's the actual status indicator transparency value.
 * It multiplies the opacity by 100 and subtracts it from 100 to get the transparency value
 */
class RetrieveStatusIndicatorTransparencyInteractor(private val vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository) :
    RetrieveStatusIndicatorTransparencyContract.Interactor,
    StatusIndicatorPropertyDelegate by OperateStoredStatusIndicatorPropertyDelegate(
        vpnStatusIndicatorConfigRepository
    ) {

    override fun execute(): Single<Int> {
        // For example, an opacity of 0.75 gives 100 - 75 = 25, and because toInt truncates, 0.333
        // gives 100 - 33 = 67. firstOrError makes the Single fail if the stream completes without
        // emitting any value.
        return retrievePropertyValue(
            indicatorProperty = VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.TransparencyIndicatorProperty(),
            indicatorConnectivityStatus = VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
        ).map { opacity -> 100 - (opacity * 100).toInt() }.firstOrError()
    }
}
