/*
 * Validates a replacement web address and, if it is valid, swaps it in for an existing entry in
 * the split tunnel repository. Only the replacement is reduced to its extracted domain, and the
 * original is passed through unchanged. Every error becomes
 * UnableToUpdateSplitTunnelWebAddressFailure, so the returned Single always succeeds and, unlike
 * saving, has no repeated-domain outcome.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import androidx.annotation.RequiresApi
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract.Status
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.validator.WebAddressValidator
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.EmptyDomain
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.InvalidDomainFormat
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.Success
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.util.webaddress.extractDomainName
import io.reactivex.Single

class UpdateSplitTunnelWebAddressInteractor(
    private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository,
    private val webAddressValidator: WebAddressValidator
) : UpdateSplitTunnelWebAddressContract.Interactor {

    @RequiresApi(29)
    override fun execute(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Single<Status> {

        // Validation sees a copy whose first property holds the extracted domain name rather than
        // the raw input.
        fun validateUpdatedAddress() = webAddressValidator
            .validate(updatedWebAddress.copy(updatedWebAddress.extractDomainName()))

        return Single.fromCallable(::validateUpdatedAddress)
            .flatMap { validationResult ->
                when (validationResult) {
                    EmptyDomain, InvalidDomainFormat -> Single.just(Status.InvalidDomain)
                    Success -> updateAddress(
                        originalWebAddress = originalWebAddress,
                        updatedWebAddress = updatedWebAddress.copy(updatedWebAddress.extractDomainName())
                    )
                }
            }
            .onErrorResumeNext {
                // Errors that reach this point come from validation or domain extraction, because
                // updateAddress converts its own errors.
                Single.just(Status.UnableToUpdateSplitTunnelWebAddressFailure(it))
            }
    }

    private fun updateAddress(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Single<Status> {
        return splitTunnelWebAddressesRepository.update(
            originalWebAddress = originalWebAddress,
            updatedWebAddress = updatedWebAddress
        )
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext { Single.just(Status.UnableToUpdateSplitTunnelWebAddressFailure(it)) }
    }
}
