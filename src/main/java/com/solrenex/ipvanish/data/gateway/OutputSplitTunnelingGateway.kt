/*
 * Supplies the split-tunnelling app list by returning the Single from the split-tunnel locator's
 * whitelist output repository as is, with no mapping or caching in this gateway.
 */
package com.solrenex.ipvanish.data.gateway

import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator
import io.reactivex.Single

class OutputSplitTunnelingGateway constructor(
    private val splitTunnelOutputLocator: SplitTunnelOutputLocator
) : SplitTunnelingGateway {
    override fun getSplitTunnelingList(): Single<List<String>> {
        return splitTunnelOutputLocator.whiteListOutputRepo.list
    }
}
