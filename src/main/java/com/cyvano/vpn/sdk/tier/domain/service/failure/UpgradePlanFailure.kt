package com.cyvano.vpn.sdk.tier.domain.service.failure

import com.cyvano.vpn.sdk.tier.domain.failure.DomainFailure

/**
 * @constructor Creates an upgrade plan failure, which is a domain failure
 */
open class UpgradePlanFailure(message: String) : DomainFailure(message)
