/*
 * Declares the startup contract: a service whose execute call emits a Status, currently only
 * Success.
 */
package com.solrenex.ipvanish.domain.service.initialization

import io.reactivex.Single

interface InitializeApplicationComponentsContract {

    interface Service {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
    }
}
