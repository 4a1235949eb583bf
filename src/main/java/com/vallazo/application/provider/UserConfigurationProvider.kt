/*
 * Source of user configuration; ExternalUserConfigurationGateway reads from it.
 */
package com.vallazo.application.provider

import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface UserConfigurationProvider {

    fun getUserConfiguration(): Single<UserConfiguration>
}
