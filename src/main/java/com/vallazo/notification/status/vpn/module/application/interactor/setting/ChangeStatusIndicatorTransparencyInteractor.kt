/*
 * Checks a transparency percentage, converts it to an opacity fraction, stores it for one
 * connectivity status through the delegated repository write, and then asks the command gateway to
 * redraw the indicator. Every rejected input comes back as an errored Completable rather than a
 * thrown exception.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.application.delegate.OperateStoredStatusIndicatorPropertyDelegate
import com.vallazo.notification.status.vpn.module.application.delegate.StatusIndicatorPropertyDelegate
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.TransparencyIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Completable

/**
 * The by clause provides updatePropertyValue through a delegate that wraps the same repository
 * passed to this constructor.
 */
class ChangeStatusIndicatorTransparencyInteractor(private val vpnStatusIndicatorCommandGateway: VpnStatusIndicatorCommandGateway,
                                         private val vpnStatusIndicatorConfigRepository: VpnStatusIndicatorConfigurationRepository)
                                         : ChangeStatusIndicatorTransparencyContract.Interactor,
        StatusIndicatorPropertyDelegate by OperateStoredStatusIndicatorPropertyDelegate(vpnStatusIndicatorConfigRepository) {

    /**
     * If the value cannot be cast to Float, for example an Int, the elvis branch below returns
     * NotATransparencyProperty.
     */
    override fun <T> execute(indicatorModel: IndicatorConfigurationModelProperties<T>, connectivityStatus: IndicatorConnectivityStatus): Completable
            = (indicatorModel.property as? Float)?.let { propertyNumber ->
        when {
            // The range check runs before the type check, so an out-of-range Float on any property
            // type fails as out of range.
            propertyNumber < 0 || propertyNumber > 100F -> Completable.error(ChangeStatusIndicatorTransparencyContract.TransparencyValueOutOfRange())
            indicatorModel is TransparencyIndicatorProperty -> {
                // The percentage is inverted and scaled, so 30 is stored as (100 - 30) / 100 =
                // 0.7, 0 as 1.0 and 100 as 0.0. concatWith starts the refresh only after the write
                // completes, and a failed write skips it.
                updatePropertyValue(
                    TransparencyIndicatorProperty((100 - propertyNumber) / 100),
                    connectivityStatus
                ).concatWith(
                    vpnStatusIndicatorCommandGateway.refreshStatusIndicator()
                )
            }
            else -> Completable.error(ChangeStatusIndicatorTransparencyContract.NotATransparencyProperty())
        }
    }?: run {
        // Reached when the property value is null or not a Float.
        Completable.error(ChangeStatusIndicatorTransparencyContract.NotATransparencyProperty())
    }

}
