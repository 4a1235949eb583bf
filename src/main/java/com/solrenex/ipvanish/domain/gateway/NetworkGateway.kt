/*
 * Reports once, as a Boolean, whether a network is available.
 */
package com.solrenex.ipvanish.domain.gateway

import io.reactivex.Single

interface NetworkGateway {

    fun isNetworkAvailable(): Single<Boolean>
}
