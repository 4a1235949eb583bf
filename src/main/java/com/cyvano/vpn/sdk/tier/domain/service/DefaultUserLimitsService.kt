package com.cyvano.vpn.sdk.tier.domain.service

import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.model.EmptyTier
import com.cyvano.vpn.sdk.tier.domain.model.Tier

import io.reactivex.Single

/**
 * Provides the default implementation of the user tier service. This will retrieve the user tier
 * from the external gateway.
 *
 * @property externalPurchaseGateway the gateway that provides the user's tier
 * @constructor Creates a user tier service with a gateway to provide tier values
 */
class DefaultUserLimitsService(
    private val externalPurchaseGateway: ExternalUserLimitsGateway
) : UserLimitsService {
    /**
     * Retrieve the current tier for the user from the external gateway when it's available. Otherwise
     * an empty tier will be returned.
     * @return the current tier for the user
     */
    override fun getCurrentTier(): Single<Tier> {
        // An empty gateway result is replaced by an EmptyTier, so subscribers always get a tier
        // unless the gateway itself fails.
        return externalPurchaseGateway.getCurrentTier()
            .toSingle(EmptyTier())
    }
}
