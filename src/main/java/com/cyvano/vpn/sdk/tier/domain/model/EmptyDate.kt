/*
 * A date fixed at the epoch, used as a placeholder date.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

open class EmptyDate : Date(0)
