package com.cyvano.vpn.sdk.tier.domain.service

import com.cyvano.vpn.sdk.tier.domain.model.Tier

import io.reactivex.Single

/**
 * Provides an interface to retrieve the current tier for a user.
 */
interface UserLimitsService {

    /**
     * Retrieves the current tier for the user.
     * @return the current tier for the user
     */
    fun getCurrentTier(): Single<Tier>
}
