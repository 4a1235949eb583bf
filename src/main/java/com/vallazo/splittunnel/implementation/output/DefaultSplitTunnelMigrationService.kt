/*
 * Replaces the whitelist by delegating straight to the split tunnel repository.
 */
package com.vallazo.splittunnel.implementation.output

import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository
import io.reactivex.Completable

class DefaultSplitTunnelMigrationService(
        private val splitTunnelRepository: SplitTunnelRepository
): SplitTunnelMigrationContract.Service {

    /**
     * Returns the repository's Completable as is, so nothing runs until it is subscribed.
     */
    override fun replaceWhitelist(whitelist: List<String>): Completable = splitTunnelRepository.setWhiteListedAppsList(whitelist)

}
