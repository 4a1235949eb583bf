/*
 * Adapts the application-layer refresh interactor to the presentation contract, so the two layers
 * keep separate status types. Each call runs the interactor's execute and converts the status it
 * emits into the matching presentation status.
 */
package com.solrenex.ipvanish.presentation.features.refreshservers.controller

import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract
import io.reactivex.Single
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract as RefreshServersInteractorContract

class RefreshServersController(
        private val refreshServersInteractor: RefreshServersInteractorContract.Interactor
) : RefreshServersContract.Controller {

    // Maps the interactor's result onto the presentation layer's status.
    override fun refreshServers(): Single<RefreshServersContract.Status> {
        // The when is used as a value with no else branch, so it must cover every interactor
        // status. An error emitted by execute's Single is not caught here and passes through
        // unchanged.
        return refreshServersInteractor.execute().flatMap { status ->
            when (status) {
                is RefreshServersInteractorContract.Status.Success -> Single.just(RefreshServersContract.Status.Success)
                is RefreshServersInteractorContract.Status.Failure -> Single.just(RefreshServersContract.Status.RefreshServersFailure(status.throwable))
                is RefreshServersInteractorContract.Status.UserNotAuthenticatedFailure -> Single.just(RefreshServersContract.Status.UserNotAuthenticatedFailure)
            }
        }
    }
}
