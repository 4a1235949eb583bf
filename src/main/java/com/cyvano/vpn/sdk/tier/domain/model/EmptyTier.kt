/*
 * A placeholder tier with a blank name and an epoch expiry.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

class EmptyTier : Tier("", Date(0))
