/*
 * Fulfils UserConfigurationGateway by delegating directly to a UserConfigurationProvider.
 */
package com.vallazo.data

import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

internal class ExternalUserConfigurationGateway(
    private val userConfigurationProvider: UserConfigurationProvider
) : UserConfigurationGateway {

    override fun getUserConfiguration(): Single<UserConfiguration> {
        // Returns the provider's Single unchanged, with no caching, mapping or error translation,
        // so provider errors reach callers as they are.
        return userConfigurationProvider.getUserConfiguration()
    }
}
