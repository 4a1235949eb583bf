/*
 * Files a support request through the Zendesk Support SDK and wraps its callback APIs in RxJava
 * types. When the configuration carries diagnostics and the file has text, the file is uploaded
 * first and the returned token is attached to the request; otherwise the request is sent on its
 * own. SDK errors and missing providers surface as CreateRequestFailure or
 * AttachmentUploadFailure, and response bodies are only logged.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import timber.log.Timber
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.UploadResponse

class ZendDeskSupportRequestGateway : SupportRequestGateway {

    override fun createSupportRequest(
        supportRequestTicketConfiguration: SupportRequestTicketConfiguration
    ): Completable =
        if (supportRequestTicketConfiguration is SupportRequestTicketConfiguration.WithDiagnostics) {
            // A non-empty diagnostics file is uploaded first and its token attached to the request
            val file = File(supportRequestTicketConfiguration.diagnosticsPath)
            // The existence check and the full-text read both run when this method is called, not
            // when the Completable is subscribed. A missing file or one with no text falls through
            // to a request without an attachment.
            if (file.exists() && file.readText().isNotEmpty()) {
                // The token from a successful upload flows into createRequest. If the upload
                // fails, flatMapCompletable skips the request and the Completable fails with the
                // upload error.
                uploadAttachment(supportRequestTicketConfiguration.diagnosticsPath)
                    .flatMapCompletable { createRequest(it, supportRequestTicketConfiguration) }
            } else {
                createRequest(supportRequestTicketConfiguration = supportRequestTicketConfiguration)
            }
        } else {
            createRequest(supportRequestTicketConfiguration = supportRequestTicketConfiguration)
        }

    /**
     * The token defaults to null, which leaves the request without attachments. Completable.create
     * defers the SDK call until subscription, so each subscription sends a separate request.
     */
    private fun createRequest(
        attachmentToken: String? = null,
        supportRequestTicketConfiguration: SupportRequestTicketConfiguration
    ): Completable =
        Completable.create { emitter ->
            emitCreateRequest(
                emitter = emitter,
                configuration = supportRequestTicketConfiguration,
                attachmentToken = attachmentToken
            )
        }

    private fun uploadAttachment(diagnosticsPath: String): Single<String> =
        Single.create { emitter ->
            emitUploadAttachment(
                diagnosticsPath = diagnosticsPath,
                emitter = emitter,
            )
        }

    private companion object {

        private fun emitCreateRequest(
            emitter: CompletableEmitter,
            configuration: SupportRequestTicketConfiguration,
            attachmentToken: String?
        ) = with(configuration) {
            val request = CreateRequest().apply {
                // For example, an issueDescription of "Login fails" gives the subject "Issue
                // description: Login fails".
                subject = String.format(ISSUE_DESCRIPTION_FORMAT, issueDescription)
                // A null userMessage becomes an empty string, so the description then reads "User
                // Message(optional): " with nothing after it.
                description = String.format(USER_MESSAGE_FORMAT, userMessage ?: "")
                // Attachments are set only when an upload produced a token; otherwise the
                // request's own default stays.
                attachmentToken?.let { attachments = listOf(it) }
                tags = supportEmailTags
            }

            // Either step of this chain can yield null. In that case the Completable fails with
            // CreateRequestFailure and nothing is sent.
            val requestProvider = Support.INSTANCE.provider()?.requestProvider()
            if (requestProvider == null) {
                emitter.onError(SupportRequestGateway.CreateRequestFailure())
            } else {
                val zendeskCallback = object : ZendeskCallback<Request?>() {
                    // The returned Request is ignored, so any success callback, even with a null
                    // result, completes the Completable.
                    override fun onSuccess(result: Request?) {
                        emitter.onComplete()
                    }

                    override fun onError(error: ErrorResponse) {
                        // The response body is only logged; callers get a CreateRequestFailure
                        // that carries no detail from the SDK.
                        Timber.d("Error: The create request error was: ${error.responseBody}")
                        emitter.onError(SupportRequestGateway.CreateRequestFailure())
                    }
                }
                requestProvider.createRequest(request, zendeskCallback)
            }
        }

        private fun emitUploadAttachment(
            diagnosticsPath: String,
            emitter: SingleEmitter<String>
        ) = with(Support.INSTANCE.provider()?.uploadProvider()) {
            if (this == null) {
                emitter.onError(SupportRequestGateway.AttachmentUploadFailure())
            } else {
                // The file is always uploaded under the fixed LOG_FILENAME and LOG_MIME_TYPE,
                // whatever the name of the file on disk.
                uploadAttachment(
                    LOG_FILENAME,
                    File(diagnosticsPath),
                    LOG_MIME_TYPE,
                    object : ZendeskCallback<UploadResponse?>() {
                        override fun onSuccess(result: UploadResponse?) {
                            // The Single succeeds only when both the result and its token are
                            // non-null; a null at either level is reported as
                            // AttachmentUploadFailure.
                            result?.token?.let(emitter::onSuccess)
                                ?: emitter.onError(SupportRequestGateway.AttachmentUploadFailure())
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            Timber.e("Attachment error message: ${errorResponse.responseBody}")
                            emitter.onError(SupportRequestGateway.AttachmentUploadFailure())
                        }
                    }
                )
            }
        }
    }
}
