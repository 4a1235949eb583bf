/*
 * Emits once the split tunneling entries as a list of strings.
 */
package com.solrenex.ipvanish.domain.gateway

import io.reactivex.Single

interface SplitTunnelingGateway {

    fun getSplitTunnelingList(): Single<List<String>>
}
