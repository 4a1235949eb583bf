/*
 * Exposes the whitelisted app list by reading it from the split tunnel repository.
 */
package com.vallazo.splittunnel.implementation.output

import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository
import io.reactivex.Single

class DefaultWhitelistOutputRepo(
        private val splitTunnelRepository: SplitTunnelRepository
) : WhitelistOutputRepo {

    /**
     * Calls the repository on each read.
     */
    override val list: Single<List<String>> get() = splitTunnelRepository.getWhiteListedAppsList()

}
