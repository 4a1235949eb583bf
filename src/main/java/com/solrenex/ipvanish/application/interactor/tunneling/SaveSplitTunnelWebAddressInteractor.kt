/*
 * Validates a web address reduced to its extracted domain and, if it is valid, saves that reduced
 * copy to the split tunnel repository. Every outcome, including failure, comes back as a Status,
 * so the returned Single always succeeds: a repeated domain maps to RepeatedDomain and other
 * errors map to UnableToCompleteFailure.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import androidx.annotation.RequiresApi
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract.Status
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.validator.WebAddressValidator
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.EmptyDomain
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.InvalidDomainFormat
import com.solrenex.ipvanish.domain.validator.WebAddressValidator.Result.Success
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.util.webaddress.extractDomainName
import io.reactivex.Single

class SaveSplitTunnelWebAddressInteractor(
    private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository,
    private val webAddressValidator: WebAddressValidator
) : SaveSplitTunnelWebAddressContract.Interactor {

    @RequiresApi(29)
    override fun execute(webAddress: WebAddress): Single<Status> {

        // Validation runs on a copy whose first property holds the extracted domain name, not on
        // the raw input.
        fun validateAddress() = webAddressValidator.validate(webAddress.copy(webAddress.extractDomainName()))

        return Single.fromCallable(::validateAddress)
            .flatMap { validationResult ->
                when (validationResult) {
                    EmptyDomain, InvalidDomainFormat -> Single.just(Status.InvalidDomain)
                    // The domain is extracted again so that the saved value matches the one that
                    // passed validation.
                    Success -> saveAddress(webAddress.copy(webAddress.extractDomainName()))
                }
            }
            .onErrorResumeNext {
                // Errors that reach this point come from validation or domain extraction, because
                // saveAddress converts its own errors; both are classified the same way.
                if (it is SplitTunnelWebAddressesRepository.SplitTunnelRepeatedDomain)
                    Single.just(Status.RepeatedDomain)
                else
                    Single.just(Status.UnableToCompleteFailure(it))
            }
    }

    private fun saveAddress(webAddress: WebAddress): Single<Status> {
        // save yields no value, so andThen emits Success only after the write completes.
        return splitTunnelWebAddressesRepository.save(webAddress)
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext {
                if (it is SplitTunnelWebAddressesRepository.SplitTunnelRepeatedDomain)
                    Single.just(Status.RepeatedDomain)
                else
                    Single.just(Status.UnableToCompleteFailure(it))
            }
    }
}
