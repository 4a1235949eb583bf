/*
 * Compares servers by average capacity so that sorting puts the lowest average first; for example,
 * 30 against 70 gives -1, and equal averages give 0.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func2

class ServerCapacitySort : Func2<ServerJoin, ServerJoin, Int?> {

    override fun call(left: ServerJoin, right: ServerJoin): Int? {
        val averageA = left.capacityAverage
        val averageB = right.capacityAverage

        return when {
            averageA < averageB -> -1
            averageA == averageB -> 0
            else -> 1
        }
    }
}
