/*
 * Keeps a list of split tunnel web addresses in a proto-backed RxDataStore and exposes it as
 * domain WebAddress values. Reads convert the stored proto into a list. Each write passes a
 * transform to updateDataAsync that takes the current proto and returns a rebuilt copy. Entries
 * are matched by webAddressName alone, so the alias plays no part in duplicate checks or lookups.
 * Each operation routes failures through its own companion mapper.
 */
package com.solrenex.ipvanish.data.repository

import com.solrenex.ipvanish.data.WebAddressProto
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import timber.log.Timber

class DataStoreSplitTunnelWebAddressesRepository(
    private val dataStore: RxDataStore<WebAddressProto>
) : SplitTunnelWebAddressesRepository {

    /**
     * Any error from the store is logged and replaced by UnableToReadSplitTunnelDomainFailure, so
     * callers never see the original cause.
     */
    override fun read(): Maybe<List<WebAddress>> =
        dataStore.data()
            .map { proto -> toWebAddresses(proto) }
            .onErrorResumeNext { throwable: Throwable -> mapReadError(throwable) }

    /**
     * An exception thrown inside the transform fails the update and reaches mapSaveError. For
     * example, if "a.com" is already stored, saving "a.com" with a different alias fails with
     * SplitTunnelRepeatedDomain, which is passed through unchanged.
     */
    override fun save(webAddress: WebAddress): Completable =
        dataStore.updateDataAsync { proto ->
            if (proto.webAddressesList.any { it.webAddressName == webAddress.webAddressName }) throw SplitTunnelWebAddressesRepository.SplitTunnelRepeatedDomain()
            val server = WebAddressProto.WebAddress.newBuilder()
                .setWebAddressName(webAddress.webAddressName)
                .setWebAddressAlias(webAddress.webAddressAlias)
                .build()
            // New entries are appended at the end, so the stored order is insertion order.
            proto.toBuilder().addWebAddresses(server).build()
        }.onErrorResumeNext { throwable: Throwable -> mapSaveError(throwable) }

    /**
     * Only the first entry whose name equals the original's name is replaced. A missing name
     * throws SplitTunnelDomainNotFound inside the transform, and mapUpdateError passes it through.
     */
    override fun update(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Completable =
        dataStore.updateDataAsync { proto ->
            proto.webAddressesList.find { it.webAddressName == originalWebAddress.webAddressName }
                ?.let { server ->
                    val index = proto.webAddressesList.indexOf(server)
                    val updatedProtoServer = WebAddressProto.WebAddress.newBuilder()
                        .setWebAddressName(updatedWebAddress.webAddressName)
                        .setWebAddressAlias(updatedWebAddress.webAddressAlias)
                        .build()
                    // Writing at the found index keeps the entry's place in the list instead of
                    // moving it to the end.
                    proto.toBuilder().setWebAddresses(index, updatedProtoServer).build()
                } ?: throw SplitTunnelWebAddressesRepository.SplitTunnelDomainNotFound()
        }.onErrorResumeNext { throwable: Throwable -> mapUpdateError(throwable) }

    /**
     * Only the first entry with a matching name is removed. If no entry matches, the transform
     * throws SplitTunnelDomainNotFound.
     */
    override fun remove(webAddress: WebAddress): Completable =
        dataStore.updateDataAsync { proto ->
            proto.webAddressesList.find { it.webAddressName == webAddress.webAddressName }
                ?.let { server ->
                    val index = proto.webAddressesList.indexOf(server)
                    proto.toBuilder().removeWebAddresses(index).build()
                } ?: throw SplitTunnelWebAddressesRepository.SplitTunnelDomainNotFound()
        }.onErrorResumeNext { throwable: Throwable -> mapRemoveError(throwable) }

    /**
     * Clearing an already empty list completes normally. Every failure here is logged and wrapped.
     */
    override fun removeAll(): Completable =
        dataStore.updateDataAsync { proto ->
            proto.toBuilder().clearWebAddresses().build()
        }.onErrorResumeNext { throwable: Throwable -> mapRemoveAllError(throwable) }

    companion object {
        /**
         * An empty proto list yields an empty list, not an error.
         */
        private fun toWebAddresses(proto: WebAddressProto): List<WebAddress> {
            val webAddresses = ArrayList<WebAddress>()
            webAddresses.addAll(proto.webAddressesList.map {
                WebAddress(
                    webAddressName = it.webAddressName,
                    webAddressAlias = it.webAddressAlias
                )
            })
            return webAddresses.toList()
        }

        /**
         * Known domain errors keep their type. Any other error becomes
         * UnableToSaveSplitTunnelDomainFailure, carrying its message or a fallback text when the
         * message is null.
         */
        private fun mapSaveError(it: Throwable) = when (it) {
            is SplitTunnelWebAddressesRepository.InvalidSplitTunnelDomain,
            is SplitTunnelWebAddressesRepository.SplitTunnelRepeatedDomain -> Completable.error(it)
            else -> Completable.error(
                SplitTunnelWebAddressesRepository.UnableToSaveSplitTunnelDomainFailure(it.message ?: "Unable to save domain")
            )
        }

        private fun mapRemoveAllError(throwable: Throwable): CompletableSource {
            Timber.e(throwable, "Error while removing Split Tunnel domains")
            return Completable.error(
                SplitTunnelWebAddressesRepository.UnableToRemoveSplitTunnelDomainFailure(
                    throwable.message ?: "Unable to remove domains"
                )
            )
        }

        /**
         * SplitTunnelDomainNotFound and InvalidSplitTunnelDomain pass through. Everything else
         * becomes UnableToRemoveSplitTunnelDomainFailure.
         */
        private fun mapRemoveError(it: Throwable) = when (it) {
            is SplitTunnelWebAddressesRepository.SplitTunnelDomainNotFound,
            is SplitTunnelWebAddressesRepository.InvalidSplitTunnelDomain -> Completable.error(it)
            else -> Completable.error(
                SplitTunnelWebAddressesRepository.UnableToRemoveSplitTunnelDomainFailure(it.message ?: "Unable to remove Domain")
            )
        }

        /**
         * SplitTunnelDomainNotFound and InvalidSplitTunnelDomain pass through. Everything else
         * becomes UnableToUpdateSplitTunnelDomainFailure, keeping the message when present.
         */
        private fun mapUpdateError(it: Throwable) = when (it) {
            is SplitTunnelWebAddressesRepository.SplitTunnelDomainNotFound,
            is SplitTunnelWebAddressesRepository.InvalidSplitTunnelDomain -> Completable.error(it)
            else -> Completable.error(
                SplitTunnelWebAddressesRepository.UnableToUpdateSplitTunnelDomainFailure(
                    it.message ?: "Unable to update domain"
                )
            )
        }

        private fun mapReadError(throwable: Throwable): MaybeSource<List<WebAddress>> {
            // Logging here is the only record of the original cause, because the returned failure
            // carries no message from it.
            Timber.e(throwable)
            return Maybe.error(SplitTunnelWebAddressesRepository.UnableToReadSplitTunnelDomainFailure())
        }
    }
}
