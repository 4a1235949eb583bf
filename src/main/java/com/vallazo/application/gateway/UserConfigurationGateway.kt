package com.vallazo.application.gateway

import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

/**
 * Emits the current user configuration once.
 */
interface UserConfigurationGateway {

	/**
	 * This returns the user configuration.
	 */
	fun getUserConfiguration(): Single<UserConfiguration>
}
