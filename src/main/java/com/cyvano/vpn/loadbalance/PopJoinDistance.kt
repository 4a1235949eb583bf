package com.cyvano.vpn.loadbalance

import com.cyvano.vpn.db.sqlite.models.PopJoin

/**
 * Wraps the pop join with a geo distance in kilometers from the user
 */
data class PopJoinDistance(
        val popJoin: PopJoin,
        val distance: Double)
