/*
 * Creates an account by first obtaining the stored device UUID, saving a new one when none exists,
 * then calling the external gateway with the email, the password, an OS label chosen by
 * isTvDevice, and that UUID.
 */
package com.cyvano.vpn.sdk.features.create.domain.service

import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository
import com.cyvano.vpn.sdk.features.create.domain.gateway.ExternalAccountCreationGateway
import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount

import io.reactivex.Single

class DefaultAccountCreationService(
        private val gateway: ExternalAccountCreationGateway,
        private val isTvDevice: Boolean,
        private val deviceInfoRepository: DeviceInfoRepository
) : AccountCreationService {
    /**
     * Reads the saved UUID; when none exists, saves one and reads it again, and the Single fails
     * if that second read is still empty.
     */
    private fun getOrCreateUuid(): Single<String> {
        return deviceInfoRepository.deviceUuid
                .switchIfEmpty(
                        deviceInfoRepository.saveUuid()
                                .andThen(deviceInfoRepository.deviceUuid.toSingle())
                )
    }

    override fun createAccount(email: String, password: String): Single<BillingAccount> {
        return getOrCreateUuid().flatMap {
            gateway.createAccount(email, password, when {
                            isTvDevice -> OS_ANDROID_TV
                            else -> OS_ANDROID
                        },
                        it
                )
        }
    }
}
