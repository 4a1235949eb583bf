/*
 * Defines the create-support-request contract. Validation and creation outcomes come back as
 * Status values, while SupportRequestNotCreatedFailure is the error a rich wrapper emits. Calls
 * default to diagnostics allowed and validation off, and RichInteractor adds dispose().
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.failure.Failure
import io.reactivex.Single

interface CreateSupportRequestContract {
    sealed class Status {
        object Success : Status()
        object EmptyIssue : Status()
        object EmptyMessage : Status()
        object EmptyIssueAndMessage : Status()
        data class NotCreatedFailure(val message: String = "") : Status()
    }

    interface Interactor {
        fun execute(
            description: String,
            userMessage: String,
            isDiagnosticsAllowed: Boolean = true,
            validateData: Boolean = false
        ): Single<Status>
    }

    interface RichInteractor : Interactor {
        fun dispose()
    }

    class SupportRequestNotCreatedFailure : Failure("The support request could not be created")
}
