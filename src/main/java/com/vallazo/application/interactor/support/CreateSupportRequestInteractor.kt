/*
 * Creates a support ticket. The inputs are optionally validated, and only a Success validation
 * leads to fetching the diagnostics path and the new-ticket tag, building a ticket configuration
 * and sending it through the gateway. Validation failures and gateway send failures are returned
 * as Status values rather than errors, so callers read the outcome from onSuccess.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.value.validator.SupportRequestValidator
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CreateSupportRequestInteractor(
    private val supportRequestGateway: SupportRequestGateway,
    private val supportTagsGateway: SupportTagsGateway,
    private val diagnosticsPathGateway: DiagnosticsPathGateway,
    private val supportRequestValidator: SupportRequestValidator
) : CreateSupportRequestContract.Interactor {

    override fun execute(
        description: String,
        userMessage: String,
        isDiagnosticsAllowed: Boolean,
        validateData: Boolean
    ): Single<CreateSupportRequestContract.Status> =
        Single.fromCallable { validate(description, userMessage, validateData) }
            .flatMap { validation ->
                when (validation) {
                    // Only this branch touches the gateways; the other three answer at once
                    // without any gateway call.
                    SupportRequestValidator.Result.Success -> create(description, userMessage, isDiagnosticsAllowed)
                    SupportRequestValidator.Result.EmptyIssue -> Single.just(CreateSupportRequestContract.Status.EmptyIssue)
                    SupportRequestValidator.Result.EmptyIssueAndMessage -> Single.just(CreateSupportRequestContract.Status.EmptyIssueAndMessage)
                    SupportRequestValidator.Result.EmptyMessage -> Single.just(CreateSupportRequestContract.Status.EmptyMessage)
                }
            }

    private fun validate(
        description: String,
        userMessage: String,
        enableValidation: Boolean
    ): SupportRequestValidator.Result =
        if (enableValidation) {
            supportRequestValidator.validate(description, userMessage)
        } else {
            // With validation off, even a blank description and message go straight to creation.
            SupportRequestValidator.Result.Success
        }

    /**
     * zipWith subscribes to both gateways even when diagnostics are disallowed, and the path is
     * then simply dropped. Errors from either gateway are not mapped to a Status here, so they
     * reach the caller as a Single error.
     */
    private fun create(
        description: String,
        userMessage: String,
        isDiagnosticsAllowed: Boolean
    ): Single<CreateSupportRequestContract.Status> =
        diagnosticsPathGateway
            .getDiagnosticsPath()
            .zipWith(
                supportTagsGateway
                    .getSupportNewTicketTag(),
                BiFunction<String, String, SupportRequestTicketConfiguration> { diagnosticsPath, tag ->
                    if (isDiagnosticsAllowed) SupportRequestTicketConfiguration.WithDiagnostics(
                        listOf(tag),
                        description,
                        userMessage,
                        diagnosticsPath
                    ) else SupportRequestTicketConfiguration.DefaultConfiguration(
                        listOf(tag),
                        description,
                        userMessage
                    )
                })
            .flatMap { createSupportRequest(it) }

    /**
     * The send is a Completable capped at 10 seconds. Completing yields Success, and any error,
     * including the timeout, goes to mapCreateRequestError.
     */
    private fun createSupportRequest(
        supportRequestTicketConfiguration: SupportRequestTicketConfiguration
    ): Single<CreateSupportRequestContract.Status> =
        supportRequestGateway
            .createSupportRequest(supportRequestTicketConfiguration)
            .timeout(10000, TimeUnit.MILLISECONDS)
            .andThen(Single.just<CreateSupportRequestContract.Status>(CreateSupportRequestContract.Status.Success))
            .onErrorResumeNext { throwable -> mapCreateRequestError(throwable) }

    /**
     * A gateway CreateRequestFailure is logged and its message is kept in the status. Any other
     * throwable, such as a timeout, is not logged and gets a fixed generic message.
     */
    private fun mapCreateRequestError(throwable: Throwable): Single<CreateSupportRequestContract.Status> =
        when (throwable) {
            is SupportRequestGateway.CreateRequestFailure -> {
                Timber.e(throwable, "Error creating support request: ${throwable.message}")
                CreateSupportRequestContract.Status.NotCreatedFailure(throwable.message)
            }

            else -> CreateSupportRequestContract.Status.NotCreatedFailure("Error creating support request")
        }.let { status -> Single.just(status) }
}
