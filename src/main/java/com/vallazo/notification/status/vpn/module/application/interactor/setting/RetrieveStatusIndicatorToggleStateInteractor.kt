/*
 * Reads the indicator toggle from the general settings repository and passes it on as is, with no
 * default or transformation applied here.
 */
package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository

import io.reactivex.Single

class RetrieveStatusIndicatorToggleStateInteractor(private val settingsRepository: GeneralSettingsRepository) : RetrieveStatusIndicatorToggleStateContract.Interactor {

    override fun execute(): Single<Boolean>
        = settingsRepository.retrieveStatusIndicatorToggle()
}
