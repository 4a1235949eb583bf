/*
 * Declares reading and editing of a list of split tunnel web addresses, with reading returned as a
 * Maybe and every write returned as a Completable.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * A repository that stores split tunnel web addresses information
 */
interface SplitTunnelWebAddressesRepository {

    fun read(): Maybe<List<WebAddress>>

    fun save(webAddress: WebAddress): Completable

    fun remove(webAddress: WebAddress): Completable

    /**
     * Receives the stored entry separately from its replacement value.
     */
    fun update(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Completable

    /**
     * Clears every entry in one call, unlike remove, which takes a single address.
     */
    fun removeAll(): Completable

    /**
     * When given null, each failure with an optional message falls back to either a fixed text or
     * an empty string.
     */
    class SplitTunnelRepeatedDomain(message: String? = null) : Failure(message ?: "Split Tunnel Domain already existed")
    class InvalidSplitTunnelDomain(message: String) : Failure(message)
    class UnableToSaveSplitTunnelDomainFailure(message: String) : Failure(message)
    class UnableToRemoveSplitTunnelDomainFailure(message: String? = null) : Failure(message ?: "")
    class UnableToUpdateSplitTunnelDomainFailure(message: String? = null) : Failure(message ?: "")
    class UnableToReadSplitTunnelDomainFailure(message: String? = null) : Failure(message ?: "")
    class SplitTunnelDomainNotFound(message: String? = null) : Failure(message ?: "Split Tunnel Web address not found")
}
