package com.cyvano.vpn.sdk.tier.domain.gateway

import com.cyvano.vpn.sdk.tier.domain.model.Tier
import io.reactivex.Maybe

/**
 * Represents the gateway that provides the current user tier.
 */
interface ExternalUserLimitsGateway {

    /**
     * Gets maybe with an emitted current tier.

     * @return current tier
     */
    fun getCurrentTier(): Maybe<Tier>
}
