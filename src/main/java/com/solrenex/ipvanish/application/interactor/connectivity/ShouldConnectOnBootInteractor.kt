/*
 * Reads the stored connection settings once and reduces their startupConnect flag to an allowed or
 * not-allowed boot status. Errors from the repository's Single are not caught here, so they reach
 * the subscriber unchanged.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Single

class ShouldConnectOnBootInteractor(
        private val settingsRepository: ConnectionSettingsRepository
) : ShouldConnectOnBootContract.Interactor {

    override fun execute(): Single<ShouldConnectOnBootContract.Status> =
            settingsRepository.getConnectionSettings().map(shouldConnectOnBoot)

    companion object {

        private val shouldConnectOnBoot: (settings: ConnectionSettings) -> ShouldConnectOnBootContract.Status = {
            when(it.startupConnect) {
                // A true flag maps to allowed and false maps to not allowed.
                true -> ShouldConnectOnBootContract.Status.ConnectOnBootAllowed
                false -> ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed
            }
        }
    }
}
